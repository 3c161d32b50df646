/*
 * Tests TorreRixPaymentSpeedDialog, a fragment that shows an amount, counts seconds down on its
 * button and calls a callback on a tap or when the count ends. Frames are paused before each test
 * so that every idle step runs one frame at a known time. COUNT_DOWN_TIME is a shared static,
 * reset to 30 after each test because one test sets it to 0. The button label is checked as a
 * fixed prefix and suffix around the seconds left.
 */
package com.ju.lang.page.payment.dialog

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TorreRixPaymentSpeedDialogTest {
    /**
     * Counts callback calls; JUnit makes a new instance per test, so it starts at 0 each time.
     */
    private var calls = 0

    /**
     * The dialog is added with commitNow, so requireView works at once; isStopCount is nullable
     * and defaults to false.
     */
    private fun show(isStopCount: Boolean? = false): View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = TorreRixPaymentSpeedDialog("8.8", isStopCount) { calls++ }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, dialog).commitNow()
        return dialog.requireView()
    }

    // With the choreographer paused, each step runs one animation frame at the advanced time.
    private fun idle(seconds: Int) = repeat(seconds * 10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @After
    fun resetTime() {
        // Without this, the 0 set in the second test would carry over to later tests.
        TorreRixPaymentDataManager.COUNT_DOWN_TIME = 30
    }

    @Test
    fun showsMoneyCountsDownAndTheButtonCallsBackOnce() {
        val view = show()
        assertEquals("8.8ouvk", view.text(R.id.tv_money))
        assertEquals("oODXqPbjnPrrjPWP", view.text(R.id.tv_pay))
        // After 10 s of a 30 s count the label should show 20; the range 19..21 allows one frame
        // either way.
        idle(10)
        val left = view.text(R.id.tv_btn).removePrefix("otLnpM7xnOfOjuG6Gg==").removeSuffix("NEc=").toInt()
        assertTrue("left $left", left in 19..21)

        // Two taps give one callback; after the tap the count is frozen, so 30 more seconds leave
        // the label at the same number.
        view.findViewById<View>(R.id.fl_btn)!!.performClick()
        view.findViewById<View>(R.id.fl_btn)!!.performClick()
        idle(30)
        assertEquals(1, calls)
        assertEquals("otLnpM7xnOfOjuG6Gg==${left}NEc=", view.text(R.id.tv_btn))
    }

    @Test
    fun theCountdownEndCallsBackOnceUnlessStoppedAtZero() {
        val view = show()
        // 31 s runs past the 30 s count: the end fires the callback once, the label shows 0, and a
        // later tap adds no call.
        idle(31)
        assertEquals(1, calls)
        assertEquals("otLnpM7xnOfOjuG6Gg==0NEc=", view.text(R.id.tv_btn))
        view.findViewById<View>(R.id.fl_btn)!!.performClick()
        assertEquals(1, calls)

        // With isStopCount and no time left only the label shows and nothing closes the dialog.
        TorreRixPaymentDataManager.COUNT_DOWN_TIME = 0
        // COUNT_DOWN_TIME of 0 with isStopCount true: the label is the prefix alone, with no
        // number or suffix.
        val stopped = show(isStopCount = true)
        idle(5)
        assertEquals("otLnpM7xnOfOjuG6", stopped.text(R.id.tv_btn))
        assertEquals(1, calls)
    }

    @Test
    fun aRestoredScreenDropsTheOverlay() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val dialog = TorreRixPaymentSpeedDialog("8.8") { calls++ }
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, dialog).commitNow()
        val state = Bundle()
        // The dialog's state is saved and the activity destroyed; a new activity is set up from
        // that bundle. After 31 s, no speed dialog fragment may be left in its manager.
        controller.pause().stop().saveInstanceState(state).destroy()
        val restored = Robolectric.buildActivity(AppCompatActivity::class.java).setup(state).get()
        idle(31)
        assertTrue(restored.supportFragmentManager.fragments.none { it is TorreRixPaymentSpeedDialog })
    }
}
