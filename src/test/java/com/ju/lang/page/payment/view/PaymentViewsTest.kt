/*
 * Checks that building TorreRixPaymentLoadingProgressView throws IndexOutOfBoundsException. Checks
 * how BrandStatementLayout measures and places a statement text and an allowance tag side by side,
 * within an exact 400 px width and its padding.
 */
package com.ju.lang.page.payment.view

import android.text.TextUtils
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.component.view.RoundTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentViewsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun loadingProgressViewStopsAtItsHiddenColour() {
        // The background colour is parsed from an empty hidden string as the view is made.
        assertThrows(IndexOutOfBoundsException::class.java) { TorreRixPaymentLoadingProgressView(activity) }
    }

    @Test
    fun brandStatementLayoutPutsTheAllowanceAfterATwoLineStatement() {
        // Forty repeats are far wider than 400 px, so the statement must wrap and be limited to
        // two lines ending in an ellipsis.
        val statement = TextView(activity).apply { text = "statement ".repeat(40) }
        val allowance = RoundTextView(activity).apply { text = "allowance" }
        val layout = BrandStatementLayout(activity).apply {
            setPadding(0, 7, 0, 3)
            addView(statement)
            addView(allowance)
        }
        layout.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)

        // 10 dp in pixels, which is 10 at density 1. The statement gets 400 minus the allowance
        // width minus this margin: an allowance of 80 leaves 310, at density 1.
        val endMargin = (10 * activity.resources.displayMetrics.density).toInt()
        assertEquals(2, statement.maxLines)
        assertEquals(TextUtils.TruncateAt.END, statement.ellipsize)
        assertEquals(400 - allowance.measuredWidth - endMargin, statement.measuredWidth)
        assertEquals(400, layout.measuredWidth)
        // Height is the statement's height plus the top padding 7 and bottom padding 3. The
        // statement sits at the top padding, and the allowance starts at the statement's right
        // edge and shares its bottom.
        assertEquals(statement.measuredHeight + 10, layout.measuredHeight)
        assertEquals(0, statement.left)
        assertEquals(7, statement.top)
        assertEquals(statement.right, allowance.left)
        assertEquals(statement.bottom, allowance.bottom)
    }
}
