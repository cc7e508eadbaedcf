/*
 * Shows the home feed as a RecyclerView of sections. A new list of HomeFeedData entries is swapped
 * in through a DiffUtil diff. Each entry is mapped to an integer view type from its sectionType,
 * from its bannerType for banners, and from the user's showBasicFeed flag for two sections. That
 * integer then picks both the layout and holder class to create and the cast and bind call to run.
 * onCreateViewHolder and onBindViewHolder must agree on every integer, because binding casts the
 * holder to the class its create branch built, and types no branch knows fall back to an unbound
 * empty holder.
 */
package com.application.freadom.adapters.Home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.adapters.videoask.VideoAskViewHolder
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.AppLog
import com.application.freadom.viewholder.home.ActivityHolder
import com.application.freadom.viewholder.home.ActivityPacksHolder
import com.application.freadom.viewholder.home.AssessChildBannerHolder
import com.application.freadom.viewholder.home.CarouselBannerHolder
import com.application.freadom.viewholder.home.CollectionHolder
import com.application.freadom.viewholder.home.EmptyHolderHolder
import com.application.freadom.viewholder.home.FeaturedStoryHolder
import com.application.freadom.viewholder.home.FliveNowBannerHolder
import com.application.freadom.viewholder.home.FreadomLiveHolder
import com.application.freadom.viewholder.home.LinkEmailBannerHolder
import com.application.freadom.viewholder.home.MagicStoryBannerHolder
import com.application.freadom.viewholder.home.NewCollectionHolder
import com.application.freadom.viewholder.home.NewsFeedHolder
import com.application.freadom.viewholder.home.ReadIndiaBannerHolder
import com.application.freadom.viewholder.home.ShareFreadomClassesBannerHolder
import com.application.freadom.viewholder.home.SpeechOlympiadBannerHolder
import com.application.freadom.viewholder.home.StoryHolder
import com.application.freadom.viewholder.home.TodayTaskHolder
import com.application.freadom.viewholder.home.TopStoryHolder
import com.application.freadom.viewholder.home.WOWBannerHolder

/**
 * context is used both for the per-position user lookup in getItemViewType and as the holder
 * context for types 10, 1001 and 1002; every holder that takes a listener gets this same
 * AllFeedListener.
 */
