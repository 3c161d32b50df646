/*
 * Tests ClickUtils.setOnClick, which runs a click and then its completion under a key, and the
 * SpannableUtils helpers that lay colour and dp size spans over a target inside a string.
 */
package com.ju.lang.page.payment.utils

import android.graphics.Color
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentUtilsTest {
    @Test
    fun setOnClickRunsTheClickThenTheCompletionAndSkipsAClickMadeFromTheCompletion() {
        val steps = mutableListOf<String>()
        // Key 7 is used throughout. The call made inside the completion runs only its completion
        // and skips its click. The call made after the first one has completed runs both.
        ClickUtils.setOnClick(7, { steps += "click" }, {
            steps += "complete"
            ClickUtils.setOnClick(7, { steps += "nested click" }, { steps += "nested complete" })
        })
        ClickUtils.setOnClick(7, { steps += "click again" }, {})
        assertEquals(listOf("click", "complete", "nested complete", "click again"), steps)
    }

    @Test
    fun spannableUtilsColourAndSizeOnlyTheTarget() {
        // "9.9" starts at index 4 of "pay 9.9 now", so both spans cover 4 to 7; the size span is
        // in dip units with value 20.
        val both = SpannableUtils.setSpannableTextColorAndSize("pay 9.9 now", "9.9", Color.RED, 20)
        val colour = both.getSpans(0, both.length, ForegroundColorSpan::class.java).single()
        val size = both.getSpans(0, both.length, AbsoluteSizeSpan::class.java).single()
        assertEquals(Color.RED, colour.foregroundColor)
        assertTrue(size.dip)
        assertEquals(20, size.size)
        for (span in listOf(colour, size)) {
            assertEquals(4, both.getSpanStart(span))
            assertEquals(7, both.getSpanEnd(span))
        }

        // Each single-style call adds exactly one span: "now" starts at 8 and "pay" ends at 3, and
        // the text itself is unchanged.
        val coloured = SpannableUtils.setSpannableTextColor("pay 9.9 now", "now", Color.BLUE)
        val onlyColour = coloured.getSpans(0, coloured.length, Any::class.java).single() as ForegroundColorSpan
        assertEquals(8, coloured.getSpanStart(onlyColour))
        val sized = SpannableUtils.setSpannableTextSize("pay 9.9 now", "pay", 12)
        val onlySize = sized.getSpans(0, sized.length, Any::class.java).single() as AbsoluteSizeSpan
        assertEquals(3, sized.getSpanEnd(onlySize))
        assertEquals("pay 9.9 now", sized.toString())
    }
}
