package com.ju.lang.page.payment.dialog

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TorreRixZeroPurchaseFirstDialogTest {
    @Test
    fun bindsItsLayoutThenStopsAtTheHiddenTimeSeparator() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var dismissed = 0
        val dialog = TorreRixZeroPurchaseFirstDialog { dismissed++ }
        // "00:15:00" split on the hidden separator gives one part, so reading index 1 fails before
        // the countdowns, the reward tap and the city line are set up.
        assertThrows(IndexOutOfBoundsException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, dialog).commitNow()
        }
        // Both texts stay empty because the failure comes before they are set.
        assertEquals("", dialog.binding.reward.text.toString())
        assertEquals("", dialog.binding.region.text.toString())
        // The failed setup must not call the dismiss callback.
        assertEquals(0, dismissed)
    }
}
