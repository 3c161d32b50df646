package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * By report count, 10 shows low, 11 and 30 show mid, and 31 shows high.
 */
data class LeaningBottleViewData(
    var empImgUrl: String? = "",//shown while there is no bottle
    var lowImgUrl: String? = "",//bottle with at most 10 learning reports
    var midImgUrl: String? = "",//bottle with 11 to 30 learning reports
    var higImgUrl: String? = "",//bottle with more than 30 learning reports
) : BaseJsonViewData()
