package com.torrerix.component.data

/** A type title of the idiom notes and whether it is selected. */
data class IdiomNoteTypeTitle(
    val title: String,
    var isSelect: Boolean = false
) : BaseMultiItemData()
