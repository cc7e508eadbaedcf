/*
 * Renders a story's detail screen and runs everything the user can do from it: read, listen,
 * unlock, finish, take a quiz, like, share, rate and report. onViewCreated reads the bundle
 * arguments first, and may show a grade-level permission dialog before loading starts. Loading
 * then fetches the story from the server, observes the locally stored copy, and fetches similar
 * stories, all through StoryViewModel. Each result lands in the shared storyDetail field, and
 * changes such as status, lock or rating are saved back with updateStoryDetail. Every Rx
 * subscription goes into compositeDisposable, and analytics events share a view flow id kept in
 * Prefs.
 */
package com.application.freadom.fragments.stories

import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.application.freadom.R
import com.application.freadom.SimilarStoriesAdapter
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.BaseFragmentActivity
import com.application.freadom.adapters.CollectionEmojiAdapter
import com.application.freadom.adapters.individualactivitiesandthemes.ExperienceSectionAdapter
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.Story.StoryStatusDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.customviews.CustomButton
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.dialog.StoryPermissionDialog
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.prepareDeepLink
import com.application.freadom.extensions.getStoryTypeView
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.report.ReportProblemFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.listeners.OnBackPressedCustomListener
import com.application.freadom.listeners.StoryPermissionDialogListener
import com.application.freadom.modals.AudioFile
import com.application.freadom.modals.PdfAudioModel
import com.application.freadom.modals.request.RateContentRequest
import com.application.freadom.modals.response.home.ActivityExperienceData
import com.application.freadom.modals.response.home.MediaSection
import com.application.freadom.modals.response.home.SectionDataSet
import com.application.freadom.modals.response.storyResponse.PurchaseDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.BlockerDialog
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.rating.StoryRatingBar
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.reflect.TypeToken
import io.branch.referral.util.BranchEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.math.abs

/**
 * Serves as the experience adapter's response listener, the single click handler for every button,
 * the custom back-press hook that only logs analytics, and the update listener that stops the
 * heart Lottie animation near its end.
 */
