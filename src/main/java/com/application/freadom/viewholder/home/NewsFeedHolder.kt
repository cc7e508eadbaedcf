/*
 * Renders one home-feed section of news items and reports taps on them. bindViews turns the
 * section's raw feed entries into NewsFreadDetail objects, hands them to the nested adapter and
 * keeps the header as the section name. The holder is also the adapter's click listener, so a
 * tapped item comes back through onNewsFeedClicked. That method sends Start News analytics to four
 * channels and then asks the AllFeedListener to open the next screen, passing the item as JSON in
 * a Bundle. The analytics helpers share randomViewNewsId and the "view_flow_id" preference, so
 * they must run in the order the click handler calls them.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.adapters.NewsFeedAdapter
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import io.branch.referral.util.BranchEvent
import java.util.HashMap

class NewsFeedHolder(
    view: View,
    val context: Context,
    val listener: AllFeedListener,

    ) : RecyclerView.ViewHolder(view), NewsFeedAdapter.HomeNewsFeedClickListener {
    private val newsAdapter: NewsFeedAdapter = NewsFeedAdapter(context)
    private val dsvNewsFeed: RecyclerView = view.findViewById(R.id.dsvNewsFeed)
    private val tvSeeAll: CustomTextView = view.findViewById(R.id.tvSeeAll)
    private val tvNewsHeader: CustomTextView = view.findViewById(R.id.tvNewsHeader)
    /**
     * View id of the latest click. The CleverTap helper replaces it on every click, while the
     * other two helpers only create one when it is still null, so all events of one click carry
     * the same id.
     */
    private var randomViewNewsId: String? = null
    private var section: String = ""
    /**
     * Items last bound. The click helpers index it with the adapter's position, so it must stay
     * the same list that was passed to newsAdapter.updateList.
     */
    var newList = listOf<NewsFreadDetail>()

    init {
        dsvNewsFeed.adapter = newsAdapter
        newsAdapter.listener = this
        tvSeeAll.setOnClickListener {
            listener.feedsClicked(HomeFeedChildCallBack.FeedTabChange(2))
        }
    }

    override fun onNewsFeedClicked(newsFeedId: String, newsFeedData: NewsFreadDetail, position: Int) {
        val bundle = Bundle()

        bundle.putInt("arg_code", 9007)
        bundle.putString("arg1", JsonUtils.jsonify(newsFeedData))
        bundle.putString("arg2", newsFeedId)

        // The CleverTap call must come first because it creates the fresh view id that the
        // Firebase/Facebook and Branch calls then reuse.
        registerEventForNewsFeedOpenCleverTap(newList, position, section)
        registerEventForNewsFreadOpenFirebaseFacebook(newList, position,section)
        registerEventForNewsFreadOpenBranch(newList, position,section)
        listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(9007, bundle))
    }

    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        // Reset first, so that a section whose feedData is null shows an empty list instead of the
        // previous section's items when the holder is recycled.
        newList = listOf()
        homeFeedData.feedData?.let {
            // Each untyped entry is written to JSON and read back, which maps whatever type the
            // feed holds onto NewsFreadDetail's fields.
            newList = it.map { any -> JsonUtils.objectify(JsonUtils.jsonify(any), NewsFreadDetail::class.java) as NewsFreadDetail }
        }
        newsAdapter.updateList(newList)
        // The section name is sent as section_id in every analytics event. A null header becomes
        // an empty string here, while the text view receives the null as it is.
        section = homeFeedData.header ?: ""
        tvNewsHeader.text = homeFeedData.header
    }

    /**
     * The event describes the item at the clicked position.
     */
    private fun registerEventForNewsFeedOpenCleverTap(list: List<NewsFreadDetail>, position: Int, section: String) {
        if (list.isEmpty()) return
        val detail = list[position]
        randomViewNewsId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewNewsId!!)

        val analyticsData = HashMap<String, Any>()

        analyticsData["News ID"] = detail.id
        analyticsData["News name"] = detail.name
        analyticsData["source_page_id"] = "Home page"
        analyticsData["section_id"] = section
        analyticsData["view_id"] = randomViewNewsId!!
        analyticsData["child_level"] = getUser(context)?.gradeLevel ?: ""

        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent("Start News", analyticsData))
        // A click at position 0 has nothing before it, so no Skip News event is sent.
        if (list.subList(0, position).isEmpty()) return

        // Collects the ids of at most twelve of the news items before the clicked one
        val skippedNewsList = arrayListOf<String>()
        for ((index, newsFreadDetail) in list.subList(0, position).withIndex()) {
            skippedNewsList.add(newsFreadDetail.id)
            if (index >= 11) {
                break
            }
        }

        val jsonString = JsonUtils.jsonify(skippedNewsList)
        // Skip News reuses analyticsData, so it also carries every Start News field.
        analyticsData["skipped_news"] = jsonString
        // The count is the number of items before the clicked one, not the number of ids
        // collected, so a click at position 20 sends twelve ids and a count of 20.
        analyticsData["skipped_news_count"] = list.subList(0, position).size
        analyticsData["view_id"] = Prefs.getPrefsString("view_flow_id")
        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent("Skip News", analyticsData))
    }

    //for pushing start news event on Fb and firebase
    private fun registerEventForNewsFreadOpenFirebaseFacebook(
        list: List<NewsFreadDetail>,
        position: Int,
        section: String
    ) {
        if (list.isEmpty()) return
        val detail = list[position]

        val bundle = Bundle()
        // Already set by registerEventForNewsFeedOpenCleverTap earlier in the same click, so this
        // id matches the one in the Start News analytics event.
        if (randomViewNewsId == null) {
            randomViewNewsId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewNewsId!!)
        }
        bundle.putString("view_id", randomViewNewsId!!)
        bundle.putString("child_id", Prefs.getPrefsString("selectedChildId"))
        bundle.putString("News ID", detail.id)
        bundle.putString("News name", detail.name)
        bundle.putString("source_page_id", "Home page")
        bundle.putString("section_id", section)
        bundle.putString("child_level", getUser(context)?.gradeLevel ?: "")

        // The same Bundle goes to Facebook and to Firebase, and only the event name differs:
        // Firebase gets the version with an underscore.
        listener.feedsClicked(HomeFeedChildCallBack.SendFacebookEvent("Start News", bundle))
        listener.feedsClicked(HomeFeedChildCallBack.SendFirebaseEvent("Start_News", bundle))
    }

    private fun registerEventForNewsFreadOpenBranch(
        list: List<NewsFreadDetail>,
        position: Int,
        section: String
    ) {
        if (list.isEmpty()) return
        val detail = list[position]

        if (randomViewNewsId == null) {
            randomViewNewsId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewNewsId!!)
        }

        val event = BranchEvent("Start News")
        event.addCustomDataProperty("view_id", randomViewNewsId!!)
        event.addCustomDataProperty("child_id", Prefs.getPrefsString("selectedChildId"))
        event.addCustomDataProperty("News ID", detail.id)
        event.addCustomDataProperty("News name", detail.name)
        event.addCustomDataProperty("source_page_id", "Home page")
        event.addCustomDataProperty("section_id", section)
        event.addCustomDataProperty("child_level", getUser(context)?.gradeLevel ?: "")


        // The Branch event is built here but handed to the listener rather than logged by the
        // holder.
        listener.feedsClicked(HomeFeedChildCallBack.SendBranchEvent(event))
    }

}
