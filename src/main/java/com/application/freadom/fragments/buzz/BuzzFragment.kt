/*
 * Shows the buzz feed for the current child in a RecyclerView and routes taps on feed items to
 * other screens, tab changes or analytics. Once the view exists, initComponents creates a
 * fragment-scoped HomeViewModel and an activity-scoped AllFeedViewModel, asks for the buzz feed,
 * attaches the adapter, and then observes buzzFeedLiveData. Each emitted FeedState replaces the
 * adapter's list while the scroll position is kept. Parent callbacks store the selected user, and
 * a list update request refetches grade-based data and the buzz feed for that user. Item clicks
 * come back from the adapter through feedsClicked, which dispatches on the callback's type.
 */
package com.application.freadom.fragments.buzz

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.adapters.Home.AllFeedAdapter
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.customviews.PreCachingLayoutManager
import com.application.freadom.databinding.FragmentBuzzBinding
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.fragments.mainhomeflow.BaseChildObserverFragment
import com.application.freadom.fragments.mainhomeflow.TabChange
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.AllFeedViewModel
import com.application.freadom.viewmodels.FeedState
import com.application.freadom.viewmodels.home.HomeViewModel
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import org.greenrobot.eventbus.EventBus

class BuzzFragment : BaseChildObserverFragment(), BuzzHandler, AllFeedListener {
    /**
     * Set only from non-null users in the two child callbacks. While it is null,
     * triggerUpdateDetails sends no requests.
     */
    private var currentUser: User? = null
    private lateinit var binding: FragmentBuzzBinding
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var allFeedViewModel: AllFeedViewModel
    private lateinit var allFeedAdapter: AllFeedAdapter
    /**
     * Replaced by a new list on every LiveData emission, so it stays uninitialized until the first
     * emission arrives.
     */
    private lateinit var mHomeFeedList: MutableList<HomeFeedData>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBuzzBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    /**
     * A null user is ignored and the previously stored user is kept.
     */
    override fun onChildDetailUpdated(user: User?) {
        user?.let { anUser: User ->
            currentUser = anUser
        }
    }

    override fun onListUpdateRequested(shouldUpdate: Boolean) {
        // The cached list is nulled even when shouldUpdate is false or no user is stored, and in
        // those cases no new request follows.
        allFeedViewModel.buzzFeedList = null
        triggerUpdateDetails(shouldUpdate)
    }

    /**
     * Only clears the data held by the view models and fetches nothing. New data comes through
     * onListUpdateRequested.
     */
    override fun onChildSelected(user: User?) {
        user?.let { anUser: User ->
            currentUser = anUser
        }
        homeViewModel.deleteActivities()
        homeViewModel.deleteActivityPacks(null)
        allFeedViewModel.deleteBuzzFeed()
    }

    override fun onNewsCallBack() {
        // The analytics event goes out, with a fresh view_flow_id, before the activity opens the
        // news screen with arg_code 9008.
        registerEventForNewsCleverTapEvent()
        val bundle = Bundle()
        bundle.putInt("arg_code", 9008)
        (requireActivity() as BaseActivity).moveToFlashNewsActivity(bundle, false)
    }

    override fun onActivityCallBack() {
        // Same flow as onNewsCallBack, but it sends the "Tap Activity" event and passes arg_code
        // 2002.
        registerEventForActivityCleverTapEvent()
        val bundle = Bundle()
        bundle.putInt("arg_code", 2002)
        (requireActivity() as BaseActivity).moveToActivityAndThemeDetailActivity(bundle, false)
    }

    private fun initComponents() {
        binding.handler = this
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        // Scoped to the host activity, so the feed state is shared with other fragments of that
        // activity. The cast means this fragment must be hosted by NewMainActivity.
        allFeedViewModel = ViewModelProvider(requireActivity() as NewMainActivity).get(AllFeedViewModel::class.java)
        // The fetch starts before the observer is attached. That is fine because LiveData hands
        // its latest value to an observer when it becomes active.
        allFeedViewModel.getBuzzFeed()
        setBuzzAdapter()
        observerBuzzList()
    }

