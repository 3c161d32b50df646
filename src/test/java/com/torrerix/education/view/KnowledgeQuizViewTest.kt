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
import unnamed.StringDecoder

/**
 * A history quiz resumes from the run saved on the device. Starting without a saved run, and the
 * brain teaser, read an asset whose name is a hidden (empty) string, so they are not run here.
 */
@RunWith(RobolectricTestRunner::class)
class KnowledgeQuizViewTest {
    private val items = intArrayOf(R.id.brains_item1, R.id.brains_item2, R.id.brains_item3, R.id.brains_item4)
    private val marks = intArrayOf(R.id.brains_item1_click, R.id.brains_item2_click, R.id.brains_item3_click, R.id.brains_item4_click)

    @Test
    fun historyQuizMarksAnswerAndSavesRun() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val questions = arrayListOf(CommonSense("Q1", "a", "b", "c", "d", "b"), CommonSense("Q2", "e", "f", "g", "h", "e"))
        CommonViewmodel().saveHistory(CommonTest(0, 0, questions), activity)
        val view = KnowledgeQuizView(activity)
        view.setDataJson("""{"type":1,"bgColorStart":"#FFFFFF","bgColorEnd":"#EEF3FF"}""")
        activity.setContentView(view)
        view.onCreate()
        assertEquals("Q1", view.findViewById<TextView>(R.id.brains_question)!!.text.toString())

        val right = items.indexOfFirst { view.findViewById<TextView>(it)!!.text == "b" }
        view.findViewById<View>(items[right])!!.performClick()
        assertEquals(View.VISIBLE, view.findViewById<View>(marks[right])!!.visibility)
        items.forEach { assertFalse(view.findViewById<View>(it)!!.isEnabled) }

        view.findViewById<View>(R.id.brains_next)!!.performClick()
        assertEquals("Q2", view.findViewById<TextView>(R.id.brains_question)!!.text.toString())
        view.onResume()
        val saved = KVUtil.getInstance(activity).getString(StringDecoder.decode(""), "")
        assertEquals(1, Gson().fromJson(saved, CommonTest::class.java).correctNumber)
    }
}
