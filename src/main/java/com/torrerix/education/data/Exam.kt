package com.torrerix.education.data

/** A question set as the question-bank view pages through it. */
class Exam(
    val title: String,
    val examType: ExamType,
    examList: List<ExamQuestion>,
    val crossDaySubmit: Boolean,
    val canTip: Boolean,
    val examAction: ExamAction = ExamAction.Answer
) {
    /**
     * questions is examList itself, neither copied nor filtered, so later changes to a mutable
     * list passed in show here.
     */
    val questions: List<ExamQuestion> = examList
}

/**
 * One question: its right answers (texts of options), its options (text and an optional image),
 * a picture and an explanation. Options are numbered after [serialType].
 */
class ExamQuestion(
    val question: String,
    val answers: List<String>,
    val options: List<Pair<String, String?>>,
    val imageUrl: String,
    val explanation: String? = null,
    val serialType: OptionSerialType = OptionSerialType.Letter
)

/** What the page is for: answering, or reviewing notes, starred or wrong questions. */
enum class ExamAction { Answer, Note, Star, Wrong }

/**
 * None is the only type, so every Exam carries ExamType.None.
 */
enum class ExamType { None }

/** How options are numbered: A, B, C … or 1, 2, 3 … */
enum class OptionSerialType { Letter, Number }
