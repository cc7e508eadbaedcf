/*
 * Blocks paging by the user while the disableSwipe flag is on, by neither intercepting nor
 * handling touches. Page changes made in code still go through ViewPager.
 */
package com.application.freadom.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swipe between pages can be turned off; pages can still be changed in code.
 */
class CustomViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var isSwipeDisabled = false

    fun disableSwipe(isDisabled: Boolean) {
        isSwipeDisabled = isDisabled
    }

    /**
     * When swiping is disabled, the short-circuit never calls super, so no drag starts and touches
     * pass on to the children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        !isSwipeDisabled && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean =
        !isSwipeDisabled && super.onTouchEvent(ev)
}
