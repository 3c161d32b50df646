/*
 * Keeps the slices to draw; setPieChartList swaps them and invalidates the view so onDraw
 * repaints.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.torrerix.education.data.PieChartData

/** Draws its slices as a pie, clockwise from the top, each sweeping its share of the circle. */
class PieChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()
    private var pieChartList: List<PieChartData> = emptyList()

    fun setPieChartList(list: List<PieChartData>) {
        pieChartList = list
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The pie fills the largest square centred in the view: a 400 by 300 view gets size 300
        // and an oval from (50, 0) to (350, 300).
        val size = minOf(width, height).toFloat()
        oval.set((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2)
        var start = -90f
        pieChartList.forEach {
            paint.color = it.color
            // The sweep is value times 360 degrees, so 0.25 covers 90 degrees and the next slice
            // starts where this one ends.
            canvas.drawArc(oval, start, it.value * 360, true, paint)
            start += it.value * 360
        }
    }
}