    private fun observerBuzzList() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resubscribe
        // when it is recreated.
        allFeedViewModel.buzzFeedLiveData.observe(viewLifecycleOwner) { buzzFeedList: FeedState ->
            AppLog.d(TAG, "Buzz Feed List updated in Live data")

            // A null or empty list makes the list INVISIBLE, which keeps its layout space. The
            // adapter still receives the empty list.
            if (buzzFeedList.feedList != null && buzzFeedList.feedList.isNotEmpty()) {
                binding.rvBuzz.visibility = View.VISIBLE
            } else {
                binding.rvBuzz.visibility = View.INVISIBLE
            }
            // A new list is built each time, so the adapter never holds the FeedState's own list
            // instance.
            mHomeFeedList = ArrayList()

            buzzFeedList.feedList?.let { mHomeFeedList.addAll(it) }

            // Keep the scroll position across the list update
            val parcelable: Parcelable? = binding.rvBuzz.layoutManager?.onSaveInstanceState()
            allFeedAdapter.updateHomeFeedList(mHomeFeedList)
            // Restoring the state saved just before the update keeps the user at the same scroll
            // offset after the items change.
            binding.rvBuzz.layoutManager?.onRestoreInstanceState(parcelable)
        }
    }

    private fun setBuzzAdapter() {
        allFeedAdapter = AllFeedAdapter(requireContext(), this)
        binding.rvBuzz.adapter = allFeedAdapter
        binding.rvBuzz.layoutManager = PreCachingLayoutManager(requireContext())
        // Stops the RecyclerView from sending nested scroll events to a scrolling parent.
        binding.rvBuzz.isNestedScrollingEnabled = false
        // Keeps up to 100 off-screen item views bound, so scrolling back does not rebind them.
        binding.rvBuzz.setItemViewCacheSize(100)
        // View types 1 through 7 each get up to 10 recycled views, and any other type uses the
        // pool's default limit.
        binding.rvBuzz.recycledViewPool.setMaxRecycledViews(1, 10)
        binding.rvBuzz.recycledViewPool.setMaxRecycledViews(2, 10)
        binding.rvBuzz.recycledViewPool.setMaxRecycledViews(3, 10)
        binding.rvBuzz.recycledViewPool.setMaxRecycledViews(4, 10)
        binding.rvBuzz.recycledViewPool.setMaxRecycledViews(5, 10)
        binding.rvBuzz.recycledViewPool.setMaxRecycledViews(6, 10)
        binding.rvBuzz.recycledViewPool.setMaxRecycledViews(7, 10)
    }

    private fun triggerUpdateDetails(shouldUpdate: Boolean) {
        currentUser?.let { anUser: User ->
            if (shouldUpdate) {
                // Falls back to an empty id when the user has no grade. All the requests below
                // still go out with that value.
                var gradeId = ""
                if (anUser.grade != null) {
                    gradeId = anUser.grade.gradeId
                }

                homeViewModel.getAllActivityPacksFromServer(gradeId)
                // The exact, case-sensitive match "Hard" adds one extra request for locked packs.
                if (anUser.level == "Hard") {
                    homeViewModel.getLockedHardPacksFromServer(gradeId, 0)
                }

                homeViewModel.getActivityListFromServer(gradeId)
                homeViewModel.requestReadingChallenge(gradeId)
                // The buzz feed result reaches the screen through the buzzFeedLiveData observer
                // set up in observerBuzzList.
                allFeedViewModel.requestBuzzFeed()
            }
        }
    }

    override fun feedsClicked(callBack: HomeFeedChildCallBack) {
        when (callBack) {
            is HomeFeedChildCallBack.MoveToNextScreen -> {
                // Route by request code to the matching screen
                when (callBack.requestCode) {
                    // For example, a requestCode of 8001 opens the stories screen. A code not
                    // listed in any branch does nothing. Every branch casts data to Bundle and the
                    // host to BaseActivity.
                    6001, 6004, 6005, 8001, 8002 -> {
                        (activity as BaseActivity).moveToStoriesActivity(callBack.data as Bundle, false)
                    }
                    1901 -> {
                        (activity as BaseActivity).moveToSpeechGameActivity(callBack.data as Bundle, false)
                    }
                    2500 -> {
                        (activity as BaseActivity).moveToCmFluencyActivity(callBack.data as Bundle, false)
                    }
                    1020, 1021, 1022, 1023, 1025 -> {
                        (activity as BaseActivity).moveToWebViewActivity(callBack.data as Bundle, false)
                    }
                    9007 -> {
                        (activity as BaseActivity).moveToFlashNewsActivity(callBack.data as Bundle, false)
                    }
                    1402 -> {
                        (activity as BaseActivity).moveToChildProfileActivity(callBack.data as Bundle, false)
                    }
                    1009 -> {
                        (activity as BaseActivity).moveToAssessmentActivity(callBack.data as Bundle, false)
                    }
                    1004 -> {
                        (activity as BaseActivity).moveToActivityAndThemeDetailActivity(callBack.data as Bundle, false)
                    }
                    1504, 1507, 1508, 2600, 2601 -> {
                        (activity as BaseActivity).moveToTrialClassActivity(callBack.data as Bundle, false)
                    }
                }
            }

            is HomeFeedChildCallBack.FeedTabChange -> {
                // The tab switch is posted to the default EventBus rather than handled here.
                EventBus.getDefault().post(TabChange.ChangeTab(callBack.tab))
            }

            is HomeFeedChildCallBack.SendAnalyticsEvent -> {
                sendCleverTapEvent(callBack.event, callBack.data)
            }

            is HomeFeedChildCallBack.SendFacebookEvent -> {
                sendFacebookEvent(callBack.event, callBack.data)
            }

            is HomeFeedChildCallBack.SendFirebaseEvent -> {
                sendFirebaseEvent(callBack.event, callBack.data)
            }

            is HomeFeedChildCallBack.SendBranchEvent -> {
                // A Branch event logs itself using this fragment's context.
                callBack.data.logEvent(context)
            }

        }
    }

    private fun registerEventForNewsCleverTapEvent() {
        // A new UUID is made on each tap and overwrites any earlier view_flow_id in Prefs. It is
        // also sent as view_id in the event.
        val viewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewId)
        val map = HashMap<String, Any>()
        map["view_id"] = viewId
        map["source_page"] = "Buzz fread page"

        sendCleverTapEvent("Tap News", map)
    }

    /**
     * Identical to the news version except for the event name.
     */
    private fun registerEventForActivityCleverTapEvent() {
        val viewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewId)
        val map = HashMap<String, Any>()
        map["view_id"] = viewId
        map["source_page"] = "Buzz fread page"

        sendCleverTapEvent("Tap Activity", map)
    }

    /**
     * The chosen-media callbacks are empty, so picked audio, images and videos are ignored here.
     */
    override fun onAudiosChosen(p0: MutableList<ChosenAudio>?) {
    }

    override fun onImagesChosen(p0: MutableList<ChosenImage>?) {
    }

    override fun onVideosChosen(p0: MutableList<ChosenVideo>?) {
    }


    companion object {
        private val TAG = BuzzFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(args: Bundle?): BuzzFragment {
            val fragment = BuzzFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
