/*
 * Shows a paging banner carousel inside a feed row that moves to the next page every two seconds.
 * bindViews turns raw feed items into Banner objects by a JSON round trip, builds a new pager
 * adapter, links the tab indicator and starts the timer. The timer thread only posts page changes
 * to the main looper. Touch down, detach and each new start stop the timer; touch up, attach and
 * bind start it again. currentPosition is shared between the scroll runnable and onPageSelected.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.application.freadom.R
import com.application.freadom.adapters.Home.CarouselPagerAdapter
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.modals.response.Banner
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.utils.helper.CustomSpeedScroller
import com.google.android.material.tabs.TabLayout

import java.util.Timer
import java.util.TimerTask

class CarouselBannerHolder(
    view: View,
    val context: Context,
    val listener: AllFeedListener
) : RecyclerView.ViewHolder(view), View.OnTouchListener,
    ViewPager.OnPageChangeListener {

    /**
     * Next page the timer moves to; onPageSelected also writes it, so a manual swipe changes where
     * auto-scroll continues from.
     */
    private var currentPosition = 0
    private val vpCarouselBanner: ViewPager = view.findViewById(R.id.vpCarouselBanner)
    private val tabLayoutBanner: TabLayout = view.findViewById(R.id.tlBanner)
    private lateinit var carouselPagerAdapter: CarouselPagerAdapter
    /**
     * Set to the banner count on each start; the runnable wraps currentPosition to 0 on reaching
     * it, e.g. with 3 banners a value of 3 goes back to page 0.
     */
    private var NUM_PAGES = 0
    private var timer: Timer? = null
    private var bannerLst: List<Banner> = emptyList()

    init {
        // Auto-scroll runs only while the row is attached to the window
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // timer stays non-null after cancel, so re-attaching restarts scrolling only if
                // bind has started it at least once.
                if (timer != null) startAutoScrolling()
            }

            override fun onViewDetachedFromWindow(v: View) {
                stopAutoScrolling()
            }
        })
    }

    fun bindViews(adapterPosition: Int, homeFeedData: HomeFeedData) {
        // A null feedData leaves the previous banners and adapter in place.
        homeFeedData.feedData?.let { feedData ->
            bannerLst = feedData.map {
                JsonUtils.objectify(JsonUtils.jsonify(it), Banner::class.java) as Banner
            }
            setCarouselViewPager()
            carouselPagerAdapter.setBannerList(bannerLst)
        }
    }

    private fun setCarouselViewPager() {
        carouselPagerAdapter = CarouselPagerAdapter(context, listener)
        vpCarouselBanner?.adapter = carouselPagerAdapter
        vpCarouselBanner.pageMargin = Utils.dpToPx(17f)
        tabLayoutBanner.setupWithViewPager(vpCarouselBanner, true)
        vpCarouselBanner.addOnPageChangeListener(this)
        vpCarouselBanner.setOnTouchListener(this)
        setCustomScrollSpeed()
        // Starts on the second page; when that page exists, onPageSelected sets currentPosition to
        // 1.
        vpCarouselBanner.setCurrentItem(1)
        startAutoScrolling()
    }

    // Swaps the pager's private scroller via reflection to control the page change speed
    private fun setCustomScrollSpeed() {
        try {
            // If the private field lookup or assignment fails, the stack trace is printed and the
            // pager keeps its default scroll speed.
            val scroller = ViewPager::class.java.getDeclaredField("mScroller")
            scroller.isAccessible = true
            val customScroller = CustomSpeedScroller(vpCarouselBanner.context, LinearInterpolator())
            scroller.set(vpCarouselBanner, customScroller)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startAutoScrolling() {
        // Cancels any running timer first, so repeated starts from bind, touch up or attach keep
        // at most one timer active.
        stopAutoScrolling()
        NUM_PAGES = bannerLst.size
        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable {
            if (currentPosition == NUM_PAGES) {
                currentPosition = 0
            }
            vpCarouselBanner.setCurrentItem(currentPosition++, true)
        }

        // A cancelled Timer cannot be scheduled again, so each start creates a new one.
        timer = Timer()
        // The timer thread only posts the page change to the main thread
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                handler.post(runnable)
            }
        }, 2000, 2000)
    }

    private fun stopAutoScrolling() {
        if (timer != null) {
            timer!!.cancel()
        }
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                stopAutoScrolling()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startAutoScrolling()
        }
        // Returning false lets the pager still handle the touch, so swiping works while
        // auto-scroll is paused between down and up.
        return false
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        currentPosition = position
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
