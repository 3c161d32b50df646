/*
 * Checks the check-in flow of DailyCheckInView. create() takes a new view through its data,
 * content, onCreate and onResume. The check button opens DailyCheckInDialog, and picking an icon
 * hides the tip. onPause must store the pick in the daily map read by StepGreatViewModel under
 * today's formatted date, so a newly created view starts with its tip already hidden.
 */
package com.torrerix.education.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.R
import com.torrerix.education.dialog.DailyCheckInDialog
import com.torrerix.education.viewmodel.StepGreatViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DailyCheckInViewTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * The data JSON is set before onCreate, and the view is attached as content before its
     * lifecycle calls.
     */
    private fun create() = DailyCheckInView(activity).apply {
        setDataJson("""{"themeColor":"#3F7CF6"}""")
        activity.setContentView(this)
        onCreate()
        onResume()
    }

    private fun DailyCheckInView.tip() = findViewById<View>(R.id.tip)!!.visibility

    @Test
    fun checkInMarksTodayAndIsKeptOnPause() {
        val view = create()
        assertEquals(View.VISIBLE, view.tip())
        view.findViewById<View>(R.id.check)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DailyCheckInDialog
        // img3 is index 2 counted from zero, and that is the value expected under today's date
        // once the view has paused.
        dialog.binding.img3.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(View.INVISIBLE, view.tip())

        view.onPause()
        val today = CalendarUtil.getFormatTimestamp(System.currentTimeMillis())
        assertEquals(2, StepGreatViewModel().getDailyMap(activity)[today])
        // A second view reads the stored check-in on creation, so its tip is already hidden.
        assertEquals(View.INVISIBLE, create().tip())
    }
}
