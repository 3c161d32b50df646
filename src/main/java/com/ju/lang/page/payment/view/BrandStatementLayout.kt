package com.ju.lang.page.payment.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView

import com.torrerix.component.view.RoundTextView

class BrandStatementLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {
    private fun getBrandStatement(): TextView {
        return getChildAt(0) as TextView
    }

    private fun getProductAllowance(): TextView {
        return getChildAt(1) as RoundTextView
    }

    private val endMargin =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10F, resources.displayMetrics).toInt()

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val brandStatementLeft = paddingLeft
        val bottom = paddingTop + getBrandStatement().measuredHeight
        getBrandStatement().layout(
            brandStatementLeft,
            paddingTop,
            brandStatementLeft + getBrandStatement().measuredWidth,
            bottom
        )

        val left = brandStatementLeft + getBrandStatement().measuredWidth

        // Bottom-aligned with the statement, but never above the top padding when it is taller.
        val productAllowanceTop = maxOf(paddingTop, bottom - getProductAllowance().measuredHeight)
        getProductAllowance().layout(
            left,
            productAllowanceTop,
            left + getProductAllowance().measuredWidth,
            productAllowanceTop + getProductAllowance().measuredHeight
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        measureChild(getProductAllowance(), widthMeasureSpec, heightMeasureSpec)

        // endMargin 右侧边间距
        val maxBrandStatementWidth = width - getProductAllowance().measuredWidth - endMargin - paddingLeft - paddingRight
        getBrandStatement().maxLines = 2
        getBrandStatement().ellipsize = TextUtils.TruncateAt.END
        val widthSpec = MeasureSpec.makeMeasureSpec(maxBrandStatementWidth, MeasureSpec.AT_MOST)
        measureChild(
            getBrandStatement(),
            widthSpec,
            heightMeasureSpec
        )

        val height = maxOf(getBrandStatement().measuredHeight, getProductAllowance().measuredHeight)
        setMeasuredDimension(width, height + paddingTop + paddingBottom)
    }
}
