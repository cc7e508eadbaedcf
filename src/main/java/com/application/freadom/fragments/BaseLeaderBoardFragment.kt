/*
 * Shows a two-tab leaderboard by wiring a ViewPager to a TabLayout. onViewCreated gets an
 * activity-scoped view model, then sets up the pager and tabs. onResume asks that view model to
 * refresh both leaderboard lists. The starting page is read from the host NewMainActivity. A tab
 * listener restyles tab text: purple with a medium font when selected, grey with a regular font
 * when not.
 */
package com.application.freadom.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.application.freadom.R
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.adapters.leaderboard.TabPagerAdapter
import com.application.freadom.viewmodels.analytics.LeaderBoardViewModel
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.fragment_base_leader_board.view.*

class BaseLeaderBoardFragment : BaseFragment() {
    // Assigned in initComponents during onViewCreated, which runs before onResume reads it.
    private lateinit var leaderBoardViewModel: LeaderBoardViewModel

    // Read by tab position in setTitlesAtTabs. A text tab at index 2 or higher would index past
    // this array and throw.
    private val tabTitles = arrayOf("Freados", "Streak")

    companion object {
        private val TAG = "BaseLeaderBoardFragment"

        // Args are stored as fragment arguments, so the framework restores them when it recreates
        // the fragment.
        fun newInstance(args: Bundle?): BaseLeaderBoardFragment {
            val fragment = BaseLeaderBoardFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_base_leader_board, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
        setUpTabLayoutWithViewPager()
    }

    private fun initComponents() {
        // Scoping to the activity means any caller using the activity's provider gets this same
        // instance.
        leaderBoardViewModel = ViewModelProvider(
            requireActivity() as ViewModelStoreOwner
        ).get(LeaderBoardViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Both lists are refreshed on every resume, including a return from another screen, not
        // just on first display.
        leaderBoardViewModel.getUpdatedFreadosLeaderBoardList()
        leaderBoardViewModel.getUpdatedStreakLeaderBoardList()
    }

    private fun setUpTabLayoutWithViewPager() {
        val adapter = TabPagerAdapter(childFragmentManager, requireContext())
        requireView().viewpager.adapter = adapter
        // setupWithViewPager builds the tabs from the adapter, so titles and styling can only be
        // applied after this line.
        requireView().tabLayout.setupWithViewPager(requireView().viewpager)
        // The listener is added before the page change below, so that change can restyle the tabs.
        setTabListener()
        setTitlesAtTabs()
        // Throws ClassCastException if the host activity is not NewMainActivity.
        changeCurrentTab((activity as NewMainActivity).currentLeaderBoardPageIndex)
    }

    private fun setTitlesAtTabs() {
        val tabCount = requireView().tabLayout.tabCount

        for (i in 0 until tabCount) {
            val tabAt = requireView().tabLayout.getTabAt(i)
            val customView = tabAt?.customView

            // Only custom views that are AppCompatTextView get a title; other tabs keep their
            // adapter title.
            if (customView is AppCompatTextView) {
                customView.text = tabTitles[i]
            }
        }
    }

    private fun changeCurrentTab(currentTab: Int) {
        // Passing true animates the scroll to the page instead of jumping.
        requireView().viewpager.setCurrentItem(currentTab, true)
    }

    private fun setTabListener() {
        requireView().tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView

                if (customView is AppCompatTextView) {
                    customView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.tab_color_grey
                        )
                    )
                    // Each time the selection changes, the typeface is loaded from the app's
                    // assets again.
                    customView.typeface = Typeface.createFromAsset(
                        requireActivity().assets,
                        "fonts/Rubik-Regular.ttf"
                    )
                }
            }

            // Mirrors onTabUnselected with a purple colour and the medium font, so at most one tab
            // looks highlighted.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val customView = tab?.customView

                if (customView is AppCompatTextView) {
                    customView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.main_tab_color_purple
                        )
                    )
                    customView.typeface = Typeface.createFromAsset(
                        requireActivity().assets,
                        "fonts/Rubik-Medium.ttf"
                    )
                }
            }
        })
    }
}
