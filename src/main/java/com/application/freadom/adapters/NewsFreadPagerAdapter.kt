/*
 * Pages through news freads in a ViewPager, building one detail fragment per position with that
 * fread serialised to JSON. Every page receives the same tapped position and coordinates. Only the
 * visible page is resumed.
 */
package com.application.freadom.adapters

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.application.freadom.fragments.flashQuizFlow.FlashNewsDetailFragment
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.utils.JsonUtils

/**
 * One FlashNewsDetailFragment page per news fread: "arg1" the fread as JSON, "arg2" the tapped
 * (selected) position, "arg3" the tapped card's coordinates JSON, "arg4" the page's position,
 * "arg5" the fread id.
 */
class NewsFreadPagerAdapter(
    private val newsFreadDataList: List<NewsFreadDetail>?,
    context: Context?,
    fragmentManager: FragmentManager,
    private val selectedPosition: Int,
    private val coordinatesJson: String?
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * A null list gives zero pages, so getItem is never called and its !! is not reached.
     */
    override fun getCount(): Int = newsFreadDataList?.size ?: 0

    override fun getItem(position: Int): Fragment {
        val args = Bundle()
        args.putString("arg1", JsonUtils.jsonify(newsFreadDataList!![position]))
        args.putInt("arg2", selectedPosition)
        args.putString("arg3", coordinatesJson)
        args.putInt("arg4", position)
        // After the !! above, the list is smart-cast to non-null here.
        args.putString("arg5", newsFreadDataList[position].id)
        return FlashNewsDetailFragment.newInstance(args)
    }
}
