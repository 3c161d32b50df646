package com.torrerix.component.data

/** An item of a list that shows items of several kinds. */
open class BaseMultiItemData
