/*
 * Style data of the knowledge quiz: its type, images and background gradient colours.
 */
package com.torrerix.component.data

data class KnowledgeQuizViewData(
    var type: Int = 0,//0 脑筋急转弯 1 历史 2 生活 3 地理
    var quizImgUrl: String? = "",
    var bgImgUrl: String? = "",
    var bgColorStart: String? = "",
    var bgColorEnd: String? = ""
) : BaseJsonViewData()
