/*
 * Draws a horizontal loading bar: setProgress stores a percentage and invalidates, and onDraw
 * paints the filled part from the left edge across the full height.
 */
package com.ys.module.mine.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A thin bar that fills from the left as a page loads.
 */
class ProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Drawn as a share of the width, so 0 shows nothing and 100 fills the view.
     */
    private var progress = 0
    private val paint = Paint().apply { color = Color.parseColor("#60E8B6") }

    /**
     * percent: 0 to 100.
     */
    fun setProgress(percent: Int) {
        progress = percent
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Worked example: a 200 px wide view at progress 40 gives a rect from 0 to 80 px.
        canvas.drawRect(0f, 0f, width * progress / 100f, height.toFloat(), paint)
    }
}
