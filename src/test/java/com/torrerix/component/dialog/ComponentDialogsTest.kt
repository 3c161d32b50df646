/*
 * Tests three dialogs built on BaseDialog: AuthenticationResultDialog, CustomerServiceDialog and
 * JourneyWestQueDialog. Each dialog is shown and the main looper idled before its binding is read.
 * The tests check the bound texts, the theme colour and what each button does: call back and
 * close, close only, or start a dialer and close.
 */
package com.torrerix.component.dialog

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.component.data.CustomerServiceViewData
import com.torrerix.component.data.JourneyWestQueViewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComponentDialogsTest {
    /**
     * A new activity per test, since JUnit makes a new instance of the class for each test.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * The same hex string the dialogs get as their theme colour, parsed so that text colours can
     * be compared as ints.
     */
    private val red = Color.parseColor("#FF3366")

    /**
     * Returns the dialog itself so that building, showing and checking read as one chain; idle
     * runs anything that show posts to the main looper.
     */
    private fun <D : BaseDialog<*>> D.shown(): D = apply {
        show()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun authenticationResultConfirmCallsBackAndCloseOnlyCloses() {
        var calls = 0
        // The last string argument is the colour the title must take, and the window must sit at
        // the bottom.
        val dialog = AuthenticationResultDialog(activity, "Done", "Verified", "", "#FF3366") { calls++ }.shown()
        with(dialog.binding) {
            assertEquals("Done", title.text.toString())
            assertEquals("Verified", content.text.toString())
            assertEquals(red, title.currentTextColor)
            assertEquals(Gravity.BOTTOM, dialog.window!!.attributes.gravity)
            btnConfirm.performClick()
        }
        assertEquals(1, calls)
        assertFalse(dialog.isShowing)

        // The close button must only close: calls stays at 1 from the confirm above.
        val other = AuthenticationResultDialog(activity, "", "", "", "#FF3366") { calls++ }.shown()
        other.binding.close.performClick()
        assertEquals(1, calls)
        assertFalse(other.isShowing)
    }

    @Test
    fun customerServiceButtonOpensServiceAndCloses() {
        val data = CustomerServiceViewData("Call us").apply { themeColor = "#FF3366" }
        val dialog = CustomerServiceDialog(activity, data).shown()
        assertEquals("Call us", dialog.binding.content.text.toString())
        dialog.binding.btn.performClick()
        // The service button starts an ACTION_DIAL intent from the activity. In the second dialog
        // the del button closes it and starts nothing, so the queue is empty.
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).nextStartedActivity.action)
        assertFalse(dialog.isShowing)

        val other = CustomerServiceDialog(activity, data).shown()
        other.binding.del.performClick()
        assertFalse(other.isShowing)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun journeyWestShowsCountAndAgainCallsBack() {
        var again = false
        val data = JourneyWestQueViewData("#FFFFFF", "").apply { themeColor = "#FF3366" }
        // The count 7 must appear in the dialog text, and the again button must use the theme
        // colour; tapping it calls back and closes.
        val dialog = JourneyWestQueDialog(activity, data, 7) { again = true }.shown()
        with(dialog.binding) {
            assertTrue(journeyWestDialogText.text.toString().contains("7"))
            assertEquals(red, journeyWestDialogAgain.currentTextColor)
            journeyWestDialogAgain.performClick()
        }
        assertTrue(again)
        assertFalse(dialog.isShowing)
    }
}
