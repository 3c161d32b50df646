package com.torrerix.education.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamQuestion

/**
 * The state of a question set being answered: the page shown, its question, the options chosen
 * on each page (page → option indexes), and whether the answer tip and the star are on.
 */
class AnswerScaffoldViewModel : ViewModel() {

    private var questions: List<ExamQuestion> = emptyList()

    val positionState = MutableLiveData<Int>()
    val currentQuestion = MutableLiveData<ExamQuestion>()
    val answeredState = MutableLiveData<Map<Int, List<Int>>>(mapOf())
    val isTipsState = MutableLiveData<Boolean>()
    val isStarState = MutableLiveData<Boolean>()

    /** Starts the set at its first page; a set with no questions shows no page. */
    fun initQuestions(exam: Exam) {
        questions = exam.questions
        if (questions.isNotEmpty()) show(0)
    }

    /** Keeps the option indexes chosen on the page at position. */
    fun answerQuestion(position: Int, options: List<Int>) {
        // Replaces any earlier choice for that page; other pages keep theirs.
        answeredState.value = answeredState.value.orEmpty() + (position to options)
    }

    /** Shows the page before, or calls onFirst on the first page. */
    fun previousQuestion(onFirst: () -> Unit) {
        val position = positionState.value ?: 0
        if (position > 0) show(position - 1) else onFirst()
    }

    /** Shows the page after, or calls onLast on the last page. */
    fun nextQuestion(onLast: () -> Unit) {
        val position = positionState.value ?: 0
        // With no questions this calls onLast, since 0 + 1 is not below 0.
        if (position + 1 < questions.size) show(position + 1) else onLast()
    }

    fun toggleTips() {
        isTipsState.value = isTipsState.value != true
    }

    /** Turns the tip off if it is on. */
    fun resetTipsState() {
        if (isTipsState.value == true) isTipsState.value = false
    }

    /**
     * Whether each question of exam, in order, was answered right: the options chosen on its page
     * are exactly its answers.
     */
    fun checkOut(exam: Exam): BooleanArray {
        val answered = answeredState.value.orEmpty()
        return BooleanArray(exam.questions.size) { position ->
            val question = exam.questions[position]
            // Order and repeats of the chosen options don't count: options 2 then 0 match answers
            // equal to the firsts of options 0 and 2. A page with no choice gives the empty set.
            answered[position].orEmpty().map { question.options[it].first }.toSet() == question.answers.toSet()
        }
    }

    /** Forgets the options chosen on every page. */
    fun cleanAnswerCache() {
        answeredState.value = mapOf()
    }

    private fun show(position: Int) {
        positionState.value = position
        // positionState is set first, so an observer of currentQuestion can already read the new
        // position.
        currentQuestion.value = questions[position]
    }
}
