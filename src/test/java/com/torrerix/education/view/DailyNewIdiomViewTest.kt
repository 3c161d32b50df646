/*
 * Taps the button of a DailyNewIdiomView and follows the intent it starts. That intent is used to
 * build DailyNewIdiomActivity, whose title must show the title from the view's data JSON. This
 * shows the data travels to the page through the intent.
 */
package com.torrerix.education.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.education.R
import com.torrerix.education.activity.DailyNewIdiomActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DailyNewIdiomViewTest {
    @Test
    fun buttonOpensPageShowingTheViewData() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = DailyNewIdiomView(activity)
        view.setDataJson("""{"title":"Idiom of the day"}""")
        activity.setContentView(view)
        view.onCreate()
        view.findViewById<View>(R.id.btn)!!.performClick()
        // Robolectric records the started intent instead of launching it, so the page is built
        // here from that intent.
        val intent = shadowOf(activity).nextStartedActivity
        val page = Robolectric.buildActivity(DailyNewIdiomActivity::class.java, intent).setup().get()
        assertEquals("Idiom of the day", page.findViewById<TextView>(R.id.title)!!.text.toString())
    }
}
