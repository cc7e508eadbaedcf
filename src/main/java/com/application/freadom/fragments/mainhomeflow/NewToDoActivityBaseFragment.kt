/*
 * Builds an activities screen from local data and routes taps on it to other screens. When the
 * view is created it sets up five RecyclerView rows with their adapters. It then subscribes to
 * HomeViewModel Rx streams for the reading challenge, ongoing, unlocked, locked and completed
 * packs, individual activities and liked activities, and observes AllFeedViewModel LiveData for a
 * video-ask row. Each result is kept in a list field, given to its adapter, and used to set a
 * visibility flag on binding.activityDataList. Click handlers read those lists, send analytics
 * events and pass a Bundle to BaseActivity to open the next screen.
 */
package com.application.freadom.fragments.mainhomeflow

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.adapters.mainhomepages.todo.ActivityDetailAdapter
import com.application.freadom.adapters.mainhomepages.todo.NewActivityPacksAdapter
import com.application.freadom.adapters.mainhomepages.todo.NewIndividualActivityAdapter
import com.application.freadom.adapters.videoask.VideoAskAdapter
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.controller.database.entity.home.ActivityPack
import com.application.freadom.controller.database.entity.home.ReadingDetail
import com.application.freadom.databinding.FragmentNewToDoActivityBinding
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.ActivityDataList
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.modals.response.videoask.VideoAsk
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.AllFeedViewModel
import com.application.freadom.viewmodels.home.HomeViewModel
import io.branch.referral.util.BranchEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NewToDoActivityBaseFragment : BaseFragment(), Constants.ActivityPackStatus,
    Constants.ActivityProgressStatus, TodoActivityListeners, Constants.ChildObjectConstants {

    companion object {
        private val TAG = NewToDoActivityBaseFragment::class.simpleName

        /**
         * Sets the caller's Bundle, which may be null, as the fragment arguments without copying
         * or checking it.
         */
        fun newInstance(args: Bundle?): NewToDoActivityBaseFragment {
            val fragment = NewToDoActivityBaseFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var homeViewModel: HomeViewModel
    private lateinit var allFeedViewModel: AllFeedViewModel
    private lateinit var binding: FragmentNewToDoActivityBinding

    private lateinit var newIndividualActivityAdapter: NewIndividualActivityAdapter
    private lateinit var onGoingPacksAdapter: NewActivityPacksAdapter
    private lateinit var packsAdapter: NewActivityPacksAdapter
    private lateinit var completedActivityAdapter: NewActivityPacksAdapter
    private lateinit var likedActivityAdapter: ActivityDetailAdapter

    private lateinit var videoAskAdapter: VideoAskAdapter

    /**
     * Holds the latest reading-challenge list. Only its first element is ever shown, clicked or
     * logged.
     */
    private var readingList: MutableList<ReadingDetail> = mutableListOf()
    private var onGoingPacksList: MutableList<ActivityPack> = mutableListOf()
    /**
     * Holds the last "ongoing" emission and is joined with unlockedStatusPacks so that either
     * stream can rebuild the combined ongoing row.
     */
    private var ongoingStatusPacks: List<ActivityPack> = emptyList()
    private var unlockedStatusPacks: List<ActivityPack> = emptyList()
    private var lockedPacksList: MutableList<ActivityPack> = mutableListOf()
    private var individualActivitiesList: MutableList<ActivityDetail> = mutableListOf()
    private var completedActivitiesList: MutableList<ActivityPack> = mutableListOf()
    private var likedActivitiesList: MutableList<ActivityDetail> = mutableListOf()

    /**
     * Holds the Bundle built by the most recent navigation handler and is replaced on every click
     * before it is passed to BaseActivity.
     */
    private lateinit var data: Bundle

    /**
     * Holds the view id shared by the three "Start Activity" events from one click. It is unset
     * until the first activity click, which is why the Firebase and Branch helpers check
     * isInitialized.
     */
    private lateinit var randomViewActivityId: String

    /**
     * The feed load starts here, before any view exists. observeHomeFeedList attaches its observer
     * later with viewLifecycleOwner, and LiveData then delivers the latest value once that
     * observer becomes active.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        allFeedViewModel = ViewModelProvider(this)[AllFeedViewModel::class.java]
        allFeedViewModel.getLocalHomeFeed()
    }

    /**
     * Inflates the binding that every later method reads, so binding must not be used before this
     * point.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewToDoActivityBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Everything that touches views or viewLifecycleOwner runs from here, after the binding
     * exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    override fun onBackButtonCallBack() {
        navigateBack()
    }

    /**
     * Does nothing unless a reading challenge is loaded and its first entry has a non-empty
     * status. In that case it logs the click and opens the detail screen with key 203 and that
     * challenge's id.
     */
    override fun onReadingChallengeClicked() {
        if (readingList.isNotEmpty()) {
            if (Utils.isNotEmpty(readingList[0].status)) {
                registerForReadingChallenge()
                if (readingList.isNotEmpty()) {
                    registerEventForReadingChallengeClickedCleverTap(readingList[0])
                    data = Bundle().apply {
                        putInt("key", 203)
                        putInt("arg_code", 1004)
                        putString("arg1", readingList[0].id)
                        putString("section_id", "Reading Challenge")
                    }
                    (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
                }
            }
        }
    }

    /**
     * The order matters. The show methods write to binding.activityDataList flags and call the
     * adapters, so settingDefaultData and initAdapters must run before observeActivityPageData
     * subscribes. Otherwise a lateinit adapter or a null data list would be hit.
     */
    private fun initComponents() {
        binding.handler = this
        binding.incIndividualActivities.tvSeeAll.setOnClickListener(::onIndividualActivitySeeAllClicked)
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        settingDefaultData()
        initAdapters()
        observeActivityPageData()
    }

    /**
     * Runs again on every feed emission that has a section of type 11. Each run rebinds the title
     * and the see-all listener and sets a new local adapter on rvVideoAsk.
     */
    private fun initVideoAskAdapter(homeFeedData: HomeFeedData) {
        binding.videoAskTitle.text = homeFeedData.header
        binding.videoAskSeeAll.setOnClickListener {
            registerEventForViewAllVideoAskCleverTap()
            videoAskListListener(homeFeedData)
        }

        // Only MoveToNextScreen callbacks are acted on. Their data is cast to Bundle and passed to
        // moveToTrialClassActivity, and every other callback type is ignored.
        val videoAskAdapter = VideoAskAdapter(object : AllFeedListener {
            override fun feedsClicked(callBack: HomeFeedChildCallBack) {
                when (callBack) {
                    is HomeFeedChildCallBack.MoveToNextScreen -> {
                        (requireActivity() as BaseActivity).moveToTrialClassActivity(
                            callBack.data as Bundle, false
                        )
                    }
                    else -> {}
                }
            }
        })

        binding.rvVideoAsk.apply {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            adapter = videoAskAdapter
        }
        // Turns each untyped feed item into a VideoAsk by serialising it to JSON and parsing it
        // back. If feedData is null, nothing is submitted and the row stays empty.
        homeFeedData.feedData?.map {
            JsonUtils.objectify(JsonUtils.jsonify(it), VideoAsk::class.java) as VideoAsk
        }?.let { videos ->
            videoAskAdapter.submitList(videos)
        }
    }

    /**
     * Passes the whole feed section as JSON under arg1, together with two true flags and code
     * 2601, so the next screen can show the full list.
     */
    private fun videoAskListListener(homeFeedData: HomeFeedData) {
        val bundle = Bundle()
        bundle.putString("arg1", JsonUtils.jsonify(homeFeedData))
        bundle.putBoolean("arg2", true)
        bundle.putBoolean("arg3", true)
        bundle.putInt("arg_code", 2601)
        (requireActivity() as BaseActivity).moveToTrialClassActivity(bundle, false)
    }

    /**
     * Creates one adapter per row and attaches each to its RecyclerView with a horizontal
     * LinearLayoutManager. Each adapter gets a method reference that is called with the tapped
     * position and item.
     */
    private fun initAdapters() {
        onGoingPacksAdapter = NewActivityPacksAdapter(
            requireActivity() as Activity,
            ::onGoingPacksClicked
        )
        binding.rvOngoingPacks.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = onGoingPacksAdapter
        }

        packsAdapter = NewActivityPacksAdapter(
            requireActivity() as Activity,
            ::onPacksClicked
        )
        binding.rvPacksActivities.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = packsAdapter
        }

        completedActivityAdapter = NewActivityPacksAdapter(
            requireActivity() as Activity,
            ::onCompletedActivityClicked
        )
        binding.rvCompletedActivities.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = completedActivityAdapter
        }

        likedActivityAdapter = ActivityDetailAdapter(
            requireActivity() as Activity,
            ::onLikedActivityClicked
        )
        binding.rvLikedActivities.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = likedActivityAdapter
        }

        val pagerSnapHelper = PagerSnapHelper()
        // SnapHelper.attachToRecyclerView throws IllegalStateException if the RecyclerView already
        // has an OnFlingListener. The check skips attaching when one is present, for example from
        // an earlier attach.
        if (binding.incIndividualActivities.rvIndividualActivities.onFlingListener == null) {
            pagerSnapHelper.attachToRecyclerView(binding.incIndividualActivities.rvIndividualActivities)
        }

        newIndividualActivityAdapter = NewIndividualActivityAdapter(
            requireActivity() as Activity,
            ::onIndividualActivityClicked
        )
        binding.incIndividualActivities.rvIndividualActivities.apply {
            adapter = newIndividualActivityAdapter
        }
    }

    /**
     * Ignores taps while onGoingPacksList is empty. The key depends on the pack's contentType:
     * "activity_pack" gives 202 and anything else, including null, gives 201. position is unused.
     */
    internal fun onGoingPacksClicked(position: Int, activityPack: ActivityPack) {
        if (onGoingPacksList.isNotEmpty()) {
            data = Bundle().apply {
                putInt("arg_code", 1004)
                (if (activityPack.contentType.equals("activity_pack")) 202 else 201).also {
                    putInt(
                        "key", it
                    )
                }
                putString("arg1", activityPack.id)
                putString("section_id", "Ongoing Activity Packs")
            }
            registerEventForActivityPackClickedCleverTap(
                activityPack,
                "Ongoing Activity Packs"
            )
            (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
        }
    }

    /**
     * Works like onGoingPacksClicked but guards on lockedPacksList and tags the Bundle and event
     * with "Locked Activity Packs".
     */
    internal fun onPacksClicked(position: Int, activityPack: ActivityPack) {
        if (lockedPacksList.isNotEmpty()) {
            data = Bundle().apply {
                putInt("arg_code", 1004)
                (if (activityPack.contentType.equals("activity_pack")) 202 else 201).also {
                    putInt(
                        "key", it
                    )
                }
                putString("arg1", activityPack.id)
                putString("section_id", "Locked Activity Packs")
            }
            registerEventForActivityPackClickedCleverTap(
                activityPack,
                "Locked Activity Packs"
            )
            (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
        }
    }

    /**
     * Works like onGoingPacksClicked but guards on completedActivitiesList and tags the Bundle and
     * event with "Completed Activity Packs".
     */
    internal fun onCompletedActivityClicked(position: Int, activityPack: ActivityPack) {
        if (completedActivitiesList.isNotEmpty()) {
            data = Bundle().apply {
                putInt("arg_code", 1004)
                (if (activityPack.contentType.equals("activity_pack")) 202 else 201).also {
                    putInt(
                        "key", it
                    )
                }
                putString("arg1", activityPack.id)
                putString("section_id", "Completed Activity Packs")
            }
            registerEventForActivityPackClickedCleverTap(
                activityPack,
                "Completed Activity Packs"
            )
            (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
        }

    }

    /**
     * Reads the item from likedActivitiesList at position rather than using the passed argument.
     * The CleverTap helper runs first because it sets randomViewActivityId, which the Firebase and
     * Branch helpers then reuse, so all three events share one view id.
     */
    internal fun onLikedActivityClicked(position: Int, activityPack: ActivityDetail) {
        if (likedActivitiesList.isNotEmpty()) {
            registerEventForActivityClickedCleverTap(likedActivitiesList[position], "Liked Activities")
            registerEventForActivityClickedFirebaseFacebook(likedActivitiesList[position], "Liked Activities")
            registerEventForActivityClickedBranch(likedActivitiesList[position], "Liked Activities")
            data = Bundle().apply {
                putInt("arg_code", 1004)
                putInt("key", 201)
                putString("arg1", likedActivitiesList[position].id)
                putString("section_id", "Liked Activities")
            }
            (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
        }
    }

    /**
     * Each see-all handler opens the activities tray with its own action string and a localised
     * section title.
     */
    override fun onOnGoingSeeAllClicked() {
        moveToActivitiesTray("ongoing", getString(R.string.ongoing_packs))
    }

    override fun onPacksSeeAllClicked() {
        moveToActivitiesTray("packs", getString(R.string.available_packs))
    }

    override fun onCompletedActivitiesSeeAllClicked() {
        moveToActivitiesTray("completed activities", getString(R.string.completed))
    }

    override fun onLikedctivitiesSeeAllClicked() {
        moveToActivitiesTray("liked", getString(R.string.liked))
    }

    private fun onIndividualActivitySeeAllClicked(view: View) {
        moveToActivitiesTray("activities", getString(R.string.activities))
    }

    /**
     * Code 2001 with arg1 as the action type and arg2 as the title. For example, the liked see-all
     * sends "liked" and the text of R.string.liked.
     */
    private fun moveToActivitiesTray(actionType: String, sectionName: String) {
        data = Bundle()
        data.putInt("arg_code", 2001)
        data.putString("arg1", actionType)
        data.putString("arg2", sectionName)
        (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
    }

    /**
     * The bounds check allows any position from 0 up to size - 1. Other positions are ignored. As
     * with liked activities, the CleverTap event is sent first so that all three events carry the
     * same view id, and the Bundle uses key 201 with the item's id.
     */
    internal fun onIndividualActivityClicked(position: Int, activityDetail: ActivityDetail) {

        if (individualActivitiesList.size > position) {
            registerEventForActivityClickedCleverTap(individualActivitiesList[position], "Individual activities")
            registerEventForActivityClickedFirebaseFacebook(individualActivitiesList[position], "Individual activities")
            registerEventForActivityClickedBranch(individualActivitiesList[position], "Individual activities")
            data = Bundle().apply {
                putInt("arg_code", 1004)
                putInt("key", 201)
                putString("arg1", individualActivitiesList[position].id)
                putString("section_id", "Individual activities")
            }
            (activity as BaseActivity).moveToActivityAndThemeDetailActivity(data, false)
        }
    }

    /**
     * Starts one subscription or observer per section. The Rx subscriptions are added to
     * compositeDisposable from BaseFragment, and the feed observer is bound to viewLifecycleOwner.
     */
    private fun observeActivityPageData() {
        observeReadingChallenge()
        observeOnGoingPacks()
        observeUnlockedPacks()
        observePacks()
        observerIndividualActivities()
        observerCompletedPacks()
        observeLikedActivities()
        observeHomeFeedList()
    }

    /**
     * Binding the lifecycle owner lets the LiveData flags in ActivityDataList update the layout.
     * Creating a fresh ActivityDataList gives the show methods a non-null target.
     */
    private fun settingDefaultData() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.activityDataList = ActivityDataList()
    }

    /**
     * On error it calls showReadingChallenge(null), which keeps the previous readingList and
     * button state, and then passes the error to handleError.
     */
    private fun observeReadingChallenge() {
        compositeDisposable.add(
            homeViewModel.getReadingList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showReadingChallenge(it)
                }, {
                    showReadingChallenge(null)
                    handleError(it)
                })

        )
    }

    /**
     * A null list leaves readingList unchanged. An empty list clears it but leaves the button's
     * visibility as it was. Otherwise the button is hidden when the first entry's reward is null
     * or empty, and it shows the reward text when present.
     */
    private fun showReadingChallenge(readingDetailList: List<ReadingDetail>?) {
        readingDetailList?.let {
            readingList.clear()
            readingList.addAll(it)
        }
        if (readingList.isNotEmpty()) {
            if (readingList[0].reward.isNullOrEmpty()) {
                binding.btnReadingChallenge.visibility = View.INVISIBLE
            } else {
                binding.btnReadingChallenge.visibility = View.VISIBLE
                binding.btnReadingChallenge.text = readingList[0].reward
            }
        }
    }

    /**
     * Combines the two streams in order. For example, ongoing [A, B] and unlocked [C] give [A, B,
     * C]. Before the other stream emits, its value is the initial empty list, so the row first
     * shows one stream alone.
     */
    private fun observeOnGoingPacks() {
        compositeDisposable.add(
            homeViewModel.getActivityPacks("ongoing")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    ongoingStatusPacks = it
                    showOngoingPacks(ongoingStatusPacks + unlockedStatusPacks)
                }, {
                    handleError(it)
                })
        )
    }

    @Suppress("SameParameterValue")
    private fun observeUnlockedPacks() {
        compositeDisposable.add(
            homeViewModel.getActivityPacks("unlocked")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The ongoing row shows the "ongoing" packs and then the "unlocked" ones, each
                    // stream's latest list, whichever of the two emits last.
                    unlockedStatusPacks = it
                    showOngoingPacks(ongoingStatusPacks + unlockedStatusPacks)
                }, {
                    handleError(it)
                })
        )
    }

    @Suppress("SameParameterValue")
    private fun observePacks() {
        compositeDisposable.add(
            homeViewModel.getActivityPacks("locked")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showLockedPacks(it)
                }, {
                    handleError(it)
                })
        )
    }

    /**
     * Unlike the pack streams, this reads the individualActivityList property instead of calling
     * getActivityPacks.
     */
    private fun observerIndividualActivities() {
        compositeDisposable.add(
            homeViewModel.individualActivityList
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showIndividualActivities(it)
                }, {
                    handleError(it)
                })
        )
    }

    /**
     * The "completed" stream feeds completedActivitiesList and its row.
     */
    private fun observerCompletedPacks() {
        compositeDisposable.add(
            homeViewModel.getActivityPacks("completed")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showCompletedPacks(it)
                }, {
                    handleError(it)
                })
        )
    }

    /**
     * Only successful emissions update the liked row. Errors go to handleError and leave the
     * previous list and visibility in place.
     */
    private fun observeLikedActivities() {
        compositeDisposable.add(
            homeViewModel.getLikedActivities(true, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showLikeActivities(it)
                }, {
                    handleError(it)
                })
        )
    }

    /**
     * Uses the first feed section whose sectionType is 11. If there is none, or feedList is null,
     * the video-ask row is left as it is.
     */
    private fun observeHomeFeedList() {
        allFeedViewModel.feedMutableLiveData.observe(viewLifecycleOwner) { feedState ->
            feedState.feedList?.find {
                it.sectionType == 11 // 11 is section type for VideoAsks
            }?.run {
                initVideoAskAdapter(this)
            }
        }
    }

    /**
     * An empty list hides the row, and so does a null list. When the list is non-empty the row's
     * flag is set to visible and the adapter receives the list. The whole list is written to the
     * log as JSON.
     */
    private fun showOngoingPacks(activityPacks: List<ActivityPack>?) {
        activityPacks.run {
            AppLog.e(TAG, "Ongoing Packs: ${if (activityPacks != null) JsonUtils.jsonify(activityPacks) else "Null"}")
            if (this != null) {
                // Stores the list it is given, not a copy. A null list
                // keeps the previous list but still hides the row.
                onGoingPacksList = activityPacks as MutableList<ActivityPack>
            }
            // A non-empty list is the only case in which the adapter is updated. When the row is
            // hidden, the adapter keeps its previous contents.
            if (this != null && this.isNotEmpty()) {
                binding.activityDataList?.isOnGoingPacksActivityVisible?.value = true
                onGoingPacksAdapter.updateList(activityPacks)
            } else {
                binding.activityDataList?.isOnGoingPacksActivityVisible?.value = false
            }
        }

    }

    /**
     * Follows the same rules as showOngoingPacks: a null list keeps lockedPacksList and hides the
     * row, and a non-empty list shows the row and updates packsAdapter.
     */
    private fun showLockedPacks(activityPacks: List<ActivityPack>?) {
        activityPacks.run {
            AppLog.e(TAG, "Locked Packs: ${if (activityPacks != null) JsonUtils.jsonify(activityPacks) else "Null"}")
            if (this != null) {
                lockedPacksList = activityPacks as MutableList<ActivityPack>
            }
            if (this != null && this.isNotEmpty()) {
                binding.activityDataList?.isPacksActivityVisible?.value = true
                packsAdapter.updateList(activityPacks)
            } else {
                binding.activityDataList?.isPacksActivityVisible?.value = false
            }
        }
    }

    /**
     * When the list is non-empty it sets the header text, shows the row and its see-all link, and
     * submits the stored list. Otherwise both the row and see-all are hidden. A null list keeps
     * the old individualActivitiesList, so later clicks still index into it.
     */
    private fun showIndividualActivities(activityList: List<ActivityDetail>?) {
        activityList.run {
            if (this != null) {
                individualActivitiesList = activityList as MutableList<ActivityDetail>
            }
            if (this != null && this.isNotEmpty()) {
                binding.incIndividualActivities.tvActivityHeader.text = getString(R.string.activities)
                binding.activityDataList?.isIndividualActivityVisible?.value = true
                newIndividualActivityAdapter.submitList(individualActivitiesList)
                binding.incIndividualActivities.tvSeeAll.visibility = View.VISIBLE
            } else {
                binding.activityDataList?.isIndividualActivityVisible?.value = false
                binding.incIndividualActivities.tvSeeAll.visibility = View.GONE
            }
        }
    }

    /**
     * Follows the same null and empty handling as showOngoingPacks, applied to
     * completedActivitiesList and its row.
     */
    private fun showCompletedPacks(activityPacks: List<ActivityPack>?) {
        activityPacks.run {
            AppLog.e(TAG, "Completed Packs: ${if (activityPacks != null) JsonUtils.jsonify(activityPacks) else "Null"}")
            if (this != null) {
                completedActivitiesList = activityPacks as MutableList<ActivityPack>
            }
            if (this != null && this.isNotEmpty()) {
                binding.activityDataList?.isCompletedActivityVisible?.value = true
                completedActivityAdapter.updateList(activityPacks)
            } else {
                binding.activityDataList?.isCompletedActivityVisible?.value = false
            }
        }
    }

    /**
     * The parameter is non-null, so there is no null branch. Every emission replaces
     * likedActivitiesList, and an empty list hides the row.
     */
    private fun showLikeActivities(likedActivityPacks: List<ActivityDetail>) {
        likedActivityPacks.run {
            likedActivitiesList = likedActivityPacks as MutableList<ActivityDetail>
            if (this.isNotEmpty()) {
                binding.activityDataList?.isLikedActivityVisible?.value = true
                likedActivityAdapter.updateList(likedActivityPacks)
            } else {
                binding.activityDataList?.isLikedActivityVisible?.value = false
            }
        }
    }

    private fun registerForReadingChallenge() {
        val params: MutableMap<String, String> = HashMap()
        params["device_id"] = Utils.getDeviceId(requireContext())
        if (readingList.isNotEmpty()) {
            params["reading_challenge_id"] = readingList[0].id
            params["reading_challenge_name"] = readingList[0].name
        }
    }

    /**
     * A null detail sends nothing. Otherwise a new view id is created for each click, saved under
     * "view_flow_id" in Prefs, and sent with the challenge id and name.
     */
    private fun registerEventForReadingChallengeClickedCleverTap(readingDetail: ReadingDetail?) {
        readingDetail?.let {
            val viewFlowId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", viewFlowId)
            val params = HashMap<String, Any?>()
            params["ReadingChallenge ID"] = it.id
            params["ReadingChallenge name"] = it.name
            params["view_id"] = viewFlowId
            params["source_page_id"] = "Home page"
            sendCleverTapEvent("Start ReadingChallenge", params)
        }
    }

    /**
     * Creates a new randomViewActivityId on every call and saves it to Prefs, so it must run
     * before the Firebase and Branch helpers for the three events to match. A null name is sent as
     * an empty string.
     */
    private fun registerEventForActivityClickedCleverTap(activityDetail: ActivityDetail, sectionId: String) {
        val params = HashMap<String, Any?>()
        randomViewActivityId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewActivityId)
        params["Activity ID"] = activityDetail.id
        params["Activity name"] = activityDetail.name ?: ""
        params["section_id"] = sectionId
        params["view_id"] = randomViewActivityId
        params["source_page_id"] = "Activities page"
        sendCleverTapEvent("Start Activity", params)
    }

    /**
     * Creates an id only if none has ever been set. Otherwise it reuses the id from the last
     * CleverTap call. The same Bundle is passed to both the Firebase and the Facebook senders,
     * under slightly different event names.
     */
    private fun registerEventForActivityClickedFirebaseFacebook(activityDetail: ActivityDetail, sectionId: String) {
        val bundle = Bundle()
        if (!this::randomViewActivityId.isInitialized) {
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewActivityId)
        }

        bundle.putString("Activity ID", activityDetail.id)
        bundle.putString("Activity name", activityDetail.name)
        bundle.putString("section_id", sectionId)
        bundle.putString("view_id", randomViewActivityId)
        bundle.putString("source_page_id", "Activities page")
        sendFirebaseEvent("Start_Activity", bundle)
        sendFacebookEvent("Start Activity", bundle)

    }

    /**
     * Uses the same id rule as the Firebase helper. logEvent needs a context, so it must run while
     * the fragment is attached.
     */
    private fun registerEventForActivityClickedBranch(activityDetail: ActivityDetail, sectionId: String) {
        if (!this::randomViewActivityId.isInitialized) {
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewActivityId)
        }

        BranchEvent("Start Activity").apply {
            addCustomDataProperty("Activity ID", activityDetail.id)
            addCustomDataProperty("Activity name", activityDetail.name)
            addCustomDataProperty("section_id", sectionId)
            addCustomDataProperty("view_id", randomViewActivityId)
            addCustomDataProperty("source_page_id", "Activities page")
            logEvent(requireContext())
        }

    }

    /**
     * Creates its own view id for each pack click, saved to Prefs but not to randomViewActivityId,
     * so pack events do not change the id that later activity events use.
     */
    private fun registerEventForActivityPackClickedCleverTap(activityPack: ActivityPack, sectionId: String) {
        val viewFlowId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewFlowId)
        val params = HashMap<String, Any?>()
        params["view_id"] = viewFlowId
        params["ActivityPackID"] = activityPack.id
        params["Activity pack name"] = activityPack.name
        params["section_id"] = sectionId
        params["source_page_id"] = "Activities page"
        sendCleverTapEvent("view_activity_pack", params)
    }

    /**
     * Creates and saves a new view id each time the video-ask see-all is tapped, before
     * videoAskListListener navigates away.
     */
    private fun registerEventForViewAllVideoAskCleverTap() {
        val params = HashMap<String, Any?>()
        val viewFlowId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewFlowId)
        params["view_id"] = viewFlowId
        params["source_page_id"] = "Activities page"
        sendCleverTapEvent("view_all_video_ask", params)
    }
}
