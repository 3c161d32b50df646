/*
 * Checks paging and grading in AnswerScaffoldViewModel on a three-question exam. question() gives
 * each question the answers passed in and the same options a, b and c. Stepping before the first
 * question or past the last one calls the end callback and leaves positionState in range. checkOut
 * marks a question right only when the chosen option indices give exactly its answers.
 */
package com.torrerix.education.viewmodel

import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnswerScaffoldViewModelTest {
    private fun question(vararg answers: String) =
        ExamQuestion("q", answers.toList(), listOf("a", "b", "c").map { it to null }, "")

    @Test
    fun pagesStopAtTheEndsAndCheckOutNeedsExactAnswers() {
        // The answers are "a" for the first question, "a" and "c" for the second, and "b" for the
        // third.
        val exam = Exam("t", ExamType.None, listOf(question("a"), question("a", "c"), question("b")), false, true)
        val viewModel = AnswerScaffoldViewModel()
        viewModel.initQuestions(exam)
        var ends = 0
        // Previous at 0 is one end. Three nexts go 0→1→2 and then hit the end, so there are 2 ends
        // in all.
        viewModel.previousQuestion { ends++ }
        repeat(3) { viewModel.nextQuestion { ends++ } }
        assertEquals(2, viewModel.positionState.value)
        assertEquals(2, ends)

        viewModel.answerQuestion(0, listOf(0))
        // Indices 0, 1 and 2 pick a, b and c. The extra b makes question 1 wrong.
        viewModel.answerQuestion(1, listOf(0, 1, 2))
        assertArrayEquals(booleanArrayOf(true, false, false), viewModel.checkOut(exam))
        // Indices 2 and 0 pick c and a, so order does not matter as long as the set matches.
        viewModel.answerQuestion(1, listOf(2, 0))
        assertArrayEquals(booleanArrayOf(true, true, false), viewModel.checkOut(exam))
        // cleanAnswerCache drops every answer, so all three questions grade false.
        viewModel.cleanAnswerCache()
        assertArrayEquals(booleanArrayOf(false, false, false), viewModel.checkOut(exam))
    }
}
