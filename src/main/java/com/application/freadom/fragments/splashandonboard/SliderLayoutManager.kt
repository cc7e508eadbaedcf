/*
 * Arranges RecyclerView items vertically, snaps the nearest item to the center, and shrinks and
 * fades each child more the farther it is from the vertical midpoint. The child sizes are
 * recomputed after every layout pass and every scroll step. When scrolling stops, the adapter
 * position of the snapped view goes to callback. recyclerView and snapHelper are lateinit and are
 * set only in onAttachedToWindow, so the scroll-state handling depends on the manager being
 * attached first.
 */
package com.application.freadom.fragments.splashandonboard

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class SliderLayoutManager(context: Context) : LinearLayoutManager(context) {
    private lateinit var recyclerView : RecyclerView
    private lateinit var snapHelper : LinearSnapHelper
    /**
     * If callback is left null, snap positions are not reported.
     */
    var callback: OnItemSelectedListener? = null

    init {
        orientation = VERTICAL
    }

    override fun onAttachedToWindow(recyclerView: RecyclerView?) {
        super.onAttachedToWindow(recyclerView)
        this.recyclerView = recyclerView!!
        snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(this.recyclerView)
    }

    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        super.onDetachedFromWindow(view, recycler)
        // Detaching the snap helper unhooks its fling and scroll listeners from the RecyclerView.
        snapHelper.attachToRecyclerView(null)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        scaleDownView()
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // init sets orientation to VERTICAL, so returning 0 here would mean no scroll distance was
        // consumed.
        if (orientation == VERTICAL){
            val scrolled: Int = super.scrollVerticallyBy(dy, recycler, state)
            scaleDownView()
            return scrolled
        }
        return 0
    }

    // Shrinks and fades children the farther they are from the vertical center
    private fun scaleDownView() {
        val mid: Float = height / 2.0f
        for (i in 0 until childCount) {
            getChildAt(i)!!.let {
                val childMid: Float =
                    (getDecoratedTop(it) + getDecoratedBottom(it)) / 2.0f
                val distanceToCenter: Float = Math.abs(mid - childMid)
                // With a height of 1000, a child 250 px from the center has sqrt(0.25) = 0.5, so
                // its scale is 1 - 0.4 = 0.6. A centered child keeps a scale of 1.
                var scale: Float =
                    1 - Math.sqrt((distanceToCenter / height).toDouble()).toFloat() * 0.8f
                // Uses the same formula as scale, so a child's opacity equals its scale.
                val alpha = (1 + -0.8 * Math.sqrt((distanceToCenter / height).toDouble())).toFloat()
                // The pivot sits on the left edge, so shrunk items stay aligned to the left.
                it.pivotX = 0f
                try {
                    it.scaleX = scale
                    it.scaleY = scale
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                it.alpha = alpha
            }
        }
    }
    interface OnItemSelectedListener {
        open fun onItemSelected(layoutPosition: Int)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // findSnapView returns null when there are no children, and then nothing is reported.
            val centerView = snapHelper.findSnapView(this) ?: return
            val pos = recyclerView.getChildAdapterPosition(centerView)
            callback?.onItemSelected(pos)
        }
    }


    private fun getRecyclerViewCenterY(): Int {
        // Gives the RecyclerView's vertical midpoint in its parent's coordinates.
        return ((recyclerView.bottom - recyclerView.top) / 2) + recyclerView.top
    }
}
