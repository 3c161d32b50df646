package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * Style and source of a question-bank view: its background image and the JSON of the question
 * set to fetch (read as [TiKuHttpData]).
 */
data class BaseTiKuViewData(
    var bgImgUrl: String = "",
    var tiku: String? = null
) : BaseJsonViewData()
