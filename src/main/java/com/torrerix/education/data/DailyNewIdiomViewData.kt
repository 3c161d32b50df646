package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * The daily new idiom: the front image the view shows, and the title and image its page shows.
 * Serializable through BaseJsonViewData, since the view hands it to DailyNewIdiomActivity.
 */
data class DailyNewIdiomViewData(
    var frontImgUrl: String? = null,
    var title: String? = null,
    var imgUrl: String? = null
) : BaseJsonViewData()
