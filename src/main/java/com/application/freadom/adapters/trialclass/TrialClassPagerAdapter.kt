/*
 * Builds each pager page on demand as one inflated TextView, adds it to the container, and removes
 * it again when the pager destroys that position.
 */
package com.application.freadom.adapters.trialclass

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.application.freadom.R

/**
 * The looping pager of what a free fLive class offers: four pages plus a copy of the last one
 * before the first and of the first one after the last (six in all), so the registration screen
 * can jump between the copies without the user noticing.
 */
class TrialClassPagerAdapter : PagerAdapter() {

    private val pages = intArrayOf(
        R.string.trial_class_benefit_live,
        R.string.trial_class_benefit_small_group,
        R.string.trial_class_benefit_reading,
        R.string.trial_class_benefit_free
    )

    override fun getCount() = pages.size + 2

    /**
     * instantiateItem returns the page view itself, so the view and the key are the same object.
     */
    override fun isViewFromObject(view: View, item: Any) = view == item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LayoutInflater.from(container.context)
            .inflate(R.layout.item_trial_class_benefit, container, false) as TextView
        // Shifts the position back by one and wraps it. With 4 texts, position 0 gives (0+3)%4 =
        // 3, the last text. Positions 1 to 4 give texts 0 to 3, and position 5 gives (5+3)%4 = 0,
        // the first.
        page.setText(pages[(position + pages.size - 1) % pages.size])
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
