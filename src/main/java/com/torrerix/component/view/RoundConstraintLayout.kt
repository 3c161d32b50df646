/*
 * Rounds the layout by clipping it to a round_radius outline and, after the children draw, strokes
 * a border along the same curve; the border stays invisible until setStrokeColor gives it a
 * colour.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrerix.component.R

/** A ConstraintLayout with round corners (attribute round_radius) and a 1dp border of the stroke colour. */
class RoundConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Computed during construction, which also installs the outline and turns on clipping; with no
     * round_radius set it is 0, so corners stay square.
     */
    private val radius = roundCorners(attrs)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)
        color = Color.TRANSPARENT
    }

    fun setStrokeColor(color: Int) {
        strokePaint.color = color
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // A stroke is centred on its path, so insetting by half its width keeps it inside the
        // clip; at density 2 the width is 2 px and the inset 1 px.
        val inset = strokePaint.strokeWidth / 2
        canvas.drawRoundRect(RectF(inset, inset, width - inset, height - inset), radius, radius, strokePaint)
    }
}

/** Clips the view to a rounded rectangle of the round_radius in attrs; returns that radius. */
internal fun View.roundCorners(attrs: AttributeSet?): Float {
    val array = context.obtainStyledAttributes(attrs, R.styleable.RoundView)
    val radius = array.getDimension(R.styleable.RoundView_round_radius, 0f)
    array.recycle()
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Reads the view's current width and height each time the outline is built, so the
            // rounding follows size changes.
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    clipToOutline = true
    return radius
}
