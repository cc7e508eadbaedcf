/*
 * Supplies no-op defaults for DiscreteScrollView's scroll-state and item-change callbacks, so
 * implementers override only what they need. onScroll turns the scroll offset into two alpha
 * values and hands them to getAlphaOnScroll, which does nothing unless overridden.
 */
package com.application.freadom.listeners

import androidx.recyclerview.widget.RecyclerView
import com.yarolegovich.discretescrollview.DiscreteScrollView

interface AbstractRecyclerViewListener<T : RecyclerView.ViewHolder?> :
    DiscreteScrollView.ScrollStateChangeListener<T>, DiscreteScrollView.OnItemChangedListener<T> {
    override fun onScrollStart(
        holder: T & Any,
        position: Int
    ) = Unit

    override fun onScrollEnd(
        holder: T & Any,
        position: Int
    ) = Unit

    override fun onScroll(
        position: Float,
        currentIndex: Int,
        newIndex: Int,
        currentHolder: T,
        newHolder: T
    ) {
        val alpha = 0.3f
        val maxShadowAlpha = 0.7f

        val absPosition: Float

        val currentAlpha: Float
        val newAlpha:Float

        // Both branches give current = 0.7 × (1 − |position|) + 0.3 and new = 0.7 × |position| +
        // 0.3; at position 0 current is 1.0 and new 0.3, at −0.4 they are 0.72 and 0.58, and at
        // |position| 1 they become 0.3 and 1.0.
        if (position < 0) {
            absPosition = position * (-1)
            currentAlpha = 0-maxShadowAlpha * (absPosition - 1) + alpha
            newAlpha = maxShadowAlpha * absPosition + alpha
        } else {
            absPosition = position
            currentAlpha = maxShadowAlpha * (1 - absPosition) + alpha
            newAlpha = maxShadowAlpha * (absPosition) + alpha
        }
        getAlphaOnScroll(newAlpha, currentAlpha, currentHolder,newHolder)
    }

    /**
     * Receives the new holder's alpha first, then the current holder's.
     */
    fun getAlphaOnScroll(
        newHolderAlpha:Float,
        currentHolderAlpha: Float,
        currentHolder: T,
        newHolder: T) = Unit

    override fun onCurrentItemChanged(
        holder: T,
        position: Int
    ) = Unit
}
