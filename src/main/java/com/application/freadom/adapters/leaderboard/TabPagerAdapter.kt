/*
 * Supplies the two leaderboard tabs, Freados points and Streak, as fragments for a pager, and
 * tabTitles sets both the page count and the titles.
 */
package com.application.freadom.adapters.leaderboard

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.application.freadom.fragments.leaderboard.FreadomPointsLeaderBoardFragment
import com.application.freadom.fragments.leaderboard.StreakLeaderBoardFragment

class TabPagerAdapter(fm: FragmentManager, context: Context) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val tabTitles = arrayOf(
        "Freados",
        "Streak",
    )

    override fun getPageTitle(position: Int): CharSequence {
        return tabTitles[position]
    }

    override fun getItem(position: Int): Fragment {
        // Position 0 gives the points board, and any other position gives the streak board.
        return if (position == 0) FreadomPointsLeaderBoardFragment()
        else StreakLeaderBoardFragment()
    }

    override fun getCount(): Int {
        return tabTitles.size
    }
}