class AllFeedAdapter(
    val context: Context,
    private val listener: AllFeedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until the first update; it is replaced whole on each
     * update, and the old reference is what the next diff compares against.
     */
    private var viewList: List<HomeFeedData> = listOf()

    fun updateHomeFeedList(list: List<HomeFeedData>) {
        AppLog.d("Feed List updated in adapter is Empty : ${list.isEmpty()}")
        // The callback gets the current list before the field is reassigned, so the diff runs old
        // against new.
        val diffCallbackHomeFeedList = AllFeedDiffCallback(this.viewList, list)
        // calculateDiff runs synchronously on the calling thread, so its cost grows with the size
        // of both lists.
        val diffHomeFeedList = DiffUtil.calculateDiff(diffCallbackHomeFeedList)
        // Must be swapped in before dispatchUpdatesTo, because the notify calls it fires let
        // RecyclerView call getItemCount, getItemViewType and onBindViewHolder, which all read
        // viewList and would otherwise read the old list at the new positions.
        this.viewList = list
        diffHomeFeedList.dispatchUpdatesTo(this)
    }

    /**
     * Fades a row from transparent to opaque over 500 ms; it runs on every bind, so rows rebound
     * after a diff or scrolled back into view fade in again.
     */
    private fun animationChange(view: View) {
        val animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = 500
        view.startAnimation(animation)
    }


    /**
     * Types 1 and 14 share the story layout, and 3 and 15 share the collection layout, differing
     * only in holder class; types 1003 to 1006 come from each holder's newInstance factory, which
     * takes the parent and listener instead of an inflated view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            1 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.home_feed_story_layout, parent, false)
                StoryHolder(view, parent.context, listener)
            }
            2 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.home_feed_individual_activities_layout, parent, false)
                ActivityHolder(view, parent.context, listener)
            }
            3 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.home_feed_collection_layout, parent, false)
                CollectionHolder(view, parent.context, listener)
            }
            4 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.home_feed_todays_task_layout, parent, false)
                TodayTaskHolder(view, parent.context, listener)
            }
            6 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.home_feed_activity_packs_layout, parent, false)
                ActivityPacksHolder(view, parent.context, listener)
            }
            7 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.home_feed_news_feed_layout, parent, false)
                NewsFeedHolder(view, parent.context, listener)
            }
            8 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_feed_assess_child, parent, false)
                AssessChildBannerHolder(view, parent.context, listener)
            }
            9 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.wow_code_banner, parent, false)
                WOWBannerHolder(view, parent.context, listener)
            }
            11 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.trial_class_banner, parent, false)
                ShareFreadomClassesBannerHolder(view, parent.context, listener)
            }
            12 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_feed_link_email, parent, false)
                LinkEmailBannerHolder(view, parent.context, listener)
            }

            10 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.freadom_live_section, parent, false)
                FreadomLiveHolder(view, context, listener)
            }

            13 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.home_feed_featured_story_layout, parent, false)
                FeaturedStoryHolder(view, parent.context, listener)
            }

            14 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.home_feed_story_layout, parent, false)
                TopStoryHolder(view, parent.context, listener)
            }

            15 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.home_feed_collection_layout, parent, false)
                NewCollectionHolder(view, parent.context, listener)
            }

            1001 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.carousel_banner, parent, false)
                CarouselBannerHolder(view, context, listener)
            }


            1002 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_magic_story, parent, false)
                MagicStoryBannerHolder(view, context, listener)
            }

            1003 -> {
                VideoAskViewHolder.newInstance(parent, listener)
            }
            1004 -> {
                SpeechOlympiadBannerHolder.newInstance(parent, listener)
            }
            1005 -> {
                FliveNowBannerHolder.newInstance(parent, listener)
            }
            1006 -> {
                ReadIndiaBannerHolder.newInstance(parent, listener)
            }
            else -> {
                // Reached for 2002 and any type not listed above; EmptyHolderHolder gets no
                // listener, and onBindViewHolder has no branch for it, so it shows as inflated.
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.empty_holder_view, parent, false)
                EmptyHolderHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return viewList.size
    }

    // Maps the feed section type (and banner type for banners) to a holder view type; 2002 is the empty holder
    override fun getItemViewType(position: Int): Int {
        AppLog.d("Get Item position", position.toString())
        // position is only valid while it is below viewList.size, which holds when RecyclerView
        // asks only for positions under getItemCount.
        return when (viewList[position].sectionType) {
            1 -> {
                // A null user, or a showBasicFeed that is null or false, counts as basic feed off;
                // for example section 1 with showBasicFeed true gives 14 (TopStoryHolder),
                // otherwise 1 (StoryHolder).
                if (getUser(context)?.showBasicFeed == true) {
                    14
                } else {
                    1
                }
            }
            2 -> {
                2
            }
            3 -> {
                // Section 3 always becomes 15, the NewCollectionHolder branch.
                15
            }
            4 -> {
                // Section 4 with basic feed on gives 13 (FeaturedStoryHolder), otherwise 4
                // (TodayTaskHolder).
                if (getUser(context)?.showBasicFeed == true) {
                    13
                } else {
                    4
                }
            }
            6 -> {
                6
            }
            7 -> {
                7
            }
            8 -> {
                // Banners split by bannerType: 1 to 8, 2 to 9, 4 to 11, 5 to 12 and 6 to 1002; for
                // example bannerType 3 falls through to 2002 and shows as the empty holder.
                when (viewList[position].bannerType) {
                    1 -> {
                        8
                    }
                    2 -> {
                        9
                    }
                    4 -> {
                        11
                    }
                    5 -> {
                        12
                    }
                    6 -> {
                        1002
                    }
                    else -> {
                        2002
                    }
                }
            }
            9 -> {
                1001
            }
            // Section 1002 and banner type 6 both land on 1002, so they share
            // MagicStoryBannerHolder.
            1002 -> {
                1002
            }
            10 -> {
                10
            }

            // Sections 11 to 14 map to 1003 to 1006, the holders built through newInstance.
            11 -> {
                1003
            }
            12 -> {
                1004
            }
            13 -> {
                1005
            }
            14 -> {
                1006
            }
            else -> {
                // Any unknown section gets 2002, which onCreateViewHolder turns into the empty
                // holder.
                2002
            }
        }
    }

    /**
     * Each branch casts to the class that the same number built in onCreateViewHolder; if the two
     * whens ever disagree, the cast throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        animationChange(holder.itemView)
        AppLog.d("Feed List updated in Bind view holder : $position")
        // Dispatches on holder.itemViewType, the type the holder was created with; there is no
        // else branch, so the empty holder for 2002 or unknown types is never bound.
        when (holder.itemViewType) {
            1 -> {
                (holder as StoryHolder).bindViews(position, viewList[position])
            }
            2 -> {
                (holder as ActivityHolder).bindViews(position, viewList[position])
            }
            3 -> {
                (holder as CollectionHolder).bindViews(position, viewList[position])
            }
            4 -> {
                (holder as TodayTaskHolder).bindViews(position, viewList[position])
            }
            6 -> {
                (holder as ActivityPacksHolder).bindViews(position, viewList[position])
            }
            7 -> {
                (holder as NewsFeedHolder).bindViews(position, viewList[position])
            }
            // Banner types 8, 9, 12 and 1002 receive only the position, not the feed item.
            8 -> {
                (holder as AssessChildBannerHolder).bindViews(position)
            }
            9 -> {
                (holder as WOWBannerHolder).bindViews(position)
            }
            11 -> {
                (holder as ShareFreadomClassesBannerHolder).bindViews(
                    position,
                    viewList[position]
                )
            }
            12 -> {
                (holder as LinkEmailBannerHolder).bindViews(position)
            }
            10 -> {
                (holder as FreadomLiveHolder).bindViews(position, viewList[position])
            }
            13 -> {
                (holder as FeaturedStoryHolder).bindViews(position, viewList[position])
            }
            14 -> {
                (holder as TopStoryHolder).bindViews(position, viewList[position])
            }
            15 -> {
                (holder as NewCollectionHolder).bindViews(position, viewList[position])
            }
            1001 -> {
                (holder as CarouselBannerHolder).bindViews(position, viewList[position])
            }
            1002 -> {
                (holder as MagicStoryBannerHolder).bindViews(position)
            }
            // The newInstance-built holders use bind with only the item and no position.
            1003 -> {
                (holder as VideoAskViewHolder).bind(viewList[position])
            }
            1004 -> {
                (holder as SpeechOlympiadBannerHolder).bind(viewList[position])
            }
            1005 -> {
                (holder as FliveNowBannerHolder).bind(viewList[position])
            }
            1006 -> {
                (holder as ReadIndiaBannerHolder).bind(viewList[position])
            }
        }
    }
}
