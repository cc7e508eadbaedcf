/*
 * Supplies the five main-tab fragments to a ViewPager by position, creating a new fragment
 * instance whenever getItem is called. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
 * selected tab's fragment is resumed and the others stay at most started.
 */
package com.application.freadom.adapters

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.application.freadom.fragments.BaseLeaderBoardFragment
import com.application.freadom.fragments.ChildSwitchFragment
import com.application.freadom.fragments.childprofile.BaseProfileFragment
import com.application.freadom.fragments.mainhomeflow.BaseHomeFeedFragment
import com.application.freadom.fragments.trialclass.FliveIntroFragment

/**
 * A fragment pager adapter which holds the fragments of the main tabs
 */
class MainTabPagerAdapter(
    fm: FragmentManager,
    context: Context
) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return  when (position) {
            0 -> BaseHomeFeedFragment()
            1 -> BaseLeaderBoardFragment()

            //for fLive/Trial class
            2 -> FliveIntroFragment()

            3 -> BaseProfileFragment()
            4 -> ChildSwitchFragment()
            else -> null!!
        }
    }

    override fun getCount(): Int {
        // Must stay equal to the number of positions getItem maps, 0 through 4.
        return 5
    }  // total fragments count
        
    /**
     * Returns null for every position, so this adapter gives no tab a title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return null
    }
}