class NewStoryDescriptionFragment : BaseFragment(), AdapterResponseListener, View.OnClickListener, OnBackPressedCustomListener,
    ValueAnimator.AnimatorUpdateListener {
    /**
     * Set true in onAttach and consumed by the first requestStoryDetails call, so only the first
     * load after attaching may auto-open the media of an on-going story.
     */
    private var isFirstOpen: Boolean = false
    /**
     * Keeps the "Mark Complete Story" analytics to a single send per fragment instance, however
     * often the finish button is tapped.
     */
    private var isMarkCompleteStoryEventTriggered: Boolean = false
    private var isStartStoryEventTriggered: Boolean = false

    private var storyViewModel: StoryViewModel? = null
    private var userViewModel: UserViewModel? = null
    private var user: User? = null

    /**
     * onSimilarStoryClicked indexes this list by adapter position, so it must hold exactly what
     * the adapter shows; updateSimilarStories sets both together. While it is empty, the next
     * request shows the shimmer placeholder.
     */
    private var similarStories: List<StoryDetail> = emptyList()
    /**
     * The story currently shown. It is replaced by the server detail response, by every emission
     * of the local story stream, and by the tapped item in onSimilarStoryClicked.
     */
    var storyDetail: StoryDetail? = null
    /**
     * Makes the "View Story" analytics fire once per load. checkForGrade and the permission dialog
     * reset it to false before each fresh load, and updateStoryDescription sets it on first
     * render.
     */
    private var isViewStoryEventTriggered = false

    private var experienceSectionAdapter: ExperienceSectionAdapter? = null
    private var similarStoriesAdapter: SimilarStoriesAdapter? = null
    private var collectionEmojiAdapter: CollectionEmojiAdapter? = null
    /**
     * Read from "arg1". When it equals "sectioned" it overrides the first section's content type
     * in navigateToStoryDetail.
     */
    private var contentType: String = ""
    private var contentSubType: String = ""

    /**
     * Allowed "grade:level" pairs parsed from the "arg4" JSON. Null means the caller passed none,
     * and then no grade check runs.
     */
    private var mGradeLevelList: MutableList<String>? = null
    /**
     * Raised only on the first details request after attach. It is cleared the first time an
     * "on_going" story is rendered, which opens the media once.
     */
    private var shouldAutoOpenMediaFile: Boolean = false

    /**
     * Kept so a tapped experience can be passed on as the whole list serialized to JSON together
     * with its position.
     */
    private var storyExperienceData = listOf<ActivityExperienceData>()
    private var storyId: String = ""
    private var requestedFromSearch: Boolean = false
    /**
     * Shared view id for the three "View Story" events. The CleverTap method always regenerates
     * it, and the Firebase/Facebook and Branch methods only fill it when null.
     */
    private var randomViewStoryId: String? = null
    private var sectionId: String? = null
    private var sourcePageId: String? = null
    /**
     * Assigned only inside the rating bar listener, right before updateRating and
     * shareRatingCleverTapEvent read it.
     */
    private lateinit var rating: String

    companion object {
        /**
         * The bundle is attached as-is; extractData later reads keys "arg1" to "arg6" from it with
         * requireArguments.
         */
        fun newInstance(args: Bundle?): NewStoryDescriptionFragment {
            val fragment = NewStoryDescriptionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Marks a fresh attach so requestStoryDetails can arm the one-time media auto-open.
        this.isFirstOpen = true
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so returning from a landscape player screen forces portrait
        // again.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_new_story_description, container, false)
    }

    /**
     * Order matters here: the user is looked up before extractData, and extractData runs before
     * initComponents. checkForGrade, at the end of initComponents, needs both the user and
     * mGradeLevelList. The story view model is scoped to this fragment, while the user view model
     * is shared with the activity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        storyViewModel = ViewModelProvider(this).get(StoryViewModel::class.java)
        userViewModel = ViewModelProvider(requireActivity()).get(UserViewModel::class.java)
        // The selected child's id from Prefs picks which stored user record drives locks, points,
        // grade checks and trial status on this screen.
        val childId: String = Prefs.getPrefsString("selectedChildId")
        user = storyViewModel?.getUserDetails(childId)
        extractData()
        initComponents()
        animateToolBar()
    }

    /** The story is followed with the view (onViewCreated): while the screen waits in the back stack it follows nothing. */
    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the current subscriptions but leaves the composite usable, so a later
        // onViewCreated can add new ones to it.
        compositeDisposable.clear()
    }

    //<editor-fold desc="Callbacks">
    override fun onAdapterResponded(data: Any?) {
        // The adapter sends an item position, or -1. A real position opens screen 1013 with that
        // index as "arg1" and all experiences as JSON in "arg2". For example, tapping item 2 sends
        // arg1=2 plus the full list.
        val itemPosition = data as Int
        val bundle = Bundle()
        if (itemPosition != -1) {
            // A position the adapter has no item for opens nothing.
            if (experienceSectionAdapter?.getItem(itemPosition) != null) {
                bundle.putInt("arg1", itemPosition)
                bundle.putString("arg2", JsonUtils.jsonify(storyExperienceData))
                openFragment(1013, bundle)
            }
        } else {
            val currentUser = user
            if (currentUser != null) {
                // A known user without content access is sent to payment with code 1101, and no
                // experience screen opens. A null user skips this check.
                if (!currentUser.isContentAccessible) {
                    val bundle = Bundle().also {
                        it.putInt("arg_code", 1101)
                    }
                    (activity as BaseActivity).moveToPaymentActivity(bundle, false)
                    return
                }
            }

            // A locked story shows an alert instead of navigating. isAdded guards the
            // requireActivity and resources calls, and the return stops the navigation below
            // either way.
            storyDetail?.let { storyDetail ->
                if (storyDetail.locked) {
                    if (isAdded) {
                        Utils.showAlertDialog(
                            activity = requireActivity(),
                            message = "Please unlock the story to share experience.",
                            drawable = resources.getDrawable(R.mipmap.ic_app_launcher),
                            dialogResponseListener = null,
                            positiveText = "Ok"
                        )
                    }
                    return
                }
            }
            //Navigation
            val navBundle = Bundle().also {
                it.putString("arg2", storyId)
                it.putString("arg3", "exp_story")
            }
            // Opens the experience screen for this story; "arg2" carries the story id and "arg3"
            // the "exp_story" tag.
            openFragment(1008, navBundle)
        }
    }

    /**
     * Only logs "Close Story" when a story is loaded; it does not consume or change the back
     * navigation itself.
     */
    override fun onBackPressedCustom() {
        storyDetail?.let { storyDetail ->
            cleverTapStoriesClickEvent("Close Story", storyDetail)
        }
    }

    /**
     * Finds the clicked control by comparing the view's identity with each view looked up from the
     * current root, checked in order.
     */
    override fun onClick(view: View?) {
        when {
            // A locked story on an expired trial shows the blocker. Otherwise the point cost is
            // compared with the user's points: a 50-point story and 30 user points alert that 20
            // more are needed, while 30 against 30 offers the unlock dialog. With no user, nothing
            // happens. An unlocked story goes to onStartReadingClicked.
            view === requireView().findViewById<View>(R.id.btnRead) -> {
                startHapticAnimation(requireContext())
                storyDetail?.let { storyDetail ->
                    if (storyDetail.locked) {
                        if (user?.accountDetails?.accountStatus.equals("trial_expired")) {
                            BlockerDialog.newInstance(null).show(childFragmentManager, null)
                        } else {
                            user?.let { currentUser ->
                                if (storyDetail.freadomPoint > currentUser.freadomPoints) {
                                    showFreadomPointAlert(storyDetail.freadomPoint - currentUser.freadomPoints)
                                } else {
                                    showUnlockStoryDialog()
                                }
                            }
                        }
                    } else {
                        onStartReadingClicked()
                    }
                }
            }
            view === requireView().findViewById<View>(R.id.btnFinish) -> {
                startHapticAnimation(requireContext())
                onFinishReadingClicked()
            }
            view === requireView().findViewById<View>(R.id.ivBack) || view === requireView().findViewById<View>(R.id.ivToolBarBack) -> navigateBack()
            view === requireView().findViewById<View>(R.id.flLike) -> {
                startHapticAnimation(requireContext())
                // The trial-expired blocker wins first. `!= false` lets the like through when the
                // user is null or has access, and only an explicit false sends the user to
                // payment.
                if (!user?.accountDetails?.accountStatus.equals("trial_expired")) {
                    if (user?.isContentAccessible != false) {
                        hitLikeCountAPI()
                    } else {
                        val bundle = Bundle().also {
                            it.putInt("arg_code", 1101)
                        }
                        (activity as BaseActivity).moveToPaymentActivity(bundle, false)
                    }
                } else {
                    BlockerDialog.newInstance(null).show(childFragmentManager, null)
                }
            }
            // The report dialog gets the story id and the "story" content type through its request
            // object before it is shown.
            view === requireView().findViewById<View>(R.id.tvReportProfile) -> {
                val bundle = Bundle().also {
                    it.putString("arg1", storyId)
                    it.putString("arg2", "story")
                }
                val issueFragment = ReportProblemFragment().apply {
                    request.content = storyId
                    request.contentType = "story"
                }
                issueFragment.show(childFragmentManager, null)
            }
            view === requireView().findViewById<View>(R.id.flShare) -> {
                startHapticAnimation(requireContext())
                // The deep link is built only for a loaded story, while the share analytics call
                // runs regardless and sends nothing itself when storyDetail is null.
                storyDetail?.let { story ->
                    prepareDeepLink(story, requireContext())
                }
                sendShareWithFriendsCleverTapEvent()
            }
        }
    }

    override fun onAnimationUpdate(valueAnimator: ValueAnimator?) {
        // animatedValue is the animation fraction from 0 to 1, scaled to a whole percent. For
        // example, 0.91 becomes 91 and pauses the heart, while 0.90 becomes 90 and keeps playing.
        if ((valueAnimator?.animatedValue as Float * 100).toInt() > 90) {
            requireView().findViewById<LottieAnimationView>(R.id.lottie_heart_state).pauseAnimation()
        }
    }
    //</editor-fold>

    //<editor-fold desc="Prepare View">
    private fun extractData() {
        // Missing strings default to "" for type and id, so an empty storyId later skips every
        // load. Section and source page ids stay null when absent, which leaves them out of every
        // analytics payload.
        requireArguments().let { bundle ->
            contentType = bundle.getString("arg1", "")
            storyId = bundle.getString("arg2", "")
            requestedFromSearch = bundle.getBoolean("arg3", false)
            sectionId = bundle.getString("arg5", null)
            sourcePageId = bundle.getString("arg6", null)
            // The list is created before parsing. If the JSON fails to parse, it stays empty but
            // non-null, so checkStoryPermission finds no match and the grade dialog is shown.
            bundle.getString("arg4", null)?.let {
                mGradeLevelList = mutableListOf()
                try {
                    mGradeLevelList!!.addAll(JsonUtils.arrayObjectify(bundle.getString("arg4"), object : TypeToken<MutableList<String?>?>() {}.type) as MutableList<String>)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Listeners and all three adapters are set up before checkForGrade starts any request, so
     * responses always find an adapter to fill.
     */
    private fun initComponents() {
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivToolBarBack).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.flLike).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.flShare).setOnClickListener(this)
        requireView().findViewById<CustomTextView>(R.id.tvReportProfile).setOnClickListener(this)
        requireView().findViewById<CustomButton>(R.id.btnRead).setOnClickListener(this)
        requireView().findViewById<CustomButton>(R.id.btnFinish).setOnClickListener(this)
        initExperienceAdapter()
        initSimilarStoriesAdapter()
        initCollectionEmojiAdapter()
        checkForGrade()
    }

    private fun initSmileRatingBar(storyDetail: StoryDetail) {
        // The bar appears only for a completed story whose isRated is exactly false; a null
        // isRated hides it too.
        if (storyDetail.isRated == false && storyDetail.status == "completed") {
            requireView().findViewById<LinearLayout>(R.id.llRating).visibility = View.VISIBLE
            // The bar's values map in reverse to the server rating: 1 sends "3", 2 sends "2", and
            // 3 or any other value sends "1". Each choice plays its sound, then submits the rating
            // and logs it.
            requireView().findViewById<StoryRatingBar>(R.id.ratingBar).setValueSetListener { rating ->
                when (rating) {
                    1 -> {
                        this.rating = "3"

                        playSoundAnimation(requireContext(), R.raw.good_face_sound)
                    }

                    2 -> {
                        this.rating = "2"

                        playSoundAnimation(requireContext(), R.raw.great_face_sound)
                    }

                    3 -> {
                        this.rating = "1"

                        playSoundAnimation(requireContext(), R.raw.bad_face_sound)
                    }

                    else -> {
                        this.rating = "1"

                        playSoundAnimation(requireContext(), R.raw.bad_face_sound)
                    }
                }
                updateRating()
                shareRatingCleverTapEvent()

            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.llRating).visibility = View.GONE
        }
    }

    /**
     * When a grade list was passed and the user fails it, loading waits on the dialog. Otherwise
     * the view-once flag is reset and the local observer, detail request and similar stories
     * request all start.
     */
    private fun checkForGrade() {
        if (mGradeLevelList != null && !checkStoryPermission()) {
            showStoryLevelDialog()
        } else {
            if (storyId.isNotEmpty()) {
                isViewStoryEventTriggered = false
                observeStoryDetail()
                requestStoryDetails()
                requestSimilarStories()
            }
        }
    }

    private fun showStoryLevelDialog() {
        // "Take to story" runs the same three loads as checkForGrade, and the other choice leaves
        // the screen.
        val dialog = StoryPermissionDialog(object : StoryPermissionDialogListener {
            override fun onTakeToStory() {
                if (storyId.isNotEmpty()) {
                    isViewStoryEventTriggered = false
                    observeStoryDetail()
                    requestStoryDetails()
                    requestSimilarStories()
                }
            }

            override fun onTakeToMyStory() {
                navigateBack()
            }
        })
        dialog.setCallback(this@NewStoryDescriptionFragment.requireContext())
        dialog.show(childFragmentManager, requireActivity().localClassName)
    }

    /**
     * Builds "gradeLevel:level" for the user and checks it against each allowed pair, ignoring
     * case. A "Hard" user also matches the grade's ":Easy" pair. For example, gradeLevel "3" and
     * level "Hard" pass with ["3:Easy"], but an "Easy" user fails with ["3:Hard"]. The loop stops
     * at the first match because each pass overwrites isEligible.
     */
    private fun checkStoryPermission(): Boolean {
        var isEligible = false
        val level = user?.level ?: ""
        val combo = user?.gradeLevel + ":" + level
        mGradeLevelList?.let {
            for (gradeLevel in mGradeLevelList!!) {
                if (level.equals("Hard", ignoreCase = true)) {
                    isEligible =
                        gradeLevel.equals(combo, ignoreCase = true) || gradeLevel.equals(user?.gradeLevel + ":Easy", ignoreCase = true)
                } else {
                    isEligible = gradeLevel.equals(combo, ignoreCase = true)
                }
                if (isEligible) {
                    break
                }
            }
        }
        return isEligible
    }
    //</editor-fold>

    //<editor-fold desc="Similar Stories Section">
    private fun requestSimilarStories() {
        // The shimmer placeholder shows only while no similar stories are cached. A reload with
        // data already present keeps the old row visible.
        if (similarStories.isEmpty()) {
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerContainer).startShimmer()
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerContainer).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llSimilarStories).visibility = View.GONE
        }
        compositeDisposable.add(
            storyViewModel?.requestSimilarStories(storyId)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
                // On success the row is shown first, then updateSimilarStories hides it again if
                // the result is empty. On error the row stays hidden.
                requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerContainer).stopShimmer()
                requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerContainer).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llSimilarStories).visibility = View.VISIBLE
                it?.let { response ->
                    updateSimilarStories(response.result)
                }
            }, {
                requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerContainer).stopShimmer()
                requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerContainer).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llSimilarStories).visibility = View.GONE
                handleError(it)
            })
        )
    }

    /**
     * The list and the adapter are updated together so that click positions stay valid.
     */
    private fun updateSimilarStories(storyList: List<StoryDetail>) {
        similarStories = storyList
        similarStoriesAdapter?.updateStoryList(storyList)
        if (storyList.isEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.llSimilarStories).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.llSimilarStories).visibility = View.VISIBLE
        }
    }

    private fun initSimilarStoriesAdapter() {
        // The adapter survives view recreation; only the RecyclerView is rebound to it.
        if (similarStoriesAdapter == null) {
            similarStoriesAdapter = SimilarStoriesAdapter(::onSimilarStoryClicked)
        }
        requireView().findViewById<RecyclerView>(R.id.rvSimilarStories).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            adapter = similarStoriesAdapter
        }
    }

    /**
     * Replaces storyDetail with the tapped similar story and logs its view events here, before
     * opening screen 6004. The bundle keys mirror extractData, with the story type in "arg1" and
     * the id in "arg2", so the new screen reads them the same way.
     */
    internal fun onSimilarStoryClicked(data: Any?) {
        val itemPosition = data as Int
        storyDetail = similarStories[itemPosition]
        val navBundle = Bundle()
        isViewStoryEventTriggered = false
        storyDetail?.let { story ->
            isViewStoryEventTriggered = true
            registerEventForCleverTapStoryView(story)
            registerEventForFirebaseFacebookStoryView(story)
            registerEventForBranchStoryView(story)
            navBundle.putString("arg1", story.storyType)
            navBundle.putString("arg2", story.storyId)
            navBundle.putString("arg5", "Similar Stories")
            navBundle.putString("arg6", "Story detail page")
            openFragment(6004, navBundle)
        }
    }
    //</editor-fold>

    //<editor-fold desc="Stories Section">
    private fun initCollectionEmojiAdapter() {
        // Kept across view recreation like the other adapters and fed later by
        // updateStoryDescription.
        if (collectionEmojiAdapter == null) {
            collectionEmojiAdapter = CollectionEmojiAdapter()
        }
        requireView().findViewById<RecyclerView>(R.id.rvCollection).apply {
            isNestedScrollingEnabled = false
            stopScroll()
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            adapter = collectionEmojiAdapter
        }
    }

    /**
     * requiredFreados is the shortfall worked out in onClick, not the full price.
     */
    private fun showFreadomPointAlert(requiredFreados: Int) {
        Utils.showAlertDialog(
            activity = requireContext(),
            message = "You need atleast $requiredFreados freados to unlock this pack. Complete some more activities and come back.",
            drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_app_launcher),
            dialogResponseListener = null,
            positiveText = "Ok"
        )
    }

    private fun requestStoryDetails() {
        // Consumes the attach flag, so later reloads in the same attach never arm the auto-open
        // again.
        if (isFirstOpen) {
            shouldAutoOpenMediaFile = true
            isFirstOpen = false
        }

        // Null when there is no user, and "" when the user has no grade.
        val myUserGrade = user?.let { it.grade?.gradeId ?: "" }

        requireView().findViewById<ProgressBar>(R.id.pgProgress).visibility = View.VISIBLE
        compositeDisposable.add(
            storyViewModel?.requestStoryDetails(storyId, myUserGrade)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
                requireView().findViewById<ProgressBar>(R.id.pgProgress).visibility = View.GONE
                // The server response replaces storyDetail and is rendered; the rating bar is set
                // up only from the local stream in observeStoryDetail.
                storyDetail = it
                updateStoryDescription(storyDetail)
            }, {
                requireView().findViewById<ProgressBar>(R.id.pgProgress).visibility = View.GONE
                handleError(it)
            })
        )
    }

    /**
     * Subscribes to the locally stored story for this id. Each non-null emission replaces
     * storyDetail, rebuilds the rating bar and re-renders, so values saved with updateStoryDetail
     * can show up here.
     */
    private fun observeStoryDetail() {
        compositeDisposable.add(
            storyViewModel?.getStory(storyId)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
                it?.let { videoDetail ->
                    storyDetail = videoDetail
                    initSmileRatingBar(storyDetail!!)
                    updateStoryDescription(storyDetail)
                }
            }, {
                handleError(it)
            })
        )
    }

    /**
     * Redraws every part of the screen from the given story. It is safe to call repeatedly,
     * because analytics are guarded by isViewStoryEventTriggered and each section sets its own
     * visibility.
     */
    private fun updateStoryDescription(storyDetail: StoryDetail?) {
        storyDetail?.let { story ->
            if (!isViewStoryEventTriggered) {
                isViewStoryEventTriggered = true
                registerEventForCleverTapStoryView(story)
                registerEventForFirebaseFacebookStoryView(story)
                registerEventForBranchStoryView(story)
            }

            requireView().findViewById<CustomTextView>(R.id.tvStoryName).text = story.storyName
            requireView().findViewById<CustomTextView>(R.id.tvAuthor).text = getString(R.string.text_author, story.authorName)
            requireView().findViewById<CustomTextView>(R.id.tvPartnerName).text = story.source
            requireView().findViewById<CustomTextView>(R.id.tvStoryMins).text = story.readingTime.toString()

            requireView().findViewById<CustomTextView>(R.id.tvToolBarStoryName).text = story.storyName
            requireView().findViewById<CustomTextView>(R.id.tvToolbarAuthor).text = "By ${story.authorName} • ${story.readingTime}"

            ImageUtils.loadImageWithoutAnimation(requireContext(), story.image, R.drawable.img_read_default_placeholder, requireView().findViewById(R.id.ivStoryImage))

            //Prepare HTML formatted text
            val spanned = Html.fromHtml(story.description)
            val strBuilder = SpannableStringBuilder(spanned)
            val links = strBuilder.getSpans(0, spanned.length, URLSpan::class.java)
            for (span in links) {
                makeLinkClickable(strBuilder, span)
            }
            requireView().findViewById<CustomTextView>(R.id.tvStoryDescription).text = strBuilder
            requireView().findViewById<CustomTextView>(R.id.tvStoryDescription).movementMethod = LinkMovementMethod.getInstance()

            // Shows the stored like state without animation; only a tap on like animates.
            setLikeCount(story.isLiked, false)
            // Shows at most the first two tags, prefixed with "#"; further tags are ignored. A
            // null tag list leaves both tag views untouched.
            story.skillTags?.let { tags ->
                if (tags.size > 0) {
                    requireView().findViewById<CustomTextView>(R.id.tvTag1).visibility = View.VISIBLE
                    requireView().findViewById<CustomTextView>(R.id.tvTag1).text = "#${tags[0]}"
                } else {
                    requireView().findViewById<CustomTextView>(R.id.tvTag1).visibility = View.GONE
                }

                if (tags.size > 1) {
                    requireView().findViewById<CustomTextView>(R.id.tvTag2).visibility = View.VISIBLE
                    requireView().findViewById<CustomTextView>(R.id.tvTag2).text = "#${tags[1]}"
                } else {
                    requireView().findViewById<CustomTextView>(R.id.tvTag2).visibility = View.GONE
                }
            }

            collectionEmojiAdapter?.updateList(story.collectionDetailList)
            // The collection row shows only for a non-empty list; the adapter is updated even when
            // it is hidden.
            requireView().findViewById<LinearLayout>(R.id.llCollection).visibility = if (story.collectionDetailList != null && story.collectionDetailList.isNotEmpty()) View.VISIBLE else View.GONE

            //Story State
            if (story.skillTags != null && story.skillTags.isNotEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.llSkills).visibility = View.VISIBLE
                requireView().findViewById<CustomTextView>(R.id.tvNoTags).visibility = View.GONE
                requireView().findViewById<View>(R.id.incTagLayout).visibility = View.VISIBLE
            } else {
                requireView().findViewById<View>(R.id.incTagLayout).visibility = View.GONE
                requireView().findViewById<CustomTextView>(R.id.tvNoTags).visibility = View.VISIBLE
            }

            // A null experience list leaves the old list and the section alpha unchanged.
            story.storyExperienceData?.let { experiences ->
                updateUserExperienceList(experiences, story.shared.toString())
                requireView().findViewById<LinearLayout>(R.id.llExperience).animate().alpha(1.0f)
            }

            story.storyType?.let {
                getStoryTypeView(it, requireView().findViewById(R.id.tvStoryType))
            }

            // A locked story always reads "Unlock" with no finish button. Unlocked stories follow
            // their status: for type "read", "not_started" shows "READ STORY" and "completed"
            // shows "Read Again". Type "listen" shows "LISTEN TO THE STORY". "on_going" shows
            // "Continue".
            if (story.locked) {
                requireView().findViewById<CustomButton>(R.id.btnRead).text = "Unlock"
                requireView().findViewById<CustomButton>(R.id.btnFinish).visibility = View.GONE
            } else {
                // An empty or unknown status leaves both buttons as they were.
                if (Utils.isNotEmpty(story.status)) {
                    when (story.status) {
                        "completed" -> {
                            // A completed story shows the finish button only when it has a quiz,
                            // labelled by whether the quiz was taken.
                            if (story.hasMCQ) {
                                requireView().findViewById<LinearLayout>(R.id.llSkills).visibility = View.VISIBLE
                                requireView().findViewById<CustomButton>(R.id.btnFinish).visibility = View.VISIBLE
                                if (!story.quizTaken) {
                                    requireView().findViewById<CustomButton>(R.id.btnFinish).text = "Take Quiz"
                                } else {
                                    requireView().findViewById<CustomButton>(R.id.btnFinish).text = "Review Quiz"
                                }
                            } else {
                                requireView().findViewById<LinearLayout>(R.id.llSkills).visibility = View.GONE
                                requireView().findViewById<CustomButton>(R.id.btnFinish).visibility = View.GONE
                            }

                            requireView().findViewById<CustomButton>(R.id.btnRead).text = "${story.storyType} Again".replaceFirstChar { it.uppercase() }
                        }
                        "not_started" -> {
                            requireView().findViewById<CustomButton>(R.id.btnFinish).visibility = View.GONE
                            if (story.storyType.equals("listen", ignoreCase = true)) {
                                requireView().findViewById<CustomButton>(R.id.btnRead).text = "${story.storyType} to the Story".uppercase()
                            } else {
                                requireView().findViewById<CustomButton>(R.id.btnRead).text = "${story.storyType} Story".uppercase()
                            }
                        }
                        "on_going" -> {
                            requireView().findViewById<CustomButton>(R.id.btnRead).text = "Continue"
                            // On an on-going story, the finish button is hidden only for the
                            // "read" type.
                            if (story.storyType.equals("read", ignoreCase = true)) {
                                requireView().findViewById<CustomButton>(R.id.btnFinish).visibility = View.GONE
                            } else {
                                requireView().findViewById<CustomButton>(R.id.btnFinish).visibility = View.VISIBLE
                            }
                            // Opens the media once, on the first render of an on-going story after
                            // attach, then lowers the flag so re-renders do not reopen it.
                            if (shouldAutoOpenMediaFile) {
                                shouldAutoOpenMediaFile = false
                                navigateToStoryDetail()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The replacement span takes the original's start, end and flags before the original is
     * removed, so the text and its range stay the same.
     */
    private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start: Int = strBuilder.getSpanStart(span)
        val end: Int = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Opens the original link target
                span.onClick(view)
            }
        }

        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }
    //</editor-fold>

    //<editor-fold desc="Experience Section">
    private fun initExperienceAdapter() {
        // Reused across view recreation; the user's image is pushed on every setup, and skipped
        // when there is no user.
        if (experienceSectionAdapter == null) {
            experienceSectionAdapter = ExperienceSectionAdapter(activity, this)
        }
        user?.let { experienceSectionAdapter?.setUserImage(it.image) }

        requireView().findViewById<RecyclerView>(R.id.rvStoryUserExperience).apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            adapter = experienceSectionAdapter
        }
    }

    /**
     * The status string comes from story.shared converted with toString, and the list is kept for
     * the JSON passed on in onAdapterResponded.
     */
    private fun updateUserExperienceList(experienceData: List<ActivityExperienceData>, status: String) {
        storyExperienceData = experienceData
        experienceSectionAdapter?.updateExperienceList(storyExperienceData, status)
    }
    //</editor-fold>

    //<editor-fold desc="Action Buttons">
    private fun onFinishReadingClicked() {
        // The audio player is stopped before either path. A completed story goes straight to the
        // quiz flow, and any other status first tells the server it is finished.
        storyDetail?.let { story ->
            if (!isMarkCompleteStoryEventTriggered) {
                cleverTapStoriesClickEvent("Mark Complete Story", story)
                facebookStoriesClickEvent("Mark Complete Story", story)
                firebaseStoriesClickEvent("Mark_Complete_Story", story)
                branchStoriesClickEvent("Mark Complete Story", story)
                isMarkCompleteStoryEventTriggered = true
            }
            (activity as BaseFragmentActivity).stopAudioPlayer()
            if (story.status == "completed") {
                startMCQFlow(story.hasMCQ)
            } else {
                requestFinishStoryAPI()
            }
        }
    }

    private fun requestFinishStoryAPI() {
        requireView().findViewById<ProgressBar>(R.id.pgProgress).visibility = View.VISIBLE
        compositeDisposable.add(
            storyViewModel?.requestFinishStory(storyId)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
                requireView().findViewById<ProgressBar>(R.id.pgProgress).visibility = View.GONE
                handleFinishStoryResponse(it)
            }, {
                requireView().findViewById<ProgressBar>(R.id.pgProgress).visibility = View.GONE
                handleError(it)
            })
        )
    }

    /**
     * A null response only shows a toast. Otherwise the story is marked "completed", it and any
     * recommended story are saved, and the flow goes on to the quiz or the completion screen.
     * storyDetail!! relies on this only being reached from onFinishReadingClicked with a loaded
     * story.
     */
    private fun handleFinishStoryResponse(storyStatusDetail: StoryStatusDetail?) {
        storyStatusDetail?.let { detail ->
            val story = storyDetail!!
            story.status = "completed"
            storyViewModel?.updateStoryDetail(storyDetail)
            detail.recommendedStory?.let {
                storyViewModel?.updateStoryDetail(detail.recommendedStory)
            }

            // On an expired trial the quiz is skipped and completion always opens; arg6 then tells
            // that screen the story had a quiz.
            if (!(user?.accountDetails?.accountStatus.equals("trial_expired"))) {
                if (story.hasMCQ) {
                    startMCQFlow(story.hasMCQ)
                } else {
                    moveToStoryCompletion(detail, detail.recommendedStory?.storyId ?: "")
                }
            } else {
                moveToStoryCompletion(detail, detail.recommendedStory?.storyId ?: "")
            }
        } ?: Utils.showToast(activity, getString(R.string.error_general))
    }

    /**
     * Does nothing when hasMCQ is false. On an expired trial it shows the blocker instead of the
     * quiz.
     */
    private fun startMCQFlow(hasMCQ: Boolean) {
        val bundle = Bundle()
        if (user?.accountDetails?.accountStatus.equals("trial_expired")) {
            BlockerDialog.newInstance(null).show(childFragmentManager, null)
        } else {
            if (hasMCQ) {
                (activity as BaseFragmentActivity).stopAudioPlayer()
                // Opens quiz screen 1005, passing 6003 as the source, the story id and type, and
                // whether the quiz was already taken, so it can open in review mode.
                bundle.putInt("requested_from", 6003)
                bundle.putString("arg1", storyId)
                storyDetail?.let { story ->
                    bundle.putBoolean("arg4", story.quizTaken)
                }
                bundle.putString("arg2", storyDetail?.storyType ?: "")
                sectionId?.let { value ->
                    bundle.putString("section_id", value)
                }
                openFragment(1005, bundle)
            }
        }
    }

    /**
     * Opens completion screen 1014 with the full status detail as JSON in "arg5" and the
     * recommended story id, which is "" when none, in "arg3".
     */
    private fun moveToStoryCompletion(storyStatusDetails: StoryStatusDetail, suggestedStoryId: String) {
        val bundle = Bundle().also {
            it.putInt("requested_from", 6003)
            it.putString("arg1", storyId)
            it.putString("arg2", "story_mcq")
            it.putString("arg3", suggestedStoryId)
            it.putString("arg5", JsonUtils.jsonify(storyStatusDetails))
            it.putBoolean("arg6", isUserExpiredAndHasQuiz())
            sectionId?.let { data ->
                it.putString("section_id", data)
            }
        }
        openFragment(1014, bundle)
    }

    /**
     * False whenever no story is loaded, even on an expired trial.
     */
    private fun isUserExpiredAndHasQuiz() =
        storyDetail?.let { story ->
            user?.accountDetails?.accountStatus == "trial_expired" && story.hasMCQ
        } ?: false

    /**
     * "not_started" only registers the start with the server and saves the status as "on_going";
     * it opens nothing here. "completed" logs a restart event and opens the content, and any other
     * status opens it directly.
     */
    private fun onStartReadingClicked() {
        storyDetail?.let { story ->
            when (story.status) {
                "not_started" -> requestStartStory()
                "completed" -> {
                    cleverTapStoriesClickEvent("Start Story Again", story)
                    navigateToStoryDetail()
                }
                else -> navigateToStoryDetail()
            }
        }
    }

    private fun requestStartStory() {
        requireView().findViewById<ProgressBar>(R.id.pgProgress).visibility = View.VISIBLE
        compositeDisposable.add(
            storyViewModel?.requestStartStory(storyId)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
                // On a response the saved status becomes "on_going", which updates the stored
                // story with updateStoryDetail.
                if (it != null) {
                    requireView().findViewById<ProgressBar>(R.id.pgProgress).visibility = View.GONE
                    storyDetail?.status = "on_going"
                    storyViewModel?.updateStoryDetail(storyDetail)
                } else {
                    Utils.showToast(activity, getString(R.string.error_general))
                }
            }, {
                requireView().findViewById<ProgressBar>(R.id.pgProgress).visibility = View.GONE
                handleError(it)
            })
        )
    }

    /**
     * Logs "Start Story", then routes on the content subtype. That subtype comes from the first
     * section, or is "sectioned" when contentType says so. Unknown subtypes, an empty subtype or
     * no sections open nothing.
     */
    private fun navigateToStoryDetail() {
        storyDetail?.let { story ->
            isStartStoryEventTriggered = true
            cleverTapStoriesClickEvent("Start Story", story)
            firebaseStoriesClickEvent("Start_Story", story)
            facebookStoriesClickEvent("Start Story", story)
            isStartStoryEventTriggered = false
            branchStoriesClickEvent("Start Story", story)

            story.sectionDataSetList?.let { sections ->
                if (sections.size >= 1) {
                    // For example, contentType "book" with a first section of type "pdf" routes as
                    // "pdf", while contentType "sectioned" always routes to the sectioned reader.
                    contentSubType = if (contentType == "sectioned") contentType else sections[0].contentType
                    if (contentSubType.isEmpty()) {
                        return
                    }
                    when (contentSubType) {
                        "html" -> {
                            (activity as BaseFragmentActivity).stopAudioPlayer()
                            val bundle = Bundle()
                            bundle.putString("arg1", contentSubType)
                            bundle.putString("arg2", storyId)
                            openFragment(6003, bundle)
                        }
                        "youtube", "video", "pdf", "epub" -> {
                            // Single-media formats use the first media item's URL; an empty media
                            // list shows a toast instead.
                            if (sections[0].media.size > 0) {
                                (activity as BaseFragmentActivity).stopAudioPlayer()
                                openPDFMediaFile(null, sections[0].media[0].mediaUrl, contentSubType)
                            } else {
                                Utils.showToast(activity, "No data found!")
                            }
                        }
                        "audio" -> {
                            // With two or more sections, the first section's first media is taken
                            // as audio and the second's as the PDF. Both open together in the PDF
                            // viewer. With one section, the docked audio player plays its first
                            // media.
                            if (sections.size > 1) {
                                val audioUrl = sections[0].media[0].mediaUrl
                                val pdfUrl = sections[1].media[0].mediaUrl
                                openPDFMediaFile(mediaUrl = pdfUrl, contentType = "pdf", secondaryObject = PdfAudioModel(audioUrl, story.storyName, story.authorName))
                            } else if (sections[0].media.size > 0) {
                                openDockableAudioView(sections[0])
                            } else {
                                Utils.showToast(activity, "No data found!")
                            }
                        }
                        "image" -> {
                            (activity as BaseFragmentActivity).stopAudioPlayer()
                            // Images send the whole media list, turned into a URL list, rather
                            // than a single URL.
                            openPDFMediaFile(sections[0].media, null, contentSubType)
                        }
                        "sectioned" -> {
                            (activity as BaseFragmentActivity).stopAudioPlayer()
                            val bundle = Bundle()
                            bundle.putString("arg1", "sectioned")
                            bundle.putString("arg2", storyId)
                            openFragment(6003, bundle)
                        }
                    }
                }
            }
        }
    }

    /**
     * Everything the media screen 6005 needs travels in one bundle: the story as JSON, the URL or
     * URL list, an optional audio companion, and the resume time. The URL list is "" when no media
     * list is given.
     */
    private fun openPDFMediaFile(mediaUrlList: List<MediaSection>? = null, mediaUrl: String?, contentType: String, secondaryObject: PdfAudioModel? = null) {
        val urlListString = mediaUrlList?.let { mediaList ->
            JsonUtils.jsonify(getUrlListFromMediaSection(mediaList))
        } ?: ""

        val bundle = Bundle().apply {
            putString("content_type", contentType)
            putString("media_url", mediaUrl)
            putString("storyDetail", JsonUtils.jsonify(storyDetail))
            putString("arg4", JsonUtils.jsonify(secondaryObject))
            putString("media_url_list", urlListString)
            putLong("elapsed_time", setSessionTime())
            sectionId?.let {
                putString("arg5", it)
            }
            sourcePageId?.let {
                putString("arg6", it)
            }
        }
        openFragment(6005, bundle)
    }

    /**
     * Resets the stored elapsed time to 1 when the tracked story id differs from this story, then
     * returns the larger of the server time spent and the stored time. For example, timeSpent 40
     * with 25 stored gives 40, and a different tracked story with timeSpent 0 gives 1. It needs a
     * loaded storyDetail.
     */
    private fun setSessionTime(): Long {
        if (!storyDetail?.storyId.equals(Prefs.getPrefsString("track_story_id"), false)) {
            Prefs.setPrefs("elapsed_time", 1L)
        }

        return if (storyDetail!!.timeSpent >= Prefs.getPrefsLong("elapsed_time")) {
            storyDetail!!.timeSpent.toLong()
        } else {
            Prefs.getPrefsLong("elapsed_time")
        }
    }

    private fun requestPurchaseStory(storyId: String) {
        compositeDisposable.add(
            storyViewModel?.requestPurchaseStory(storyId)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
                updatePurchaseStoryUI(it)
            }, {
                handleError(it)
            })
        )
    }

    /**
     * A successful purchase unlocks the story locally, saves it, and confirms with a dialog; a
     * null or unsuccessful purchase changes nothing.
     */
    private fun updatePurchaseStoryUI(purchaseDetail: PurchaseDetail?) {
        purchaseDetail?.let { detail ->
            if (detail.isPurchase) {
                storyDetail?.locked = false
                storyViewModel?.updateStoryDetail(storyDetail)

                showStoryPurchaseDialog()
            }
        }
    }

    /**
     * Keeps the order of the sections, so page order is preserved for image content.
     */
    private fun getUrlListFromMediaSection(mediaSectionList: List<MediaSection>): List<String> {
        val urlList = mutableListOf<String>()
        for (i in mediaSectionList.indices) {
            urlList += mediaSectionList[i].mediaUrl
        }
        return urlList
    }

    /**
     * The message shows the story's point cost, and "Buy Now" starts the purchase request for the
     * current story id.
     */
    private fun showUnlockStoryDialog() {
        Utils.showAlertDialog(
            activity = requireContext(),
            message = getString(R.string.label_unlock_story, storyDetail?.freadomPoint),
            drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_app_launcher_rounded),
            dialogResponseListener = object : AlertDialogResponseListener {
                override fun onYesButtonClicked() {
                    requestPurchaseStory(storyId)
                }

                override fun onNoButtonClicked() {}
            },
            positiveText = "Buy Now",
            negativeText = "Cancel"
        )
    }

    private fun showStoryPurchaseDialog() {
        Utils.showAlertDialog(
            activity = requireContext(),
            message = "Story purchased successfully!",
            drawable = resources.getDrawable(R.mipmap.ic_app_launcher),
            dialogResponseListener = null,
            positiveText = "Ok"
        )
    }

    private fun openDockableAudioView(sectionData: SectionDataSet) {
        // The dock receives the resume time from setSessionTime, so it shares the elapsed-time
        // handling used by the media screen.
        val audioObject = prepareAudioFileObject(sectionData)
        (activity as BaseFragmentActivity).startAudioPlayer(audioObject, storyId, setSessionTime())
    }

    /**
     * Returns an unfilled AudioFile when there is no story or the section has no media. Otherwise
     * it fills the fields from the story and the first media item, with a fixed audio type and the
     * story's like state.
     */
    private fun prepareAudioFileObject(sectionData: SectionDataSet?): AudioFile {
        val audioObject = AudioFile()
        if (storyDetail != null && sectionData != null) {
            if (sectionData.media != null && sectionData.media.isNotEmpty()) {
                audioObject.apply {
                    id = storyDetail?.storyId ?: ""
                    audioType = 204
                    audioImage = sectionData.media[0].thumbnailUrl
                    audioArtist = storyDetail?.authorName ?: ""
                    audioName = storyDetail?.storyName ?: ""
                    isLikable = true
                    isLiked = storyDetail?.isLiked ?: false
                    audioUrl = sectionData.media[0].mediaUrl
                }
            }
        }

        return audioObject
    }
    //</editor-fold>

    //<editor-fold desc="CleverTap Event Methods">
    private fun cleverTapStoriesClickEvent(event: String, storyDetail: StoryDetail) {
        val map = HashMap<String, Any?>()
        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        map["story_name"] = storyDetail.storyName
        map["story_id"] = storyDetail.storyId
        map["partner_source"] = storyDetail.source
        map["view_id"] = viewFlowId
        sourcePageId?.let { map["source_page_id"] = it }
        map["story_type"] = storyDetail.storyType
        sectionId?.let { map["section_id"] = it }

        sendCleverTapEvent(event, map)
    }

    private fun facebookStoriesClickEvent(eventName: String, storyDetail: StoryDetail) {
        val bundle = Bundle()
        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        bundle.putString("story_name", storyDetail.storyName)
        bundle.putString("story_id", storyDetail.storyId)
        bundle.putString("partner_source", storyDetail.source)
        bundle.putString("view_id", viewFlowId)
        sourcePageId?.let { bundle.putString("source_page_id", it) }
        bundle.putString("story_type", storyDetail.storyType)
        sectionId?.let { bundle.putString("section_id", it) }

        sendFacebookEvent(eventName, bundle)
    }

    private fun firebaseStoriesClickEvent(eventName: String, storyDetail: StoryDetail) {
        val bundle = Bundle()
        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        bundle.putString("story_name", storyDetail.storyName)
        bundle.putString("story_id", storyDetail.storyId)
        bundle.putString("partner_source", storyDetail.source)
        bundle.putString("view_id", viewFlowId)
        sourcePageId?.let { bundle.putString("source_page_id", it) }
        bundle.putString("story_type", storyDetail.storyType)
        sectionId?.let { bundle.putString("section_id", it) }

        sendFirebaseEvent(eventName, bundle)
    }

    /**
     * The same payload as the other click events, sent as a Branch custom event logged with the
     * fragment's context.
     */
    private fun branchStoriesClickEvent(eventName: String, storyDetail: StoryDetail) {
        val branchUniversalObject = BranchEvent(eventName)
        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        branchUniversalObject.addCustomDataProperty("story_name", storyDetail.storyName)
        branchUniversalObject.addCustomDataProperty("story_id", storyDetail.storyId)
        branchUniversalObject.addCustomDataProperty("partner_source", storyDetail.source)
        branchUniversalObject.addCustomDataProperty("view_id", viewFlowId)
        sourcePageId?.let {
            branchUniversalObject.addCustomDataProperty("source_page_id", it)
        }
        branchUniversalObject.addCustomDataProperty("story_type", storyDetail.storyType)
        sectionId?.let {
            branchUniversalObject.addCustomDataProperty("section_id", it)
        }
        branchUniversalObject.logEvent(requireContext())
    }
    //</editor-fold>

    //<editor-fold desc="Notify Server Methods">
    private fun setLikeCount(like: Boolean, animateTransition: Boolean) {
        if (animateTransition) {
            if (like) {
                requireView().findViewById<ImageView>(R.id.ivLikeHeartState).visibility = View.GONE
                requireView().findViewById<LottieAnimationView>(R.id.lottie_heart_state).apply {
                    visibility = View.VISIBLE
                    progress = 0f
                    playAnimation()
                    addAnimatorUpdateListener(this@NewStoryDescriptionFragment)
                }
            } else {
                requireView().findViewById<ImageView>(R.id.ivLikeHeartState).setImageResource(R.drawable.ic_heart_unselected)
                requireView().findViewById<LottieAnimationView>(R.id.lottie_heart_state).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ivLikeHeartState).visibility = View.VISIBLE
            }
        } else {
            if (like) {
                requireView().findViewById<ImageView>(R.id.ivLikeHeartState).setImageResource(R.drawable.ic_heart_selected)
            } else {
                requireView().findViewById<ImageView>(R.id.ivLikeHeartState).setImageResource(R.drawable.ic_heart_unselected)
            }
        }
    }

    /**
     * Flips the heart right away and then calls the server. story.isLiked is not changed here; the
     * response is handed to updateStoryLike.
     */
    private fun hitLikeCountAPI() {
        storyDetail?.let { story ->
            setLikeCount(!story.isLiked, true)
            requestLikeStory(story)
        }
    }

    private fun requestLikeStory(storyDetail: StoryDetail) {
        compositeDisposable.add(
            storyViewModel?.requestStoryLike(storyDetail.storyId)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ response ->
                    storyViewModel?.updateStoryLike(storyDetail.storyId, response)
                    (context as BaseFragmentActivity).cleverTapEventForLikeDislikeStory(storyDetail.storyId, "Story detail page", Prefs.getPrefsString("view_flow_id"))
                }, {
                    handleError(it)
                })
        )
    }

    /**
     * Uses the rating set by the bar listener. On success the rating row is hidden and the story
     * is saved as rated, so the bar stays hidden on later renders.
     */
    private fun updateRating() {
        requireView().findViewById<ProgressBar>(R.id.pgProgress).visibility = View.VISIBLE
        compositeDisposable.add(
            storyViewModel?.rateStory(getRatingRequest())?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
                requireView().findViewById<ProgressBar>(R.id.pgProgress).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llRating).visibility = View.GONE
                storyDetail?.let {
                    it.isRated = true
                    storyViewModel?.updateStoryDetail(storyDetail)
                }
            }, {
                requireView().findViewById<ProgressBar>(R.id.pgProgress).visibility = View.GONE
                handleError(it)
            })
        )
    }

    /**
     * The content type is always "story", and the rating is the string chosen in
     * initSmileRatingBar.
     */
    private fun getRatingRequest(): RateContentRequest = RateContentRequest(storyDetail?.storyId, "story", rating)
    //</editor-fold>

    //<editor-fold desc="UI Animation Methods">
    private fun animateToolBar() {
        // Toolbar alpha follows how far the app bar has collapsed. For example, an offset of -150
        // over a 300 range gives 0.5, and a full collapse gives 1. The third log line uses integer
        // division, so it prints only 0 or 1.
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener { barLayout, offset ->
            AppLog.d("Vertical offset : ", abs(offset).toString())
            AppLog.d("App bar scroll offset : ", barLayout.totalScrollRange.toString())
            AppLog.d("Alpha offset : ", abs(offset / barLayout.totalScrollRange).toString())
            requireView().findViewById<Toolbar>(R.id.myToolBar).alpha = (abs(offset.toFloat()) / barLayout.totalScrollRange).toFloat()
        }
    }
    //</editor-fold>

    //<editor-fold desc="CleverTap Events">
    private fun registerEventForCleverTapStoryView(storyOfTheDayDetail: StoryDetail?) {
        val map = HashMap<String, Any?>()
        randomViewStoryId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewStoryId)
        storyOfTheDayDetail?.let { story ->
            map["story_name"] = story.storyName
            map["story_id"] = story.storyId
            map["story_type"] = story.storyType
            sectionId?.let { map["section_id"] = it }
            map["source_page_id"] = "Story detail page"
            map["view_id"] = randomViewStoryId
            map["partner_source"] = story.source
            map["Skill_tags"] = story.skillTags ?: listOf<String>()
            sendCleverTapEvent("View Story", map)
        }
    }

    /**
     * Sends one bundle to both Firebase ("View_Story") and Facebook ("View Story"), with the skill
     * tags serialized to JSON.
     */
    private fun registerEventForFirebaseFacebookStoryView(storyOfTheDayDetail: StoryDetail?) {
        val bundle = Bundle()
        if (randomViewStoryId == null) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        storyOfTheDayDetail?.let { story ->
            bundle.putString("story_name", story.storyName)
            bundle.putString("story_id", story.storyId)
            bundle.putString("story_type", story.storyType)
            sectionId?.let { bundle.putString("section_id", it) }
            bundle.putString("source_page_id", "Story detail page")
            bundle.putString("view_id", randomViewStoryId)
            bundle.putString("partner_source", story.source)
            bundle.putString("Skill_tags", JsonUtils.jsonify(story.skillTags))
            sendFirebaseEvent("View_Story", bundle)
            sendFacebookEvent("View Story", bundle)
        }
    }

    /**
     * Mirrors the other view events for Branch, but tags the source page as "Story complete page".
     */
    private fun registerEventForBranchStoryView(storyOfTheDayDetail: StoryDetail?) {
        if (randomViewStoryId == null) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }

        storyOfTheDayDetail?.let { story ->
            val branchUniversalObject = BranchEvent("View Story")
            branchUniversalObject.addCustomDataProperty("story_name", story.storyName)
            branchUniversalObject.addCustomDataProperty("story_id", story.storyId)
            branchUniversalObject.addCustomDataProperty("story_type", story.storyType)
            sectionId?.let { branchUniversalObject.addCustomDataProperty("section_id", it) }
            branchUniversalObject.addCustomDataProperty("source_page_id", "Story complete page")
            branchUniversalObject.addCustomDataProperty("view_id", randomViewStoryId)
            branchUniversalObject.addCustomDataProperty("partner_source", story.source)
            branchUniversalObject.addCustomDataProperty("Skill_tags", JsonUtils.jsonify(story.skillTags))
            branchUniversalObject.logEvent(requireContext())
        }
    }

    /**
     * view_id is read from Prefs and so matches the id of the most recent view events.
     */
    private fun sendShareWithFriendsCleverTapEvent() {
        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        val map = HashMap<String, Any>()
        storyDetail?.let { story ->
            map["story_name"] = story.storyName
            map["story_id"] = story.storyId
            sourcePageId?.let { map["source_page_id"] = it }
            map["view_id"] = viewFlowId
            map["story_type"] = story.storyType

            sendCleverTapEvent("Share_with_friends", map)
        }
    }

    /**
     * Carries the rating string, the child id and grade level, the content id and the source.
     * Missing user or story values become "", and section and source page ids are added only when
     * present.
     */
    private fun shareRatingCleverTapEvent() {
        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        val map = HashMap<String, Any>()
        storyDetail?.let { story ->
            map["child_id"] = user?.id ?: ""
            map["rating"] = rating
            map["contentId"] = storyDetail?.storyId ?: ""
            map["view_id"] = viewFlowId
            sectionId?.let { map["section_id"] = it }
            map["Content Type"] = "Story"
            map["content_source"] = storyDetail?.source ?: ""
            map["child_level"] = user?.gradeLevel ?: ""
            sourcePageId?.let { map["source_page_id"] = it }

            sendCleverTapEvent("share_rating", map)
        }
    }
    //</editor-fold>
}
