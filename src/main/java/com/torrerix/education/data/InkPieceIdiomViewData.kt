package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * Both images default to an empty string, yet either may be set to null.
 */
data class InkPieceIdiomViewData(
    var itemImgUrl: String? = "",//option background, not picked
    var itemPickedImgUrl: String? = "",//option background, picked
) : BaseJsonViewData()
