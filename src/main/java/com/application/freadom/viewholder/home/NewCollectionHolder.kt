/*
 * Shows a section of story collections in a horizontal list with a see-all link. bindViews
 * converts feed items to CollectionDetail for HomeCollectionAdapter, which calls
 * onHomeCollectionClicked on a tap. That sends an analytics event and then a navigation request to
 * AllFeedListener. The see-all link, set up in init, requests screen 8002.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.adapters.HomeCollectionAdapter
import com.application.freadom.adapters.HomeCollectionClickListener
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.JsonUtils

/**
 * Feed row of story collections: a tap opens that collection (8001), "see all" every collection
 * (8002).
 */
class NewCollectionHolder(view: View, val context: Context, val listener: AllFeedListener) :
    RecyclerView.ViewHolder(view), HomeCollectionClickListener {

    private val collectionAdapter = HomeCollectionAdapter(context)
    private val rvCollection: RecyclerView = view.findViewById(R.id.rvCollection)
    private val tvSeeAll: CustomTextView = view.findViewById(R.id.tvSeeAll)
    private val tvCollectionHeader: CustomTextView = view.findViewById(R.id.tvCollectionHeader)

    init {
        rvCollection.adapter = collectionAdapter
        collectionAdapter.listener = this
        // Wired once in init, since it depends on no bound data.
        tvSeeAll.setOnClickListener {
            listener.feedsClicked(
                HomeFeedChildCallBack.MoveToNextScreen(8002, Bundle().apply { putInt("arg_code", 8002) })
            )
        }
    }

    override fun onHomeCollectionClicked(collectionDetail: CollectionDetail) {
        val bundle = Bundle()
        // The whole collection travels as a JSON string in arg1, alongside arg_code 8001.
        bundle.putString("arg1", JsonUtils.jsonify(collectionDetail))
        bundle.putInt("arg_code", 8001)
        // The event goes out before the navigation request, so the listener receives both in that
        // order on every tap.
        listener.feedsClicked(
            HomeFeedChildCallBack.SendAnalyticsEvent(
                "View Collection",
                hashMapOf(
                    "collection_name" to (collectionDetail.collectionName as Any),
                    "collection_id" to (collectionDetail.collectionId as Any),
                    "source_page_id" to "Home page"
                )
            )
        )
        listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(8001, bundle))
    }

    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        tvCollectionHeader.text = homeFeedData.header ?: ""
        // A JSON round trip builds each CollectionDetail; a null feedData gives an empty list.
        collectionAdapter.updateCollectionList(homeFeedData.feedData?.map {
            JsonUtils.objectify(JsonUtils.jsonify(it), CollectionDetail::class.java) as CollectionDetail
        } ?: emptyList())
    }
}
