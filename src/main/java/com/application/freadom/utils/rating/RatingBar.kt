/*
 * Draws three faces in equal-width cells and turns a tap into a 1-based selection. onTouchEvent
 * stores the tapped cell in selected and asks for a redraw. onDraw colours only the face whose
 * number matches, and the listener then receives the same number.
 */
package com.application.freadom.utils.rating

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A row of three faces, happiest first (1 = happy, 2 = plain, 3 = sad). Tapping a face selects it
 * (drawn in colour, the others grey) and passes its position to the value-set listener.
 */
open class RatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var valueSetListener: ((Int) -> Unit)? = null
    /**
     * 0 means no face is selected yet, so every face draws grey.
     */
    private var selected = 0
    private val facePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.DKGRAY
        strokeWidth = resources.displayMetrics.density * 2
    }
    private val mouth = RectF()

    fun setValueSetListener(listener: (Int) -> Unit) {
        valueSetListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && width > 0) {
            // Each cell is width / 3 wide: with width 300, x 250 gives 2.5, which truncates to 2,
            // plus 1 gives 3. coerceIn puts touches released outside the view on an end face.
            selected = (event.x / (width / FACES.toFloat())).toInt().coerceIn(0, FACES - 1) + 1
            invalidate()
            performClick()
            valueSetListener?.invoke(selected)
        }
        // Returning true claims the whole gesture; without it the view would not receive
        // ACTION_UP.
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = width / FACES.toFloat()
        val radius = minOf(cell, height.toFloat()) * 0.4f
        val cy = height / 2f
        for (i in 0 until FACES) {
            val cx = cell * i + cell / 2
            facePaint.color = if (selected == i + 1) COLOURS[i] else Color.LTGRAY
            canvas.drawCircle(cx, cy, radius, facePaint)
            canvas.drawCircle(cx - radius / 3, cy - radius / 4, radius / 10, linePaint)
            canvas.drawCircle(cx + radius / 3, cy - radius / 4, radius / 10, linePaint)
            // happy: a smile, plain: a line, sad: a frown
            mouth.set(cx - radius / 2, cy, cx + radius / 2, cy + radius / 2)
            // Angles run clockwise from the right. 20 to 160 degrees is the oval's lower edge, a
            // smile; 200 to 340 is its upper edge, a frown, which is first moved down by radius /
            // 4.
            when (i) {
                0 -> canvas.drawArc(mouth, 20f, 140f, false, linePaint)
                1 -> canvas.drawLine(mouth.left, mouth.centerY(), mouth.right, mouth.centerY(), linePaint)
                else -> {
                    mouth.offset(0f, radius / 4)
                    canvas.drawArc(mouth, 200f, 140f, false, linePaint)
                }
            }
        }
    }

    companion object {
        private const val FACES = 3
        private val COLOURS = intArrayOf(Color.rgb(0x4C, 0xAF, 0x50), Color.rgb(0xFF, 0xC1, 0x07), Color.rgb(0xF4, 0x43, 0x36))
    }
}
