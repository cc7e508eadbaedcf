/*
 * Pages are plain TextViews, inflated per position, added to the container on creation and removed
 * on destroy. The view itself is the page key, which is why isViewFromObject compares the view
 * with the object that instantiateItem returned.
 */
package com.application.freadom.adapters.individualactivitiesandthemes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.application.freadom.R

/**
 * The looping pager of what a plan gives: four benefits plus a copy of the last one before the
 * first and of the first one after the last (six in all), so the payment screen can jump between
 * the copies without the user noticing.
 */
class PurchasePlanPagerAdapter(private val context: Context) : PagerAdapter() {

    private val benefits = intArrayOf(
        R.string.plan_benefit_stories,
        R.string.plan_benefit_activities,
        R.string.plan_benefit_news,
        R.string.plan_benefit_reports
    )

    override fun getCount() = benefits.size + 2

    override fun isViewFromObject(view: View, item: Any) = view == item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LayoutInflater.from(context)
            .inflate(R.layout.item_purchase_plan_benefit, container, false) as TextView
        // Maps a pager position to a benefit by shifting back one and wrapping. With four
        // benefits, position 0 gives index 3 (the last), positions 1 to 4 give 0 to 3, and
        // position 5 gives (5+3)%4 = 0 (the first).
        page.setText(benefits[(position + benefits.size - 1) % benefits.size])
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
