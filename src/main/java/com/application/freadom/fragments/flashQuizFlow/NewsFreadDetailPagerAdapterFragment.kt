/*
 * Shows a swipeable pager of news items that arrive as a JSON list in the fragment arguments,
 * opening at a given index, and sends analytics as items are viewed or closed. onViewCreated first
 * parses the arguments into the item list, start position and coordinates string, then builds the
 * ViewPager adapter from those fields. Each page selection sends "Start News" events through four
 * helpers. The cancel icon and the custom back callback send a "Close News" event for the page
 * showing at that moment, and both read the shared list and pager fields.
 */
package com.application.freadom.fragments.flashQuizFlow

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.application.freadom.R
import com.application.freadom.activities.FlashNewsActivity
import com.application.freadom.adapters.NewsFreadPagerAdapter
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.OnBackPressedCustomListener
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs.getPrefsString
import com.application.freadom.utils.Utils.isNotEmpty
import com.application.freadom.utils.Utils.showSnackBarTop
import com.google.gson.reflect.TypeToken
import io.branch.referral.util.BranchEvent

class NewsFreadDetailPagerAdapterFragment : BaseFragment(), View.OnClickListener,
    OnBackPressedCustomListener {
    companion object {
        /**
         * Lives on the companion, so one value is shared by every instance of this fragment and
         * can be read or set from outside it.
         */
        var isCardAnimated = false
        /**
         * The bundle is expected to hold "arg1" (the JSON list of items), "arg2" (the start index)
         * and "arg3" (the coordinates string), all read in extractData.
         */
        fun newInstance(args: Bundle): NewsFreadDetailPagerAdapterFragment {
            val fragment = NewsFreadDetailPagerAdapterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var coordinatesJson: String? = null
    private var vpNewsFread: ViewPager? = null
    private var ivCancel: ImageView? = null
    /**
     * Overwritten from "arg2". Bundle.getInt returns 0 when the key is missing, so the pager then
     * opens on the first item.
     */
    private var currentPosition = 0
    private var newsFreadPagerAdapter: NewsFreadPagerAdapter? = null
    /**
     * Stays null until extractData parses "arg1", and remains null if parsing throws.
     */
    private var newsFreadDataList: List<NewsFreadDetail>? = null
    private var layoutManager: LinearLayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands this fragment to FlashNewsActivity.onBackPressClick only when that activity is the
        // host. Under any other host it is never registered there.
        if (activity is FlashNewsActivity) {
            (activity as FlashNewsActivity).onBackPressClick(this@NewsFreadDetailPagerAdapterFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_news_fread_detail_pager_adapter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initUiComponents, because the adapter is constructed with the list,
        // position and coordinates that this call fills in.
        extractData()
        initUiComponents(view)
    }

    override fun onBackPressedCustom() {
        // Both null checks keep back handling from throwing when parsing failed or the view was
        // never built. Unlike the cancel icon, this path only logs and does not navigate.
        if (newsFreadDataList != null && vpNewsFread != null) {
            registerEventForNewsFreadCloseCleverTap(
                newsFreadDataList!![vpNewsFread!!.currentItem]
            )
        }
    }

    private fun initUiComponents(view: View) {
        vpNewsFread = view.findViewById(R.id.vp_news_fread)
        ivCancel = view.findViewById(R.id.iv_cancel)
        ivCancel!!.setOnClickListener(this@NewsFreadDetailPagerAdapterFragment)
        setNewsFreadPagerAdapter(view)
    }


    /**NewsFread Adapter**/
    private fun setNewsFreadPagerAdapter(mainView: View) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        newsFreadPagerAdapter = NewsFreadPagerAdapter(
            newsFreadDataList,
            activity,
            childFragmentManager,currentPosition,coordinatesJson
        )

        vpNewsFread?.adapter = newsFreadPagerAdapter
        // The listener is added before currentItem is set, so the jump to the start index can pass
        // through onPageSelected.
        vpNewsFread?.addOnPageChangeListener(pageChangeListener)

        //set viewpager to current selected position
        if (currentPosition > -1) {
            // Runs only for a start index of 0 or more, and the delayed background change is tied
            // to the same condition.
            vpNewsFread!!.currentItem = currentPosition
            updateBgWithDelay(mainView)
        }
    }

    private fun updateBgWithDelay(mainView: View) {
        // Posts to the main thread after 1000 ms without keeping a handle to cancel it. The
        // isAdded check stops requireActivity from throwing if the fragment has been detached by
        // then.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) {
                mainView.findViewById<View>(R.id.rl_rootlayout).setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.white
                    )
                )
            }
        }, 1000)
    }

    private fun extractData() {
        if (arguments != null) {
            val jsonString = requireArguments().getString("arg1")
            currentPosition = requireArguments().getInt("arg2")
            coordinatesJson = requireArguments().getString("arg3")
            AppLog.d("Position", currentPosition.toString())
            // A missing or empty JSON string shows a general error and navigates back. A string
            // that fails to parse only prints the stack trace, leaving the list null while the
            // view is still built.
            if (isNotEmpty(jsonString)) {
                try {
                    // The anonymous TypeToken subclass captures List<NewsFreadDetail> as a full
                    // generic Type, so the element type survives erasure during parsing.
                    newsFreadDataList = JsonUtils.arrayObjectify(
                        jsonString,
                        object : TypeToken<List<NewsFreadDetail>>() {}.type
                    ) as List<NewsFreadDetail>
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else {
                showSnackBarTop(activity, getString(R.string.error_general))
                navigateBack()
            }
        } else {
            showSnackBarTop(activity, getString(R.string.error_general))
            navigateBack()
        }
    }

    override fun onClick(view: View) {

        when (view.id) {

            R.id.iv_cancel -> {
                // Logs the item on the page currently showing before leaving. The list and pager
                // must both be non-null here.
                registerEventForNewsFreadCloseCleverTap(
                    newsFreadDataList!![vpNewsFread!!.currentItem]
                )
                navigateBack()

            }
        }
    }

    /**Logs the open events for the selected page**/
    private val pageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                //Do nothing
            }

            // The selected position indexes straight into the list, and the same item is passed to
            // all three open-event helpers.
            override fun onPageSelected(position: Int) {
                AppLog.i("Current Selected page", "$position")
                registerEventForNewsFreadOpenCleverTap(
                    newsFreadDataList!![position]
                )
                registerEventForNewsFreadOpenFirebaseFacebook(
                    newsFreadDataList!![position]
                )
                registerEventForNewsFreadOpenBranch(
                    newsFreadDataList!![position]
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
                //Do nothing
            }
        }


    /**Analytics**/
    private fun registerEventForNewsFreadOpenCleverTap(newsFreadDetail: NewsFreadDetail) {
        // Each field falls back to what the prefs helper returns. child_level becomes "" when
        // there is no user or no grade level.
        val valuesMap = HashMap<String, Any?>()
        valuesMap["view_id"] = getPrefsString("view_id")
        valuesMap["child_id"] = getPrefsString("selectedChildId")
        valuesMap["News ID"] = newsFreadDetail.id
        valuesMap["News name"] = newsFreadDetail.name
        // A fixed label identifying this screen, repeated in the Firebase/Facebook and Branch
        // payloads.
        valuesMap["source_page_id"] = "News fread page"
        valuesMap["child_level"] = getUser(requireContext())?.gradeLevel ?: ""
        sendCleverTapEvent(
            "Start News",
            valuesMap
        )
    }

    private fun registerEventForNewsFreadOpenFirebaseFacebook(newsFreadDetail: NewsFreadDetail) {
        val bundle = Bundle()
        bundle.putString("view_id", getPrefsString("view_id"))
        bundle.putString("child_id", getPrefsString("selectedChildId"))
        bundle.putString("News ID", newsFreadDetail.id)
        bundle.putString("News name", newsFreadDetail.name)
        bundle.putString("source_page_id", "News fread page")
        bundle.putString("child_level", getUser(requireContext())?.gradeLevel ?: "")

        // The Firebase event name uses an underscore ("Start_News"), while the Facebook event
        // below uses a space and the same bundle.
        sendFirebaseEvent(
            "Start_News",
            bundle
        )
        sendFacebookEvent(
            "Start News",
            bundle
        )
    }

    private fun registerEventForNewsFreadOpenBranch(newsFreadDetail: NewsFreadDetail) {
        val branchEvent = BranchEvent("Start News")
        branchEvent.addCustomDataProperty("view_id", getPrefsString("view_id"))
        branchEvent.addCustomDataProperty("child_id", getPrefsString("selectedChildId"))
        branchEvent.addCustomDataProperty("News ID", newsFreadDetail.id)
        branchEvent.addCustomDataProperty("News name", newsFreadDetail.name)
        branchEvent.addCustomDataProperty("source_page_id", "News fread page")
        branchEvent.addCustomDataProperty(
            "child_level",
            getUser(requireContext())?.gradeLevel ?: ""
        )
        // requireContext throws if the fragment is no longer attached when a page is selected.
        branchEvent.logEvent(requireContext())
    }

    /**
     * The close event carries fewer fields than the open events, with no news ID, source page or
     * child level.
     */
    private fun registerEventForNewsFreadCloseCleverTap(newsFreadDetail: NewsFreadDetail) {
        val valuesMap = HashMap<String, Any?>()
        valuesMap["view_id"] = getPrefsString("view_id")
        valuesMap["child_id"] = getPrefsString("selectedChildId")
        valuesMap["News name"] = newsFreadDetail.name
        sendCleverTapEvent(
            "Close News",
            valuesMap
        )
    }


}
