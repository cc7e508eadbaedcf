/*
 * Supplies the four home tabs to a view pager: Feed, Stories, Buzz and Play. The tabTitles array
 * sets the page count and the titles. getItem builds a new fragment for each position in that same
 * order.
 */
package com.application.freadom.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.application.freadom.fragments.AllFeedFragment
import com.application.freadom.fragments.buzz.BuzzFragment
import com.application.freadom.fragments.gameQuiz.QuizGameIntroFragment
import com.application.freadom.fragments.mainhomeflow.ReadBaseFragment

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches the resumed
 * state.
 */
class HomeFeedTabPagerAdapter(fm: FragmentManager, context: Context) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val tabTitles = arrayOf("Feed", "Stories", "Buzz","Play")

    override fun getPageTitle(position: Int): CharSequence {
        // For example, "Buzz" is shown as "BUZZ".
        return tabTitles[position].uppercase()
    }


    /**
     * FragmentPagerAdapter calls this only when the manager holds no fragment for the position
     * yet.
     */
    override fun getItem(position: Int): Fragment {
        // The branch order must match tabTitles. Any position outside 0..3 throws a
        // NullPointerException.
        return when (position) {
            0 -> {
                AllFeedFragment()
            }
            1 -> {
                ReadBaseFragment()
            }
            2 -> {
                 BuzzFragment()
            }
            3 -> {
                QuizGameIntroFragment()
            }

            else -> throw NullPointerException()
        }
    }

    /**
     * The count comes from tabTitles, so adding a title without a matching getItem branch throws
     * when that page is created.
     */
    override fun getCount(): Int {
        return tabTitles.size
    }

}
