/*
 * Stand-in for Bubble-Picker's BubblePicker (com.igalata.bubblepicker, not served here; the real
 * one animates bubbles with OpenGL). It lays the adapter's bubbles out in rows, draws each as a
 * circle with its title (filled when selected) and toggles a bubble on tap, telling the listener.
 */
package com.igalata.bubblepicker.rendering

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.igalata.bubblepicker.BubblePickerListener
import com.igalata.bubblepicker.adapter.BubblePickerAdapter
import com.igalata.bubblepicker.model.BubbleGradient
import com.igalata.bubblepicker.model.PickerItem

class BubblePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var listener: BubblePickerListener? = null
    /**
     * Neither this field nor centerImmediately is read in this stub, which has no swipe or
     * centring motion, unlike the library's picker, where they tune how bubbles move.
     */
    var swipeMoveSpeed = 1f
    var centerImmediately = false

    /** Bubble size from 1 to 100 (50 by default): the share of the view's width a bubble takes. */
    var bubbleSize = 50
        set(value) {
            field = value.coerceIn(1, 100)
            invalidate()
        }

    var adapter: BubblePickerAdapter? = null
        set(value) {
            field = value
            items = value?.let { a -> List(a.totalCount) { a.getItem(it) } } ?: emptyList()
            invalidate()
        }

    private var items: List<PickerItem> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    /**
     * Empty in this stub, unlike the library, where onPause and onResume pause and resume the
     * picker's OpenGL rendering.
     */
    fun onPause() {}

    fun onResume() {}

    private val radius: Float
        get() = (width.coerceAtLeast(1) * (0.1f + bubbleSize / 250f)) / 2

    private fun centre(index: Int): Pair<Float, Float> {
        val diameter = radius * 2
        val perRow = (width / diameter).toInt().coerceAtLeast(1)
        return Pair(radius + (index % perRow) * diameter, radius + (index / perRow) * diameter)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        textPaint.textSize = radius / 3
        items.forEachIndexed { index, item ->
            val (x, y) = centre(index)
            val gradient = item.gradient
            paint.shader = if (item.isSelected && gradient != null) {
                if (gradient.direction == BubbleGradient.VERTICAL)
                    LinearGradient(x, y - radius, x, y + radius, gradient.startColor, gradient.endColor, Shader.TileMode.CLAMP)
                else LinearGradient(x - radius, y, x + radius, y, gradient.startColor, gradient.endColor, Shader.TileMode.CLAMP)
            } else null
            paint.color = if (item.isSelected && gradient == null) Color.DKGRAY else item.color ?: Color.LTGRAY
            canvas.drawCircle(x, y, radius, paint)
            textPaint.color = item.textColor ?: Color.BLACK
            canvas.drawText(item.title.orEmpty(), x, y, textPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val index = items.indices.firstOrNull {
                val (x, y) = centre(it)
                Math.hypot((event.x - x).toDouble(), (event.y - y).toDouble()) <= radius
            } ?: return true
            val item = items[index]
            item.isSelected = !item.isSelected
            if (item.isSelected) listener?.onBubbleSelected(item) else listener?.onBubbleDeselected(item)
            invalidate()
            performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
