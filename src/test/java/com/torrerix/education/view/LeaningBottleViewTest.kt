/*
 * Checks that LeaningBottleView keeps its list of bottles across a pause and a new resume.
 * resume() builds a fresh view through its data, content, onCreate and onResume. One report row
 * labelled "Math" is written, and StepGreatViewModel saves "Math" as the list. "Art" is then added
 * to a view's dataList before onPause. The next view must load both entries, hide the empty state
 * and show "Art" in the second row of its recycler.
 */
package com.torrerix.education.view

import android.content.ContentValues
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.R
import com.torrerix.education.database.LearningReport.LearningReportDao
import com.torrerix.education.database.LearningReport.LearningReportDataBase
import com.torrerix.education.viewmodel.StepGreatViewModel
import com.torrerix.education.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Bottles are added and removed through LeaningBottleAddOrDelDialog, whose list colours are parsed
 * from hidden strings; here the view's list is changed directly.
 */
@RunWith(RobolectricTestRunner::class)
class LeaningBottleViewTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun resume() = LeaningBottleView(activity).apply {
        setDataJson("""{"themeColor":"#3F7CF6"}""")
        activity.setContentView(this)
        onCreate()
        onResume()
    }

    @Test
    fun bottlesAreKeptAcrossPauseAndResume() {
        // With nothing saved, the empty state is visible.
        assertEquals(View.VISIBLE, resume().findViewById<View>(R.id.emp)!!.visibility)
        LearningReportDataBase(activity).use {
            // The learning report table gets one row labelled "Math", matching the saved list.
            it.writableDatabase.insert(LearningReportDao.TABLE, null, ContentValues().apply { put(LearningReportDao.LABEL, "Math") })
        }
        StepGreatViewModel().saveBottleList(activity, listOf("Math"))
        val view = resume()
        view.dataList.add("Art")
        view.onPause()

        val next = resume()
        assertEquals(listOf("Math", "Art"), next.dataList)
        assertEquals(View.INVISIBLE, next.findViewById<View>(R.id.emp)!!.visibility)
        val recycler = next.findViewById<RecyclerView>(R.id.recycler)!!
        // Polls until both rows are laid out before the second one is read.
        waitUntil { recycler.childCount == 2 }
        assertEquals("Art", recycler.getChildAt(1).findViewById<TextView>(R.id.label)!!.text.toString())
    }
}
