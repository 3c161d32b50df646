package com.torrerix.education.data

/** What the view data's tiku JSON names: the question set to fetch and how to draw from it. */
data class TiKuHttpData(
    var tikuId: String? = null,
    var randomDrawing: Boolean = false,
    var randomNum: String? = null
)

/** The server's answer to a question-set request. */
data class TiKuResponseData(var data: TiKuQuestion? = null)

/** A question set as the server sends it. */
data class TiKuQuestion(
    var title: String? = null,
    var questionList: List<TiKuQuestionItem>? = null
)

/**
 * One question as sent: a single answer string and plain option texts, unlike ExamQuestion's
 * answer list and option pairs.
 */
data class TiKuQuestionItem(
    var question: String? = null,
    var answer: String? = null,
    var options: List<String>? = null,
    var explanation: String? = null
)
