/*
 * Stand-in for TouchImageView (com.ortiz.touchview, not served here): an ImageView the user can
 * zoom. A double tap zooms the picture to twice its size around the tapped point and back; a drag
 * moves the zoomed picture.
 */
package com.ortiz.touchview

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

class TouchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var currentZoom = 1f
        private set

    private val zoomMatrix = Matrix()

    /**
     * Only double tap, drag and single tap are handled here; unlike the library, a pinch never
     * zooms and a drag is not kept within the image's edges.
     */
    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (currentZoom == 1f) {
                zoomMatrix.setScale(2f, 2f, e.x, e.y)
                currentZoom = 2f
            } else {
                zoomMatrix.reset()
                currentZoom = 1f
            }
            applyZoom()
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (currentZoom == 1f) return false
            zoomMatrix.postTranslate(-distanceX, -distanceY)
            applyZoom()
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()
    })

    private fun applyZoom() {
        scaleType = if (currentZoom == 1f) ScaleType.FIT_CENTER else ScaleType.MATRIX
        imageMatrix = zoomMatrix
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = gestures.onTouchEvent(event) || super.onTouchEvent(event)

    override fun performClick(): Boolean = super.performClick()
}
