/*
 * Hosts the home feed list. It reads the feed and the magic-story collections from activity-scoped
 * view models, renders feed entries through AllFeedAdapter, and turns taps reported by the adapter
 * into navigation, dialogs or analytics events. Feed state flows from
 * AllFeedViewModel.feedMutableLiveData into observeHomeFeedList, which rebuilds mHomeFeedList and
 * switches the loader, list and empty-state views; swipe, retry, email verification, booking
 * changes and onListUpdateRequested all reload through requestFeedAPI. Request code 1024 starts a
 * chain: the school code is updated, the class list is fetched and SelectSectionDialog is shown,
 * and its callback runs fetchCurrentSchoolDetails again with the chosen section to pick the
 * fluency screen or the restriction dialog. Request code 1015 validates an invite code, may ask
 * the user to confirm a grade mismatch, and then applies the code.
 */
package com.application.freadom.fragments

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.adapters.Home.AllFeedAdapter
import com.application.freadom.analytics.AnalyticsManager
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.customviews.CustomButton
import com.application.freadom.customviews.PreCachingLayoutManager
import com.application.freadom.dialog.ReadIndiaDialog
import com.application.freadom.dialog.ReadIndiaDialogHandler
import com.application.freadom.dialog.SelectSectionDialog
import com.application.freadom.dialog.SpeakingOlympiadRestrictionDialog
import com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler
import com.application.freadom.dialog.TrialClassBookingDetailsDialog
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.mainhomeflow.BaseChildObserverFragment
import com.application.freadom.fragments.mainhomeflow.EmailVerificationInputBottomSheet
import com.application.freadom.fragments.mainhomeflow.EmailVerificationListener
import com.application.freadom.fragments.mainhomeflow.TabChange
import com.application.freadom.fragments.splashandonboard.SelectSectionDialogHandler
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.modals.request.InviteCodeRequest
import com.application.freadom.modals.request.UpdateSchoolCodeRequest
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.modals.response.loginSignUpResponse.InviteCode
import com.application.freadom.modals.response.school.SchoolClassDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.AllFeedViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import io.branch.referral.util.BranchEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * Passes itself as the listener to the adapter and to the email, section, restriction and Read
 * India dialogs, so every result those components report comes back to this fragment.
 */
