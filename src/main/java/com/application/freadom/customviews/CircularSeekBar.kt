/*
 * Draws a progress ring. Setting progress clamps the value and asks for a redraw. onDraw then fits
 * an oval inside the padding, strokes a faint full track, and strokes an arc over it whose sweep
 * is proportional to progress. The bounds rectangle is reused on every draw rather than allocated
 * each time. A non-square view gives an ellipse.
 */
package com.application.freadom.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that shows progress (0..100) as an arc drawn clockwise from the top over a faint full ring.
 */
class CircularSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var progress: Int = 0
        set(value) {
            // Out-of-range values are clamped, so 150 becomes 100 and -5 becomes 0, and the sweep
            // never exceeds one full turn.
            field = value.coerceIn(0, MAX)
            invalidate()
        }

    private val ringWidth = resources.displayMetrics.density * 3
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        color = Color.argb(60, 0, 0, 0)
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.rgb(0xF2, 0x6B, 0x3A)
    }
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the path, so the bounds are inset by half its width to keep the
        // ring's outer half from being cut off at the padding edge.
        val inset = ringWidth / 2
        bounds.set(
            paddingLeft + inset, paddingTop + inset,
            width - paddingRight - inset, height - paddingBottom - inset
        )
        canvas.drawOval(bounds, trackPaint)
        // At -90 degrees the arc starts at the top. A progress of 25 sweeps 360 * 25 / 100 = 90
        // degrees, a clockwise quarter.
        canvas.drawArc(bounds, -90f, 360f * progress / MAX, false, progressPaint)
    }

    companion object {
        private const val MAX = 100
    }
}
