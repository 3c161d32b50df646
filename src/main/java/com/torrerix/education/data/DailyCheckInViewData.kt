package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The daily check-in view's images: its icon and the default check button and container. */
data class DailyCheckInViewData(
    var iconImgUrl: String? = null,
    var checkImgUrl: String? = null,
    var containerImgUrl: String? = null
) : BaseJsonViewData()
