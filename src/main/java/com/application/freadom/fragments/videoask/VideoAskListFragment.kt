/*
 * Lists the VideoAsk entries of a HomeFeedData, received as JSON under arg1, in a vertical
 * RecyclerView. onViewCreated parses the arguments first; initComponents then builds the adapter,
 * converts each feed item into a VideoAsk and submits the list. A tapped item comes back through
 * onItemClick and is serialised into a new Bundle that is handed to openFragment with code 2600.
 */
package com.application.freadom.fragments.videoask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.freadom.adapters.videoask.VideoAskListAdapter
import com.application.freadom.databinding.FragmentVideoaskBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.modals.response.videoask.VideoAsk
import com.application.freadom.utils.JsonUtils

class VideoAskListFragment : BaseFragment(), VideoAskListAdapter.VideoAskItemListener {

    private lateinit var binding: FragmentVideoaskBinding
    private var homeFeed: HomeFeedData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVideoaskBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractArguments()
        initComponents()
    }

    private fun extractArguments() {
        // The cast to the non-null type fails if objectify returns null, so arg1 must hold valid
        // HomeFeedData JSON.
        homeFeed = JsonUtils.objectify(requireArguments().getString("arg1"), HomeFeedData::class.java) as HomeFeedData
    }

    private fun initComponents() {
        val adapter = VideoAskListAdapter(this)
        binding.apply {
            rvVideoAsk.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                this.adapter = adapter
            }
            // If homeFeed or its feedData is null, nothing is submitted and the list stays empty;
            // otherwise each item is written to JSON and parsed back as a VideoAsk.
            homeFeed?.feedData?.let { feedData ->
                val vas = feedData.map { ff ->
                    JsonUtils.objectify(JsonUtils.jsonify(ff), VideoAsk::class.java) as VideoAsk
                }
                // noData is hidden whenever there is at least one item. With no items it keeps
                // its layout visibility.
                if(vas.isNotEmpty()){
                    noData.visibility = View.GONE
                }
                adapter.submitList(vas)
            }
        }
    }

    override fun onItemClick(videoAsk: VideoAsk) {
        videoAskItemListener(videoAsk)
    }

    private fun videoAskItemListener(videoAsk: VideoAsk) {
        Bundle().apply {
            // Stored under the same arg1 key that VideoAskFragment.extractData parses, with 2600
            // also put as arg_code.
            putString("arg1", JsonUtils.jsonify(videoAsk))
            putInt("arg_code", 2600)
            openFragment(2600, this)
        }
    }

    companion object {
        /**
         * The arguments must hold HomeFeedData JSON under arg1, since extractArguments reads them
         * with requireArguments.
         */
        fun newInstance(args: Bundle?) = VideoAskListFragment().apply {
            arguments = args
        }
    }
}
