/*
 * Feeds walkthrough pages to a ViewPager from a list of WalkThroughDetail entries, one page per
 * entry. instantiateItem inflates a page, fills its header colour, description and image, adds it
 * to the container and returns the page view itself as the page key. destroyItem removes that same
 * view. A null list gives zero pages.
 */
package com.application.freadom.adapters.splashandonboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.application.freadom.R
import com.application.freadom.fragments.splashandonboard.WalkThroughDetail
import com.application.freadom.utils.AppLog

class WalkThroughPagerAdapter(
    private val walkThroughDetailList: List<WalkThroughDetail>?,
    private val context: Context
) :
    PagerAdapter() {
    /**
     * These fields hold only the views of the page created most recently; each call to
     * instantiateItem overwrites them.
     */
    private var header: View? = null
    private var ivWalkThrough: ImageView? = null
    private var textDescription: TextView? = null

    override fun getCount(): Int {
        return walkThroughDetailList?.size ?: 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity match works because instantiateItem returns the page view itself as the key
        // object.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = container.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with attachToRoot false so the page can be added to the container explicitly on
        // the next lines.
        val page = inflater.inflate(R.layout.layout_walkthrough_item, container, false)
        initUiComponents(page, position)
        container.addView(page)
        // The tag records the page's position so the view can later be matched to its page.
        page.tag = position
        return page
    }

    private fun initUiComponents(page: View, position: Int) {
        header = page.findViewById(R.id.header)
        ivWalkThrough = page.findViewById(R.id.ivWalkThrough)
        textDescription = page.findViewById(R.id.tvDescription)
        // Throws a NullPointerException if the list, or the colour or image of this entry, is
        // null. Every entry must carry both.
        header!!.setBackgroundColor(walkThroughDetailList!![position].color!!)
        textDescription!!.text = walkThroughDetailList[position].description
        ivWalkThrough!!.setImageResource(walkThroughDetailList[position].image!!)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        AppLog.d(TAG, "View pager item destroyed at position: $position")
        // Removes the page view that instantiateItem returned for this position.
        container.removeView(`object` as View)
    }

    companion object {
        val TAG = "WalkThroughPagerAdapter"
    }
}