class AllFeedFragment : BaseChildObserverFragment(), AllFeedListener,
    EmailVerificationListener, SpeakingOlympiadRestrictionHandler, SelectSectionDialogHandler, ReadIndiaDialogHandler {

    /**
     * Comes from the activity's ViewModelProvider in onCreate, so its feed is shared by everything
     * scoped to the hosting NewMainActivity and outlives this fragment's view.
     */
    private lateinit var allFeedViewModel: AllFeedViewModel
    private lateinit var allFeedAdapter: AllFeedAdapter
    /**
     * A new list is built on each feed emission and handed to the adapter; being lateinit, it is
     * valid only after the first emission.
     */
    private lateinit var mHomeFeedList: MutableList<HomeFeedData>
    private var isFirstTimeVisible: Boolean = false
    private lateinit var userViewModel: UserViewModel
    /**
     * Holds the last class list returned by requestSchoolClassList, and is assigned only when that
     * list is non-empty.
     */
    private lateinit var sectionList: List<SchoolClassDetail>
    /**
     * Keeps the invite-code dialog in a field so that requestInviteCodeLogin can dismiss it once a
     * valid code is accepted.
     */
    private var dialog: Dialog? = null
    private lateinit var storyViewModel: StoryViewModel
    /**
     * Starts empty and is replaced, never appended to, on each collections emission;
     * openMagicStoryFlow navigates only while it is non-empty.
     */
    private var collectionsList = listOf<CollectionDetail>()
    /**
     * The CleverTap helper sets this view id, and the Firebase/Facebook and Branch helpers reuse
     * it, so the three speech-game events share one id.
     */
    private var speechGameViewId: String? = null
    /**
     * Set by onChildDetailUpdated and onChildSelected and null until then. While it is null,
     * requestFeedAPI asks for the full feed and the grade-mismatch check is skipped.
     */
    private var user: User? = null
    /**
     * Built by prepareDisplayView with sectionType 1001, and reset to null whenever the feed is
     * reloaded for a list update or a child change.
     */
    private var carouselBannerNativeDisplayData: HomeFeedData? = null

    private val TAG = AllFeedFragment::class.simpleName

    override fun onChildDetailUpdated(user: User?) {
        this.user = user
    }

    /**
     * Only a true flag does anything. The carousel entry and the view model's feed are dropped
     * before the feed and collections are requested again, so the next emission is built from
     * fresh data.
     */
    override fun onListUpdateRequested(shouldUpdate: Boolean) {
        if (shouldUpdate) {
            AppLog.d("Feed List updated in onListUpdateRequested")
            carouselBannerNativeDisplayData = null
            allFeedViewModel.feedList = null
            requestFeedAPI()
            requestCollectionList()
        }
    }

    /**
     * Switching child clears the stored home feed and the carousel entry, but no new feed is
     * requested here.
     */
    override fun onChildSelected(user: User?) {
        AppLog.d("Feed List updated in onChildSelected")
        this.user = user
        isFirstTimeVisible = false
        allFeedViewModel.deleteHomeFeed()
        carouselBannerNativeDisplayData = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_all_feed, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast means this fragment only works inside NewMainActivity; any other host activity
        // throws ClassCastException at this line.
        allFeedViewModel = ViewModelProvider(requireActivity() as NewMainActivity).get(AllFeedViewModel::class.java)
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        storyViewModel = ViewModelProvider(requireActivity() as NewMainActivity).get(StoryViewModel::class.java)
        // Loads the locally stored feed before any view exists.
        allFeedViewModel.getLocalHomeFeed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before observeHomeFeedList registers, because every emission
        // calls allFeedAdapter.updateHomeFeedList.
        initiateAllFeedAdapter()
        initiateSwipeToRefresh()
        observeHomeFeedList()
        observeCollectionsList()
        // Retry re-requests the feed with the same basic/full choice as every other refresh.
        requireView().findViewById<CustomButton>(R.id.btnRetry).setOnClickListener {
            requestFeedAPI()
        }
    }

    /**
     * Routes every callback the adapter raises. MoveToNextScreen is dispatched by requestCode, and
     * callBack.data is cast to Bundle for the codes that open an activity. A code not listed here,
     * such as 3000, matches no branch and the tap does nothing.
     */
    override fun feedsClicked(callBack: HomeFeedChildCallBack) {
        when (callBack) {
            is HomeFeedChildCallBack.FeedTabChange -> {
                // Tab changes are posted on the default EventBus instead of being called on the
                // activity.
                EventBus.getDefault().post(TabChange.ChangeTab(callBack.tab))
            }
            is HomeFeedChildCallBack.MoveToNextScreen -> {
                when (callBack.requestCode) {
                    // Codes that launch activities pass data through unchanged with false as the
                    // second argument. Codes 1403, 7001, 2800, 2801, 1015 and 1024 ignore data and
                    // open a flow or dialog of this fragment instead.
                    1009 -> {
                        (activity as BaseActivity).moveToAssessmentActivity(callBack.data as Bundle, false)
                    }
                    1004 -> {
                        (activity as BaseActivity).moveToActivityAndThemeDetailActivity(callBack.data as Bundle, false)
                    }
                    1403 -> {
                        showLinkEmailFlow()
                    }
                    1402 -> {
                        (activity as BaseActivity).moveToChildProfileActivity(callBack.data as Bundle, false)
                    }
                    1901 -> {
                        (activity as BaseActivity).moveToSpeechGameActivity(callBack.data as Bundle, false)
                    }
                    1504, 1507, 1508, 2600, 2601 -> {
                        (activity as BaseActivity).moveToTrialClassActivity(callBack.data as Bundle, false)
                    }
                    6001, 6004, 6005, 8001, 8002 -> {
                        (activity as BaseActivity).moveToStoriesActivity(callBack.data as Bundle, false)
                    }
                    7001 -> {
                        // The click event is sent after the flow starts, so it is logged even when
                        // the user is sent to login or the collections are still loading.
                        openMagicStoryFlow()
                        registerCleverTapMagicStoryClickEvent()
                    }
                    9007 -> {
                        (activity as BaseActivity).moveToFlashNewsActivity(callBack.data as Bundle, false)
                    }
                    2800 -> {
                        openSpeakingOlympiadRestrictionDialog()
                    }
                    2801 -> {
                        openReadIndiaDialog()
                    }
                    1020, 1021, 1022, 1023, 1025 -> {
                        (activity as BaseActivity).moveToWebViewActivity(callBack.data as Bundle, false)
                    }
                    1015 -> {
                        showUpdateInviteCodeDialog()
                    }
                    1024 -> {
                        // With fetchClassList true and an empty section id, the school lookup
                        // leads to requestSchoolClassList instead of the eligibility check.
                        fetchCurrentSchoolDetails(true)
                    }
                    2500 -> {
                        (activity as BaseActivity).moveToCmFluencyActivity(callBack.data as Bundle, false)
                    }
                }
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
                // Branch events are logged directly with the fragment's context.
                callBack.data.logEvent(context)
            }
        }
    }

    /**
     * The order matters. The CleverTap helper creates a new speechGameViewId first, so the
     * Firebase/Facebook and Branch helpers find it already set and reuse it, and all three events
     * carry the same view_id. The screen then opens through feedsClicked with code 1901, the same
     * path a feed tap takes.
     */
    override fun onPlaySpeechGameCallBack() {
        registerCleverTapSpeechGameClickEvent()
        registerFirebaseFacebookSpeechGameClickEvent()
        registerBranchSpeechGameClickEvent()
        val args = Bundle()
        args.putInt("arg_code", 1901)
        feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(1901, args))
    }

    /**
     * Only a successful verification refreshes the feed; a false result leaves it untouched.
     */
    override fun onEmailVerification(isEmailVerified: Boolean) {
        if (isEmailVerified) {
            requestFeedAPI()
        }
    }

    private fun openSpeakingOlympiadRestrictionDialog() {
        val dialog = SpeakingOlympiadRestrictionDialog.newInstance(Bundle(), this)
        dialog.show(childFragmentManager, TAG)
    }

    private fun openReadIndiaDialog() {
        val dialog = ReadIndiaDialog.newInstance(this)
        dialog.show(childFragmentManager, TAG)
    }

    /**
     * A null selection is ignored. Otherwise the chosen section is marked selected and its id is
     * sent as the school class, this time with fetchClassList false, so the response decides
     * between the fluency screen and the restriction dialog.
     */
    override fun onSelectSectionCallBack(schoolClassDetail: SchoolClassDetail?) {
        schoolClassDetail?.let {
            schoolClassDetail.isSelected = true
            fetchCurrentSchoolDetails(false, it.id)
        }
    }

    /**
     * Logs the challenge-start event, then opens the stories screen with code 8001 directly, the
     * same destination feedsClicked uses for that code.
     */
    override fun onReadingChallengeCallBack() {
        registerCleverTapReadingChallengeClickEvent()
        val args = Bundle()
        args.putInt("arg_code", 8001)
        (activity as BaseActivity).moveToStoriesActivity(args, false)
    }

    /**
     * These media-picker and dialog-button callbacks are required by the implemented interfaces;
     * this fragment takes no action on them.
     */
    override fun onImagesChosen(images: MutableList<ChosenImage>?) {}

    override fun onVideosChosen(videos: MutableList<ChosenVideo>?) {}

    override fun onAudiosChosen(audios: MutableList<ChosenAudio>?) {}

    override fun onCloseButtonCallBack() {}

    override fun onDismissButtonCallBack() {}

    /**
     * Chooses the endpoint for the child. showBasicFeed must be exactly true to get the basic
     * feed; false, a null flag or a null user falls back to the full feed.
     */
    private fun requestFeedAPI() {
        if (user?.showBasicFeed == true) {
            allFeedViewModel.getBasicFeed()
        } else {
            allFeedViewModel.getFeed()
        }
    }

    /**
     * Each emission drives three views from one state. The loader shows while isLoading is set,
     * the list shows only for a non-empty feedList, and the empty state shows only when isError is
     * set and the list is null or empty. For example, isError true with a cached list of 5 items
     * keeps the list visible and the empty state hidden.
     */
    private fun observeHomeFeedList() {
        allFeedViewModel.feedMutableLiveData.observe(viewLifecycleOwner) {
            AppLog.d("Feed List updated in Live data")
            requireView().findViewById<ProgressBar>(R.id.pgLoader).visibility = if (it.isLoading) View.VISIBLE else View.INVISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvAllFeed).visibility = if (it.feedList != null && it.feedList!!.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            requireView().findViewById<LinearLayout>(R.id.llEmptyState).visibility = if (it.isError && (it.feedList == null || it.feedList!!.isEmpty())) View.VISIBLE else View.INVISIBLE
            // A fresh list is built on every emission rather than mutating the previous one, so
            // the adapter never holds a reference that changes underneath it; a null feedList
            // yields an empty list.
            mHomeFeedList = mutableListOf()
            it.feedList?.let { list ->
                mHomeFeedList.addAll(list)
            }
            // Keep the scroll position across the list update
            var r: Parcelable? = null
            // The state is saved before updateHomeFeedList and restored after it. If the layout
            // manager is null, r stays null and the restore block is skipped as well.
            requireView().findViewById<RecyclerView>(R.id.rvAllFeed).layoutManager?.let { layoutManager ->
                r = layoutManager.onSaveInstanceState()
            }
            allFeedAdapter.updateHomeFeedList(mHomeFeedList)
            requireView().findViewById<RecyclerView>(R.id.rvAllFeed).layoutManager?.let { layoutManager ->
                layoutManager.onRestoreInstanceState(r)
            }
        }
    }

    private fun requestCollectionList() {
        storyViewModel.requestCollectionList()
    }

    /**
     * The subscription is made only when compositeDisposable is non-null, because a safe call
     * skips evaluating its argument. The stream is subscribed on io and delivered on the main
     * thread, and a null emission becomes an empty list.
     */
    private fun observeCollectionsList() {
        compositeDisposable?.add(storyViewModel.getCollectionsList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                collectionsList = it ?: emptyList()
            }, {
                handleError(it)
            }))
    }

    /**
     * Registers a CleverTap display-unit listener. Each callback pushes a tracking event and
     * passes every non-null unit to prepareDisplayView; mapNotNull is used only for that side
     * effect and its result is discarded.
     */
    private fun registerNativeDisplayListener() {
        AnalyticsManager.getInstance(requireContext()).cleverTapApi.setDisplayUnitListener { units ->
            AnalyticsManager.getInstance(requireContext()).cleverTapApi.pushEvent("Native Display Banners")
            AppLog.e(TAG, "units : " + JsonUtils.jsonify(units))
            units?.mapNotNull {
                if (it != null) {
                    prepareDisplayView(it)
                }
            }
        }
    }

    /**
     * Only a unit with non-empty contents builds the carousel entry. When several units arrive,
     * each qualifying one overwrites the previous, so the last one wins; a unit without contents
     * leaves any earlier entry in place.
     */
    private fun prepareDisplayView(unit: CleverTapDisplayUnit) {
        AppLog.e(TAG, "units : " + JsonUtils.jsonify(unit))
        val contents = unit.contents
        if (!contents.isNullOrEmpty()) {
            carouselBannerNativeDisplayData = HomeFeedData()
            carouselBannerNativeDisplayData?.sectionType = 1001
            carouselBannerNativeDisplayData?.carouselList = unit.contents
        }
    }

    /**
     * isUserLoggedIn is compared with true, so a null result counts as logged out and sends the
     * user to login. If no collections are loaded yet, the tap only requests them; the collections
     * observer just stores the list, so the user must tap again to open the stories screen.
     */
    private fun openMagicStoryFlow() {
        val isUserLoggedIn = (activity as BaseActivity).isUserLoggedIn()
        if (isUserLoggedIn == true) {
            if (collectionsList.isNotEmpty()) {
                val args = Bundle()
                args.putInt("arg_code", 7001)
                (activity as BaseActivity).moveToStoriesActivity(args, false)
            } else {
                requestCollectionList()
            }
        } else {
            (activity as BaseActivity).moveToLoginSignUpActivity(null, false)
        }
    }


    /**
     * Shows the booking details dialog with onBookingCancelRescheduleListener as its callback, so
     * a status change comes back to this fragment.
     */
    private fun openTrailClassBookingDetailsDialog(data: Bundle?) {
        val trialClassBookingDetailsDialog = TrialClassBookingDetailsDialog(
            ::onBookingCancelRescheduleListener
        )
        trialClassBookingDetailsDialog.show(childFragmentManager, null)
    }


    /**
     * Only ChangeBookingStatus is handled. Both "cancel" and "reschedule" reload the feed, and
     * "reschedule" also opens the trial-class screen with the callback's data. Any other
     * buttonAction, or a null callback, does nothing.
     */
    internal fun onBookingCancelRescheduleListener(trialClassBookingDetailsCallback: TrialClassBookingDetailsCallback?) {
        if (trialClassBookingDetailsCallback is TrialClassBookingDetailsCallback.ChangeBookingStatus) {
            val data = trialClassBookingDetailsCallback.buttonAction
            if (data == "cancel") {
                requestFeedAPI()
            } else if (data == "reschedule") {
                requestFeedAPI()
                (activity as BaseActivity).moveToTrialClassActivity(
                    trialClassBookingDetailsCallback.data,
                    false
                )
            }
        }
    }

    /**
     * The result comes back through onEmailVerification, which reloads the feed only on success.
     */
    private fun showLinkEmailFlow() {
        val arg = Bundle()
        arg.putBoolean("arg1", false)
        val emailInputBottomSheet = EmailVerificationInputBottomSheet.newInstance(arg)
        emailInputBottomSheet.show(childFragmentManager, null)
        emailInputBottomSheet.setEmailVerificationListener(this)
    }

    /**
     * The item view cache of 100 and the pools of 10 for view types 1 to 7 keep many feed rows
     * available for reuse while scrolling. Nested scrolling is turned off for the list.
     */
    private fun initiateAllFeedAdapter() {
        allFeedAdapter = AllFeedAdapter(requireContext(), this)
        requireView().findViewById<RecyclerView>(R.id.rvAllFeed).adapter = allFeedAdapter
        requireView().findViewById<RecyclerView>(R.id.rvAllFeed).layoutManager = PreCachingLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rvAllFeed).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rvAllFeed).setItemViewCacheSize(100)
        requireView().findViewById<RecyclerView>(R.id.rvAllFeed).recycledViewPool.setMaxRecycledViews(1, 10)
        requireView().findViewById<RecyclerView>(R.id.rvAllFeed).recycledViewPool.setMaxRecycledViews(2, 10)
        requireView().findViewById<RecyclerView>(R.id.rvAllFeed).recycledViewPool.setMaxRecycledViews(3, 10)
        requireView().findViewById<RecyclerView>(R.id.rvAllFeed).recycledViewPool.setMaxRecycledViews(4, 10)
        requireView().findViewById<RecyclerView>(R.id.rvAllFeed).recycledViewPool.setMaxRecycledViews(5, 10)
        requireView().findViewById<RecyclerView>(R.id.rvAllFeed).recycledViewPool.setMaxRecycledViews(6, 10)
        requireView().findViewById<RecyclerView>(R.id.rvAllFeed).recycledViewPool.setMaxRecycledViews(7, 10)
    }

    /**
     * On refresh the view model's list is cleared in place, the feed and collections are
     * requested, and the swipe spinner is hidden at once, leaving pgLoader to follow isLoading
     * through the feed observer. Pull distances are in pixels: 400 to trigger a refresh and 500
     * for the slingshot.
     */
    private fun initiateSwipeToRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            allFeedViewModel.feedList?.clear()
            requestFeedAPI()
            requestCollectionList()
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setDistanceToTriggerSync(400)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            .setSlingshotDistance(500)
    }

    /**
     * Called to show the Invite code dialog
     */
    private fun showUpdateInviteCodeDialog() {
        // Each call replaces the dialog field with a new Dialog, so the success path can dismiss
        // only the most recent one.
        dialog = Dialog(requireContext())
        dialog?.setContentView(R.layout.layout_alert_dialog_update_invite_code)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        window?.attributes?.windowAnimations = R.style.CustomDialog
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog?.show()
        val tvInviteCodeDescription = dialog?.findViewById<TextView>(R.id.tv_invite_code_description)
        val etInviteCode = dialog?.findViewById<EditText>(R.id.et_invite_code)
        val btnSubmit = dialog?.findViewById<Button>(R.id.btn_submit)
        val tvMayBeLater = dialog?.findViewById<TextView>(R.id.tv_may_be_later)
        tvInviteCodeDescription?.text = getString(R.string.title_wow_invite_code_description)
        // Input is upper-cased as it is typed and capped at 6 characters.
        etInviteCode?.filters =
            arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(6))
        tvMayBeLater?.setOnClickListener {
            dialog?.dismiss()
        }
        btnSubmit?.setOnClickListener {
            // Trimming with it <= ' ' strips spaces and control characters from both ends, so "
            // AB12 \n" is sent as "AB12". When Utils.isNotEmpty rejects the trimmed text, a toast
            // is shown and no request is made.
            if (Utils.isNotEmpty(etInviteCode?.text.toString().trim { it <= ' ' })) {
                requestInviteCodeLogin(etInviteCode?.text.toString().trim { it <= ' ' })
            } else {
                Utils.showToast(
                    activity,
                    getString(R.string.invite_code_empty)
                )
            }
        }
    }

    /**
     * Sends the section id as school_class (empty by default) and branches on the returned school.
     * With fetchClassList, the school id goes to requestSchoolClassList; otherwise
     * is_eligible_for_test picks the fluency screen (code 2500) or the restriction dialog. A null
     * response does nothing.
     */
    private fun fetchCurrentSchoolDetails(fetchClassList: Boolean = false, sectionId: String = "") {
        val request = UpdateSchoolCodeRequest()
        request.school_class = sectionId
        compositeDisposable?.add(
            userViewModel.updateSchoolCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it?.let {
                        if (fetchClassList) {
                            requestSchoolClassList(it.school.id)
                        } else {
                            if (it.school.is_eligible_for_test) {
                                val args = Bundle()
                                args.putInt(
                                    "arg_code",
                                    2500
                                )
                                (activity as BaseActivity).moveToCmFluencyActivity(args, false)
                            } else {
                                openSpeakingOlympiadRestrictionDialog()
                            }
                        }
                    }
                }, {
                    handleError(it)
                })
        )
    }

    /**
     * Uses the stored user's grade id, or an empty string when there is none. A non-empty list is
     * kept in sectionList and passed as JSON under "arg1" to SelectSectionDialog, whose choice
     * returns through onSelectSectionCallBack; an empty list only shows a toast.
     */
    private fun requestSchoolClassList(schoolId: String) {
        val user = getUser(requireContext())
        compositeDisposable?.add(
            userViewModel.fetchSchoolClassList(schoolId, user?.grade?.gradeId ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isNotEmpty()) {
                        sectionList = it
                        val args = Bundle()
                        args.putString("arg1", JsonUtils.jsonify(sectionList))
                        val selectSchoolSectionDialog =
                            SelectSectionDialog.newInstance(args, this@AllFeedFragment)
                        selectSchoolSectionDialog.show(childFragmentManager, TAG)
                    } else {
                        Utils.showToast(requireContext(), "There are no sections for this grade")
                    }
                }, {
                    handleError(it)
                })
        )
    }


    /**
     * Shows a loader, which the success path hides first. isWOWCodeUsed is checked before
     * isCodeInvalid, so a response with both set shows the used-code message. Both rejections log
     * a failed link event and leave the dialog open for another try; a valid code closes it and
     * moves on to the grade check.
     */
    private fun requestInviteCodeLogin(inviteCode: String) {
        Utils.showLoader(activity, getString(R.string.alert_wait))
        compositeDisposable?.add(
            userViewModel.validateInviteCode(inviteCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Utils.hideLoader()
                    if (it.isWOWCodeUsed) {
                        registerEventWOWCodeCleverTap(inviteCode, false)
                        Utils.showToast(
                            activity,
                            getString(R.string.error_invite_code)
                        )
                    } else if (it.isCodeInvalid) {
                        registerEventWOWCodeCleverTap(inviteCode, false)
                        Utils.showToast(
                            activity,
                            getString(R.string.error_invite_code_invalid)
                        )
                    } else {
                        if (dialog?.isShowing == true) {
                            dialog?.dismiss()
                        }
                        checkToOverrideDetailsFromInviteCode(it)
                    }
                }, {
                    handleError(it)
                })
        )
    }

    /**
     * Asks for confirmation only when the child's grade id and the code's grade are both present
     * and differ, for example child grade "5" and code grade "6". If either is missing or they
     * match, the code is applied at once. In the alert, the yes callback gives up and logs a
     * failed event, while the no callback applies the code.
     */
    private fun checkToOverrideDetailsFromInviteCode(inviteCode: InviteCode) {
        if (user?.grade != null && Utils.isNotEmpty(user?.grade?.gradeId) && Utils.isNotEmpty(inviteCode.grade) && user?.grade?.gradeId != inviteCode.grade
        ) {
            Utils.showAlertDialog(
                activity,
                getString(R.string.error_invite_code_override),
                null,
                object : AlertDialogResponseListener {
                    override fun onYesButtonClicked() {
                        Utils.dismissAlertDialog()
                        registerEventWOWCodeCleverTap(inviteCode.name, false)
                    }

                    override fun onNoButtonClicked() {
                        updateInviteCode(inviteCode)
                    }

                },
                "Cancel",
                "Proceed anyways"
            )
        } else {
            updateInviteCode(inviteCode)
        }
    }


    /**
     * Sends the code's name. On success it logs a successful link event, plays haptic feedback and
     * a sound, then stores the returned user through userViewModel.updateUser.
     */
    private fun updateInviteCode(inviteCode: InviteCode) {
        Utils.showLoader(activity, getString(R.string.alert_wait))
        val request = InviteCodeRequest()
        request.inviteCode = inviteCode.name
        compositeDisposable?.add(
            userViewModel.updateInviteCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    registerEventWOWCodeCleverTap(inviteCode.name, true)
                    startHapticAnimation(requireContext())
                    playSoundAnimation(requireContext(), R.raw.firecracking_sound)
                    userViewModel.updateUser(it)
                }, {
                    handleError(it)
                })
        )
    }

    /**
     * CLEVERTAP Events
     */
    private fun registerCleverTapMagicStoryClickEvent() {
        // Each magic-story click gets a new view id, which is saved under view_flow_id in prefs
        // and sent as view_id.
        val viewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewId)
        val map = HashMap<String, Any>()
        map["source_page_id"] = "Home Feed page"
        map["view_id"] = viewId
        sendCleverTapEvent(
            "Open_Magicstory",
            map
        )
    }

    /**
     * child_id comes from the selectedChildId preference, not from user; status is true only after
     * updateInviteCode succeeds.
     */
    private fun registerEventWOWCodeCleverTap(code: String, status: Boolean) {
        val map: HashMap<String, Any> = HashMap()
        val userId: String = Prefs.getPrefsString("selectedChildId")
        map["child_id"] = userId
        map["source_page_id"] = "Home page"
        map["source_page_id"] = "Home page"
        map["WOW code status"] = status
        sendCleverTapEvent(
            "Link WOWCode",
            map
        )
    }

    /**
     * Always creates a new id and overwrites any earlier speechGameViewId, so each play starts a
     * fresh view flow; child_level falls back to an empty string.
     */
    private fun registerCleverTapSpeechGameClickEvent() {
        speechGameViewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", speechGameViewId ?: "")
        val map = HashMap<String, Any?>()
        map["child_level"] = getUser(requireContext())?.level ?: ""
        map["view_id"] = speechGameViewId
        sendCleverTapEvent(
            "speech_game",
            map
        )
    }

    /**
     * Firebase and Facebook Events
     */
    private fun registerFirebaseFacebookSpeechGameClickEvent(){
        // An id is created here only when none exists. When called from onPlaySpeechGameCallBack,
        // the CleverTap helper has already set it, so the same Bundle with the shared view_id goes
        // to both Facebook and Firebase.
        if (speechGameViewId == null) {
            speechGameViewId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", speechGameViewId ?: "")
        }
        val bundle = Bundle().apply {
            putString("child_level", getUser(requireContext())?.level ?: "")
            putString("view_id", speechGameViewId)
        }
        sendFacebookEvent("speech_game", bundle)
        sendFirebaseEvent("speech_game", bundle)
    }

    /**
     * BRANCH Events
     */
    private fun registerBranchSpeechGameClickEvent(){
        // Follows the same reuse rule as the Firebase helper; view_id falls back to an empty
        // string for the Branch property.
        if (speechGameViewId == null) {
            speechGameViewId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", speechGameViewId ?:"")
        }
        val branchEvent = BranchEvent("speech_game").apply {
            addCustomDataProperty("child_level", getUser(requireContext())?.level ?: "")
            addCustomDataProperty("view_id", speechGameViewId  ?: "")
        }
        branchEvent.logEvent(requireContext())
    }

    /**
     * Each click generates a new view id and stores it as view_flow_id, replacing any earlier
     * value such as a speech-game id.
     */
    private fun registerCleverTapReadingChallengeClickEvent() {
        val viewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewId)
        val map: HashMap<String, Any> = HashMap()
        map["view_id"] = viewId
        map["source_page_id"] = "Home page"
        sendCleverTapEvent(
            "100DaysOfReading_start_challenge",
            map
        )
    }
}
