// Stand-in for the DiscreteScrollView library: a horizontal RecyclerView that settles on one centred item at a time
// and reports scroll start/progress/end and the current item to its listeners.
package com.yarolegovich.discretescrollview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.yarolegovich.discretescrollview.transform.ScaleTransformer

class DiscreteScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    interface ScrollStateChangeListener<T : ViewHolder?> {
        fun onScrollStart(currentItemHolder: T & Any, adapterPosition: Int)
        fun onScrollEnd(currentItemHolder: T & Any, adapterPosition: Int)

        /** scrollPosition: -1..1, how far the current item has moved toward newPosition (its sign gives the side). */
        fun onScroll(scrollPosition: Float, currentPosition: Int, newPosition: Int, currentHolder: T, newCurrent: T)
    }

    interface OnItemChangedListener<T : ViewHolder?> {
        fun onCurrentItemChanged(viewHolder: T, adapterPosition: Int)
    }

    private val scrollStateChangeListeners = mutableListOf<ScrollStateChangeListener<ViewHolder?>>()
    private val onItemChangedListeners = mutableListOf<OnItemChangedListener<ViewHolder?>>()
    private var itemTransformer: ScaleTransformer? = null
    private var slideOnFling = false
    private var slideOnFlingThreshold = 2100
    private var transitionTimeMillis = 150
    private var currentPosition = NO_POSITION

    private val snapHelper = object : PagerSnapHelper() {
        override fun findTargetSnapPosition(layoutManager: LayoutManager, velocityX: Int, velocityY: Int): Int {
            val target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            if (target == NO_POSITION || !slideOnFling || Math.abs(velocityX) < slideOnFlingThreshold) return target
            // A fast fling moves one item further for each threshold's worth of velocity.
            val extra = Math.abs(velocityX) / slideOnFlingThreshold - 1
            val slid = target + if (velocityX > 0) extra else -extra
            return Math.max(0, Math.min(slid, layoutManager.itemCount - 1))
        }

        override fun createScroller(layoutManager: LayoutManager): SmoothScroller =
            object : LinearSmoothScroller(context) {
                override fun onTargetFound(targetView: View, state: State, action: Action) {
                    val distance = calculateDistanceToFinalSnap(layoutManager, targetView) ?: return
                    action.update(distance[0], distance[1], transitionTimeMillis, DecelerateInterpolator())
                }

                override fun calculateTimeForScrolling(dx: Int) = transitionTimeMillis
            }
    }

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        snapHelper.attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            private var scrolling = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != SCROLL_STATE_IDLE && !scrolling) {
                    scrolling = true
                    val holder = findViewHolderForAdapterPosition(currentPosition) ?: return
                    scrollStateChangeListeners.forEach { it.onScrollStart(holder, currentPosition) }
                } else if (newState == SCROLL_STATE_IDLE) {
                    scrolling = false
                    val centred = snapHelper.findSnapView(layoutManager) ?: return
                    val holder = getChildViewHolder(centred)
                    val position = holder.adapterPosition
                    scrollStateChangeListeners.forEach { it.onScrollEnd(holder, position) }
                    if (position != currentPosition) {
                        currentPosition = position
                        onItemChangedListeners.forEach { it.onCurrentItemChanged(holder, position) }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                transformItems()
                val current = findViewHolderForAdapterPosition(currentPosition) ?: return
                val offset = offsetFromCentre(current.itemView)
                if (offset == 0f) return
                val newPosition = currentPosition + if (offset < 0) 1 else -1
                val newHolder = findViewHolderForAdapterPosition(newPosition)
                val scrollPosition = Math.max(-1f, Math.min(offset, 1f))
                scrollStateChangeListeners.forEach {
                    it.onScroll(scrollPosition, currentPosition, newPosition, current, newHolder)
                }
            }
        })
    }

    /** The child's distance from the centre in its own widths: negative left of the centre, positive right. */
    private fun offsetFromCentre(child: View): Float {
        if (child.width == 0) return 0f
        val childCentre = (child.left + child.right) / 2f
        return (childCentre - width / 2f) / child.width
    }

    private fun transformItems() {
        val transformer = itemTransformer ?: return
        for (i in 0 until childCount) getChildAt(i).let { transformer.transformItem(it, offsetFromCentre(it)) }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val count = adapter?.itemCount ?: 0
        if (count == 0) return
        if (currentPosition == NO_POSITION || currentPosition >= count) currentPosition = 0
        val current = layoutManager?.findViewByPosition(currentPosition)
        if (current != null) {
            // Settle the current item in the centre (as far as the list's ends allow).
            val dx = ((current.left + current.right) / 2f - width / 2f).toInt()
            // At either end of the list, scrollBy cannot move past the edge, so that item stays
            // off-centre here; the library lays out the current item at the centre even there.
            if (dx != 0 && scrollState == SCROLL_STATE_IDLE && canScrollHorizontally(if (dx > 0) 1 else -1)) scrollBy(dx, 0)
        }
        transformItems()
    }

    override fun scrollToPosition(position: Int) {
        currentPosition = position
        super.scrollToPosition(position)
    }

    fun setSlideOnFling(result: Boolean) {
        slideOnFling = result
    }

    fun setSlideOnFlingThreshold(threshold: Int) {
        slideOnFlingThreshold = threshold
    }

    fun setItemTransitionTimeMillis(millis: Int) {
        transitionTimeMillis = millis
    }

    /**
     * This stub accepts only a ScaleTransformer; the library takes any
     * DiscreteScrollItemTransformer.
     */
    fun setItemTransformer(transformer: ScaleTransformer) {
        itemTransformer = transformer
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewHolder?> addScrollStateChangeListener(listener: ScrollStateChangeListener<T>) {
        scrollStateChangeListeners.add(listener as ScrollStateChangeListener<ViewHolder?>)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewHolder?> addOnItemChangedListener(listener: OnItemChangedListener<T>) {
        onItemChangedListeners.add(listener as OnItemChangedListener<ViewHolder?>)
    }
}
