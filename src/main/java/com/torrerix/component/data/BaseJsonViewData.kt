package com.torrerix.component.data

import java.io.Serializable

/** Style data every JSON view and its dialogs share; subclasses add their own fields. */
open class BaseJsonViewData(
    var themeColor: String? = ""
) : Serializable
