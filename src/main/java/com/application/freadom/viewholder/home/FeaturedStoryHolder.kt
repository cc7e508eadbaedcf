/*
 * Binds one featured section of the home feed to a horizontal list and turns taps on its items
 * into navigation requests. bindViews converts each raw feed item to TodayViewData and remembers
 * the section header. The adapter calls onTodayTaskClicked with the item and a type. For stories
 * and activities, the holder first stores the item in an activity-scoped view model, then asks
 * AllFeedListener to move to the screen for that code.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.adapters.HomeFeaturedStoryAdapter
import com.application.freadom.adapters.TodaysTaskAdapter
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.modals.response.TodayViewData
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.utils.JsonUtils
import com.application.freadom.viewmodels.home.HomeViewModel
import com.application.freadom.viewmodels.story.StoryViewModel

/**
 * The basic feed's featured row (stories, activities and news of the day in one list); a tap opens
 * the story (6004), the activity (1004) or the news fread (9007).
 */
class FeaturedStoryHolder(view: View, val context: Context, val listener: AllFeedListener) :
    RecyclerView.ViewHolder(view), TodaysTaskAdapter.HomeTodayTaskClickListener {

    private val featuredStoryAdapter = HomeFeaturedStoryAdapter()
    private val rvTopStories: RecyclerView = view.findViewById(R.id.rvTopStories)
    private val tvStoryHeader: CustomTextView = view.findViewById(R.id.tvStoryHeader)
    /**
     * Both view models are scoped to the hosting activity, so any other owner that gets them from
     * that activity shares the same instances. A context that is not a FragmentActivity throws
     * ClassCastException here.
     */
    private val homeViewModel = ViewModelProvider(context as FragmentActivity)[HomeViewModel::class.java]
    private val storyViewModel = ViewModelProvider(context as FragmentActivity)[StoryViewModel::class.java]
    /**
     * Header of the last bound section, sent with story taps as arg5.
     */
    private var section = ""

    init {
        rvTopStories.adapter = featuredStoryAdapter
        featuredStoryAdapter.listener = this
    }

    override fun onTodayTaskClicked(data: Any, type: Int) {
        // The type decides both how data is cast and where it leads: 1 is a story, 2 an activity
        // and 7 a news item, and any other type does nothing. A data object whose class does not
        // match its type throws ClassCastException.
        when (type) {
            1 -> {
                val storyDetail = data as StoryDetail
                // Stored before the navigation request, so it is already in the shared view model
                // when the listener acts.
                storyViewModel.updateStoryDetail(storyDetail)
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(6004, Bundle().apply {
                    putInt("arg_code", 6004)
                    putString("arg1", storyDetail.storyType ?: "")
                    putString("arg2", storyDetail.storyId ?: "")
                    putString("arg5", section)
                    putString("arg6", "Home page")
                }))
            }
            2 -> {
                val activityDetail = data as ActivityDetail
                homeViewModel.saveActivity(activityDetail)
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(1004, Bundle().apply {
                    putInt("arg_code", 1004)
                    putInt("requested_from", 3)
                    putInt("key", 201)
                    putString("arg1", activityDetail.id)
                }))
            }
            7 -> {
                val newsFreadDetail = data as NewsFreadDetail
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(9007, Bundle().apply {
                    putInt("arg_code", 9007)
                    putString("arg1", newsFreadDetail.id)
                }))
            }
        }
    }

    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        tvStoryHeader.text = homeFeedData.header ?: ""
        section = homeFeedData.header ?: ""
        // Each item goes through a JSON round trip to become TodayViewData; a null feedData gives
        // an empty list.
        featuredStoryAdapter.updateStoryList(homeFeedData.feedData?.map {
            JsonUtils.objectify(JsonUtils.jsonify(it), TodayViewData::class.java) as TodayViewData
        } ?: emptyList())
    }
}
