/*
 * Runs a history-type KnowledgeQuizView over a run saved beforehand with
 * CommonViewmodel.saveHistory. The saved run is read back through KVUtil and Gson as a CommonTest.
 * Answering shows the mark on the chosen option and disables all four options, and onPause stores
 * the correct count. Paging with next and last moves between questions without disturbing answers,
 * and resuming leaves the count as it is.
 */
package com.torrerix.education.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.relax.game.utils.util.KVUtil
import com.torrerix.component.data.CommonSense
import com.torrerix.component.data.CommonTest
import com.torrerix.component.viewmodel.CommonViewmodel
import com.torrerix.education.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.StringDecoder

/**
 * A history quiz resumes from the run saved on the device. Starting without a saved run, and the
 * brain teaser, read an asset whose name is a hidden (empty) string, so they are not run here.
 */
@RunWith(RobolectricTestRunner::class)
class KnowledgeQuizViewTest {
    /**
     * The option buttons and their marks are listed in matching order, so an index found in items
     * selects the mark at the same index.
     */
    private val items = intArrayOf(R.id.brains_item1, R.id.brains_item2, R.id.brains_item3, R.id.brains_item4)
    private val marks = intArrayOf(R.id.brains_item1_click, R.id.brains_item2_click, R.id.brains_item3_click, R.id.brains_item4_click)

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun historyQuiz(vararg questions: CommonSense): KnowledgeQuizView {
        // The run is saved before the view exists, so the view starts from these questions when
        // created.
        CommonViewmodel().saveHistory(CommonTest(0, 0, arrayListOf(*questions)), activity)
        val view = KnowledgeQuizView(activity)
        view.setDataJson("""{"type":1,"bgColorStart":"#FFFFFF","bgColorEnd":"#EEF3FF"}""")
        activity.setContentView(view)
        view.onCreate()
        return view
    }

    private fun savedRun() =
        Gson().fromJson(KVUtil.getInstance(activity).getString(StringDecoder.decode(""), ""), CommonTest::class.java)

    @Test
    fun historyQuizMarksAnswerAndSavesRun() {
        // "b" is Q1's right answer. The test looks up which button shows "b" rather than assuming
        // its position.
        val view = historyQuiz(CommonSense("Q1", "a", "b", "c", "d", "b"), CommonSense("Q2", "e", "f", "g", "h", "e"))
        assertEquals("Q1", view.findViewById<TextView>(R.id.brains_question)!!.text.toString())

        val right = items.indexOfFirst { view.findViewById<TextView>(it)!!.text == "b" }
        view.findViewById<View>(items[right])!!.performClick()
        assertEquals(View.VISIBLE, view.findViewById<View>(marks[right])!!.visibility)
        items.forEach { assertFalse(view.findViewById<View>(it)!!.isEnabled) }
        view.onPause()
        // After one right answer, the paused view has saved correctNumber 1.
        assertEquals(1, savedRun().correctNumber)

        view.findViewById<View>(R.id.brains_next)!!.performClick()
        assertEquals("Q2", view.findViewById<TextView>(R.id.brains_question)!!.text.toString())
        // Resuming after moving on must not count the answer a second time.
        view.onResume()
        assertEquals(1, savedRun().correctNumber)
    }

    @Test
    fun anAnsweredQuestionKeepsEachOptionOnItsButtonAndIsJudgedByWhatItShows() {
        // The saved run has the first question answered on the second button.
        val view = historyQuiz(CommonSense("Q1", "a", "b", "c", "d", "b", myAnsPosition = "2"), CommonSense("Q2", "e", "f", "g", "h", "e"))
        // Whatever the second button shows at the start must still be there after six round trips
        // of next then last.
        val answered = view.findViewById<TextView>(R.id.brains_item2)!!.text
        repeat(6) {
            view.findViewById<View>(R.id.brains_next)!!.performClick()
            view.findViewById<View>(R.id.brains_last)!!.performClick()
            assertEquals(answered, view.findViewById<TextView>(R.id.brains_item2)!!.text)
        }
        val mark = view.findViewById<View>(R.id.brains_item2_click)!!
        assertEquals(View.VISIBLE, mark.visibility)
        // The mark's drawable depends on whether the shown text matches the answer "b".
        // Robolectric's shadow reports which resource created the background.
        val drawn = if (answered == "b") R.drawable.round10_43cf7c else R.drawable.round10_5e5e5e
        assertEquals(drawn, shadowOf(mark.background).createdFromResId)
    }
}
