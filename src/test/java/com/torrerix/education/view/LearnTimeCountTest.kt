/*
 * Tests the pie data and the legend rows without building the view. generatePieChartList reads
 * labels from the learning report database and gives one slice per label, sized by its share of
 * the rows. PieChartAdapter binds a LearnTimeData's name and colour into a row. An empty database
 * yields an empty list.
 */
package com.torrerix.education.view

import android.content.ContentValues
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.R
import com.torrerix.education.adapter.PieChartAdapter
import com.torrerix.education.data.LearnTimeData
import com.torrerix.education.database.LearningReport.LearningReportDao
import com.torrerix.education.database.LearningReport.LearningReportDataBase
import com.torrerix.education.viewmodel.LearnTimeCountViewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** LearnTimeCountView itself cannot be built: its legend colours are parsed from hidden strings. */
@RunWith(RobolectricTestRunner::class)
class LearnTimeCountTest {
    @Test
    fun pieSharesFollowReportsAndLegendBinds() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        assertTrue(LearnTimeCountViewmodel().generatePieChartList(activity).isEmpty())
        LearningReportDataBase(activity).use { helper ->
            listOf("Math", "Art", "Math", "Math").forEach {
                helper.writableDatabase.insert(LearningReportDao.TABLE, null, ContentValues().apply { put(LearningReportDao.LABEL, it) })
            }
        }
        val slices = LearnTimeCountViewmodel().generatePieChartList(activity)
        assertEquals(listOf("Math" to 0.75f, "Art" to 0.25f), slices.map { it.name to it.value })
        // The two slices must not share a colour.
        assertNotEquals(slices[0].color, slices[1].color)

        val recycler = RecyclerView(activity)
        recycler.layoutManager = LinearLayoutManager(activity)
        // setNewInstance fills the adapter with a single item.
        recycler.adapter = PieChartAdapter().apply { setNewInstance(mutableListOf(LearnTimeData("Math", Color.RED))) }
        activity.setContentView(recycler)
        // Idling lets the RecyclerView lay out and bind its first row.
        shadowOf(Looper.getMainLooper()).idle()
        val item = recycler.getChildAt(0)
        assertEquals("Math", item.findViewById<TextView>(R.id.name)!!.text.toString())
        // The swatch colour is set as a ColorDrawable background.
        assertEquals(Color.RED, (item.findViewById<android.view.View>(R.id.color)!!.background as ColorDrawable).color)
    }
}
