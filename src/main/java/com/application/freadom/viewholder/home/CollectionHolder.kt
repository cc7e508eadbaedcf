/*
 * Shows a titled horizontal list of story collections with a "see all" link. bindViews rebuilds
 * CollectionDetail objects from raw feed items by a JSON round trip and passes them to the
 * adapter. Collection taps come back through HomeCollectionClickListener, send a "View Collection"
 * analytics event and then ask the listener for screen 8001 with the collection as JSON.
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

import java.util.HashMap

class CollectionHolder(
    view: View,
    val context: Context,
    val listener: AllFeedListener
) : RecyclerView.ViewHolder(view), HomeCollectionClickListener {

    private val rvCollection: RecyclerView
    private val tvSeeAll: CustomTextView
    private val tvCollectionHeader: CustomTextView
    private val collectionAdapter: HomeCollectionAdapter

    init {
        collectionAdapter = HomeCollectionAdapter(context)
        tvSeeAll = view.findViewById(R.id.tvSeeAll)
        rvCollection = view.findViewById(R.id.rvCollection)
        tvCollectionHeader = view.findViewById(R.id.tvCollectionHeader)
        rvCollection.adapter = collectionAdapter
        // The adapter reports collection taps back to onHomeCollectionClicked on this holder.
        collectionAdapter.listener = this
    }

    override fun onHomeCollectionClicked(collectionDetail: CollectionDetail) {
        val bundle = Bundle()
        // The whole CollectionDetail travels as JSON under "arg1", and the screen code is repeated
        // under "arg_code".
        bundle.putString("arg1", JsonUtils.jsonify(collectionDetail))
        bundle.putInt("arg_code", 8001)
        cleverTapCollectionClickEvent(collectionDetail)
        listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(8001, bundle))
    }

    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        // A null feedData shows an empty list rather than keeping the previous one.
        val collections = homeFeedData.feedData?.map {
            JsonUtils.objectify(JsonUtils.jsonify(it), CollectionDetail::class.java) as CollectionDetail
        } ?: emptyList()

        collectionAdapter.updateCollectionList(collections)
        tvCollectionHeader.text = homeFeedData.header
        // Re-set on each bind; it opens screen 8002 without any collection data.
        tvSeeAll.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("arg_code", 8002)
            listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(8002, bundle))
        }
    }

    private fun cleverTapCollectionClickEvent(collection: CollectionDetail) {
        // Values may be null because the map accepts Any?, so a missing name or id is still sent
        // as a key.
        val eventProperties: MutableMap<String, Any?> = HashMap()
        eventProperties["collection_name"] = collection.collectionName
        eventProperties["collection_id"] = collection.collectionId
        eventProperties["source_page_id"] = "Home page"
        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent("View Collection", eventProperties))
    }

}
