/*
 * Supplies the four pages of the child profile tabs, pairing each title in tabTitles with the
 * fragment that getItem builds for the same index. The pager takes its page count from getCount,
 * which is the length of the title array. Adding a tab therefore means extending both the array
 * and the when branches, in the same order.
 */
package com.application.freadom.adapters.childprofile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.application.freadom.fragments.UpComingFragment
import com.application.freadom.fragments.childprofile.ChildGrowthFragment
import com.application.freadom.fragments.childprofile.ChildInfoFragment
import com.application.freadom.fragments.childprofile.ChildPerformanceFragment
import com.application.freadom.fragments.childprofile.ChildPaymentFragment

class ChildProfileTabPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Required titles for the tabs
     */
    private val tabTitles = arrayOf(
        "GROWTH",
        "PROGRESS",
        "INFO",
        "PAYMENT"
    )

    override fun getPageTitle(position: Int): CharSequence? {
        return tabTitles[position]
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                ChildGrowthFragment()
            }
            1 -> {
                ChildPerformanceFragment()
            }
            2 -> {
                ChildInfoFragment()
            }
            3 -> {
                ChildPaymentFragment()
            }
            else -> UpComingFragment()
        }
    }

    override fun getCount(): Int {
        return tabTitles.size
    }
}
