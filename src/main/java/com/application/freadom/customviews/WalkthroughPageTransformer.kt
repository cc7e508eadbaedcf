/*
 * Sets each page's alpha and horizontal offset from its swipe position. Pages a full width or more
 * away are hidden and given no offset.
 */
package com.application.freadom.customviews

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * Walkthrough pages fade and slide at half speed while swiped; with a single page nothing moves.
 */
class WalkthroughPageTransformer(private val pageCount: Int) : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        if (pageCount <= 1) return
        if (position <= -1f || position >= 1f) {
            page.alpha = 0f
            page.translationX = 0f
        } else {
            page.alpha = 1f - abs(position)
            // Example: at position 0.5 the page is half transparent and shifted left by a quarter
            // of its width.
            page.translationX = -position * page.width / 2f
        }
    }
}
