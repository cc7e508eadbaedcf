/*
 * Forces every scroll this Scroller runs to last SCROLL_DURATION milliseconds, because both
 * startScroll overloads forward to Scroller's five-argument form with that fixed time.
 */
package com.application.freadom.utils.helper

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/**
 * A Scroller that moves a ViewPager from page to page in a fixed time (slower than the pager's
 * default), put in place of the pager's own scroller.
 */
class CustomSpeedScroller(context: Context, interpolator: Interpolator) : Scroller(context, interpolator) {

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, SCROLL_DURATION)
    }

    /**
     * The duration the caller asks for is dropped, so the pager's own timing never shortens or
     * lengthens the move.
     */
    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, SCROLL_DURATION)
    }

    companion object {
        private const val SCROLL_DURATION = 1000
    }
}
