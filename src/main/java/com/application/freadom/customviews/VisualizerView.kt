/*
 * Keeps a rolling list of amplitudes and paints each one as a vertical bar whose half-length is
 * proportional to its value. addAmplitude appends a value and trims the list to what fits the
 * current width, and onDraw walks the list newest-first from the right edge. Only clear requests a
 * redraw itself.
 */
package com.application.freadom.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Draws the recorder's amplitudes as vertical bars centred on the view's middle line, newest on the
 * right; once the bars fill the width the oldest drop off the left.
 */
class VisualizerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val amplitudes = ArrayList<Int>()
    private val barWidth = resources.displayMetrics.density * 2
    private val barGap = barWidth
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(0xF2, 0x6B, 0x3A)
        strokeWidth = barWidth
    }

    fun addAmplitude(amplitude: Int) {
        amplitudes.add(amplitude)
        // Example: at density 3 the bars are 6 px wide with 6 px gaps, so a 1080 px wide view
        // keeps 90 values. Before layout the width is 0, maxBars is 0 and nothing is trimmed.
        val maxBars = (width / (barWidth + barGap)).toInt()
        while (maxBars > 0 && amplitudes.size > maxBars) amplitudes.removeAt(0)
    }

    fun clear() {
        amplitudes.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val middle = height / 2f
        var x = width - barWidth / 2
        for (i in amplitudes.indices.reversed()) {
            // MediaRecorder.getMaxAmplitude() runs from 0 to 32767
            val half = amplitudes[i].coerceIn(0, MAX_AMPLITUDE) * middle / MAX_AMPLITUDE
            canvas.drawLine(x, middle - half, x, middle + half, paint)
            x -= barWidth + barGap
            if (x < 0) break
        }
    }

    companion object {
        private const val MAX_AMPLITUDE = 32767
    }
}
