/*
 * Hosts the child profile screen: a ViewPager of four tabs (growth, progress, info, payment)
 * linked to a TabLayout, using the activity-scoped ProfileViewModel and MainViewModel. On view
 * creation it wires the pager, styles selected and unselected tab labels, restores the page index
 * kept by NewMainActivity and starts observing child changes. Each resume and each child switch
 * asks ProfileViewModel for the selected child's statistics, with the child id read from Prefs
 * under "selectedChildId". Page changes are tracked through previousPageIndex, so each move
 * between two different tabs reports a from/to navigation event.
 */
package com.application.freadom.fragments.childprofile

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.application.freadom.R
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.adapters.childprofile.ChildProfileTabPagerAdapter
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.analytics.ProfileViewModel
import com.application.freadom.viewmodels.home.MainViewModel
import com.google.android.material.tabs.TabLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_base_profile.*

class BaseProfileFragment : BaseFragment(), ViewPager.OnPageChangeListener {
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var mainViewModel: MainViewModel
    private lateinit var adapter: ChildProfileTabPagerAdapter
    // Labels by tab position; setTitlesAtTabs reads index i for each tab, so this order must match
    // the adapter's pages.
    private val tabTitles = arrayOf("GROWTH", "PROGRESS", "INFO", "PAYMENT")
    // Page last seen by onPageSelected; it starts at 0, the pager's first page, so the first move
    // is reported as coming from the growth tab.
    private var previousPageIndex = 0;

    companion object {
        private const val TAG = "BaseProfileFragment"
        fun newInstance(args: Bundle?): BaseProfileFragment {
            val fragment = BaseProfileFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_base_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onResume() {
        super.onResume()

        requestChildStatisticsOnResume()
    }

    private fun initComponents() {
        // Both view models are scoped to the activity, so this fragment and the tab fragments
        // share the same instances and data.
        profileViewModel = ViewModelProvider(activity as NewMainActivity).get(ProfileViewModel::class.java)
        mainViewModel = ViewModelProvider(activity as NewMainActivity).get(MainViewModel::class.java)
        setUpTabLayoutWithViewPager()
        observeChildDetails()
    }

    private fun observeChildDetails() {
        // Any new child selection clears the statistics held in ProfileViewModel.
        mainViewModel.childSelectedLiveData.observe(viewLifecycleOwner, Observer {
            profileViewModel.deleteStats()
        })

        mainViewModel.childSwitchedLiveData.observe(viewLifecycleOwner, Observer {
            // Only an explicit true triggers a fetch; false or null emissions are ignored.
            if (it == true) {
                requestChildStatistics()
            }
        })
    }

    private fun setUpTabLayoutWithViewPager() {
        adapter = ChildProfileTabPagerAdapter(childFragmentManager)
        vpChildProfile.adapter = adapter
        // With four pages, a limit of 3 keeps every tab alive, so switching tabs does not recreate
        // the tab fragments.
        vpChildProfile.offscreenPageLimit = 3
        tbChildLayout.setupWithViewPager(vpChildProfile)
        // The listener is attached before changeCurrentTab runs, so restoring a non-zero saved
        // page fires onPageSelected and reports a navigation event from page 0.
        vpChildProfile.addOnPageChangeListener(this)
        setTabListener()
        setTitlesAtTabs()
        changeCurrentTab((activity as NewMainActivity).currentProfilePageIndex)
    }


    private fun setTitlesAtTabs() {
        // Only tabs whose custom view is an AppCompatTextView get a title here; the others keep
        // what setupWithViewPager gave them.
        for (i in 0 until tbChildLayout.tabCount) {
            val tab: TabLayout.Tab? = tbChildLayout.getTabAt(i)
            val tv = tab?.customView
            if (tv is AppCompatTextView) {
                tv.text = tabTitles[i]
            }
        }
    }

    private fun setTabListener() {
        tbChildLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tv = tab?.customView
                if (tv is AppCompatTextView) {
                    // Unselected labels turn grey with the regular font, while onTabSelected below
                    // applies purple and the medium font, so the two must be changed together.
                    tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.tab_color_grey))
                    tv.typeface = Typeface.createFromAsset(requireActivity().assets, "fonts/Rubik-Regular.ttf")
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tv = tab?.customView
                if (tv is AppCompatTextView) {
                    tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_tab_color_purple))
                    tv.typeface = Typeface.createFromAsset(requireActivity().assets, "fonts/Rubik-Medium.ttf")
                }
            }
        })
    }

    private fun changeCurrentTab(currentProfilePageIndex: Int) {
        // Smooth scrolling is requested; the index comes from NewMainActivity and is not
        // range-checked here.
        vpChildProfile.setCurrentItem(currentProfilePageIndex, true)
    }

    private fun requestChildStatistics() {
        val selectedChildId = Prefs.getPrefsString("selectedChildId")
        profileViewModel.getChildProfileStats(selectedChildId)
    }

    private fun requestChildStatisticsOnResume() {
        val selectedChildId = Prefs.getPrefsString("selectedChildId")
        // The subscription goes into the base class's compositeDisposable and runs on the io
        // scheduler, delivering on the main thread. The success callback is empty, and failures
        // are passed to handleError.
        compositeDisposable.add(
                profileViewModel.requestChildStats(selectedChildId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({

                        }, {
                            handleError(it)
                        })
        )
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // Reselecting the same page sends nothing; for example, moving from 1 to 3 reports To
        // "Profile_Payment" and From "Profile_Performance".
        if (position != previousPageIndex) {
            registerTabBarClickCleverTapEvent(getPageName(position), getPageName(previousPageIndex))
        }
        previousPageIndex = position
    }

    private fun registerTabBarClickCleverTapEvent(currentTab: String, previousTab: String) {
        val cleverTapEventParams = HashMap<String, String>()
        cleverTapEventParams["To"] = currentTab
        cleverTapEventParams["From"] = previousTab
        // The event name "Navigation to" and the To/From map go to the event sender inherited from
        // BaseFragment.
        sendCleverTapEvent(
                "Navigation to",
                cleverTapEventParams
        )
    }

    // Maps pager positions 0 to 3 to event names; any other position yields an empty string.
    private fun getPageName(position: Int): String {
        return when (position) {
            0 -> {
                "Profile_Growth"
            }
            1 -> {
                "Profile_Performance"
            }
            2 -> {
                "Profile_Info"
            }
            3 -> {
                "Profile_Payment"
            }
            else -> {
                ""
            }
        }
    }
}
