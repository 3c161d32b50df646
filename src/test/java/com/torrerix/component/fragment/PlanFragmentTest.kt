/*
 * Tests PlanFragment and CalendarActivity. The fragment must list its plans in a RecyclerView of
 * TextView rows, and tapping a row must start CalendarActivity for a result. CalendarActivity must
 * show the title of a plan passed to it in its intent as Gson JSON.
 */
package com.torrerix.component.fragment

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torrerix.component.R
import com.torrerix.component.activity.CalendarActivity
import com.torrerix.component.data.PlanData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.StringDecoder

@RunWith(RobolectricTestRunner::class)
class PlanFragmentTest {
    @Test
    fun tapOnPlanOpensCalendarWithIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The plans and gradient colours are set on the fragment before it is committed.
        val fragment = PlanFragment().apply {
            planList = mutableListOf(PlanData("Read"), PlanData("Run"))
            startColor = "#FF3366"
            endColor = "#3366FF"
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling lets the RecyclerView lay out, so a holder exists at position 1.
        shadowOf(Looper.getMainLooper()).idle()
        val row = (fragment.requireView() as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Run", (row as TextView).text.toString())
        row.performClick()
        // The start is made for a result, so it is read from nextStartedActivityForResult rather
        // than nextStartedActivity.
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(CalendarActivity::class.java.name, started.component!!.className)

        // The page reads the plan under the key the listener writes it with.
        val intent = Intent(activity, CalendarActivity::class.java)
            .putExtra(StringDecoder.decode(""), Gson().toJson(PlanData("Run")))
        // The JSON of PlanData("Run") is read back, and its title fills calendar_plan_title.
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java, intent).setup().get()
        assertEquals("Run", calendar.findViewById<TextView>(R.id.calendar_plan_title)!!.text.toString())
    }
}
