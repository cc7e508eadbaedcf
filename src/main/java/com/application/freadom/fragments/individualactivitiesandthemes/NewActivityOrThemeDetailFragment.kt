package com.application.freadom.fragments.individualactivitiesandthemes

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.ActivitiesOrThemeDetailActivity
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.BaseFragmentActivity
import com.application.freadom.adapters.individualactivitiesandthemes.DoCompletedActivitiesAdapter
import com.application.freadom.adapters.individualactivitiesandthemes.NewActivitySectionsAdapter
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.controller.database.entity.home.ActivityPack
import com.application.freadom.controller.database.entity.home.ReadingDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.databinding.FragmentNewActivityOrThemeDetailBinding
import com.application.freadom.extensions.activityDeepLink
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.report.ReportProblemFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.listeners.OnBackPressedCustomListener
import com.application.freadom.modals.ActivityDeepLinkData
import com.application.freadom.modals.AudioFile
import com.application.freadom.modals.SectionsDataList
import com.application.freadom.modals.request.ActivityPackPurchaseRequest
import com.application.freadom.modals.response.home.MediaSection
import com.application.freadom.modals.response.home.SectionDataSet
import com.application.freadom.utils.BlockerDialog
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.HomeViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import io.branch.referral.util.BranchEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap

/**
 * Shows the details of an activity, an activity pack or a reading challenge.
 */
class NewActivityOrThemeDetailFragment : BaseFragment(), NewActivityOrThemeDetailHandler, OnBackPressedCustomListener {

    private lateinit var binding: FragmentNewActivityOrThemeDetailBinding
    private var requestedFrom = 0

    private var dataType = 0

    var readingDetail: ReadingDetail? = null

    var activityDetail: ActivityDetail? = null

    var packDetails: ActivityPack? = null

    /* Stores data transferred by previous fragment */
    private var data: Bundle? = null

    private lateinit var homeViewModel: HomeViewModel

    private lateinit var userViewModel: UserViewModel

    /* Stores activity ID */
    private var activityId = ""

    /* Stores section ID */
    private var section = ""

    /* Stores reading challenge ID */
    private var readingChallengeId = ""

    /* Stores activity pack ID */
    private var packId = ""

    /* Progress of the current activity */
    private var activityProgress = ""

    /* Progress of the current reading challenge */
    private var readingProgress = ""

    /* Status of the current activity pack */
    private var packStatus = ""

    private lateinit var randomViewActivtiyId: String

    private var dialog: Dialog? = null

    private var userDetails: User? = null

    /* Adapter for the list of activities in the activity pack */
    private var activitiesListAdapter: DoCompletedActivitiesAdapter? = null

    /* Stores the value of whether need to fetch latest activity detail or not. */
    private var shouldFetchDetail = false

    /* Adapter for the list of sections in the activity detail */
    private lateinit var sectionsContainerAdapter: NewActivitySectionsAdapter

    /**
     * Registers this fragment for the custom back press handling
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /* Listener to handle back button press */
        (requireActivity() as ActivitiesOrThemeDetailActivity).onBackPressClick(this)
    }

    /**
     * Sets the layout of the screen
     * @param inflater Inflater for the current view
     * @param container Container for the data
     * @param savedInstanceState Saved data
     * @return View for the layout
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewActivityOrThemeDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Invoked after the view is created. This is used to initialize the UI components
     * @param view Current view for the opened screen
     * @param savedInstanceState Saved data in case of activity recreation
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /* Get data passed by the previous fragment */
        extractData()
        /* Initialize the UI */
        initComponents()
    }

    /**
     * Get the activity or reading challenge details & reading information in audio object.
     * @param mediaSectionsWithAudioTypes Media section
     * @return Audio object
     */
    private fun prepareAudioFileObject(mediaSectionsWithAudioTypes: MediaSection): AudioFile {
        val audioFile = AudioFile()
        // For types other than 201 and 203, or when the detail is not loaded yet, an empty
        // AudioFile is returned.
        if (dataType == 201) {
            activityDetail?.let {
                audioFile.id = it.id
                audioFile.audioType = 201
                audioFile.audioImage = mediaSectionsWithAudioTypes.getThumbnailUrl()
                audioFile.audioArtist = ""
                audioFile.audioName = it.name
                audioFile.isLikable = false
                audioFile.isLiked = false
                audioFile.audioUrl = mediaSectionsWithAudioTypes.getMediaUrl()
            }
        } else if (dataType == 203) {
            readingDetail?.let {
                audioFile.id = it.id
                audioFile.audioType = 203
                audioFile.audioImage = mediaSectionsWithAudioTypes.getThumbnailUrl()
                audioFile.audioArtist = ""
                audioFile.audioName = it.name
                audioFile.isLikable = false
                audioFile.isLiked = false
                audioFile.audioUrl = mediaSectionsWithAudioTypes.getMediaUrl()
            }
        }
        return audioFile
    }

    /**
     * Handles the click on report problem button
     * Shows the report problem dialog based on currently opened activity or another fragment
     */
    override fun onReportProblemClicked() {
        val reportFragment = ReportProblemFragment()
        val request = reportFragment.request
        // Type 202 packs are reported with no content or content type set.
        when(dataType) {
            201 -> {
                request.setContent(activityId)
                request.setContentType("activity")
            }
            203 -> {
                request.setContent(readingChallengeId)
                request.setContentType("reading_challenge")
            }
        }
        reportFragment.show(childFragmentManager, null)
    }

    /**
     * This will handle the activity ot reading challenge close clevertap events.
     */
    override fun onBackPressedCustom() {
        // Both back paths send the same close event; only onBackPressed also navigates.
        when(dataType) {
            201 -> sendActivityCloseClevertapEvent()
            203 -> sendReadingChallengeCloseClevertapEvent()
        }
    }

    /**
     * Handles the click on the back button
     */
    override fun onBackPressed() {
        /* Send the cleverTap Event */
        when (dataType) {
            201 -> sendActivityCloseClevertapEvent()
            203 -> sendReadingChallengeCloseClevertapEvent()
        }
        navigateBack()
    }

    /**
     * Handles the click on the review activity button
     */
    override fun onButtonActivityReviewClicked() {
        requireContext().startHapticAnimation()
        /* Show different MCQ for activity and reading challenge */
        when(dataType) {
            201 -> showMcq("exp_activity")
            203 -> showMcq("exp_reading")
        }
    }

    /**
     * Handles the click on Done button
     */
    override fun onButtonDoneClicked() {
        requireContext().startHapticAnimation()
        /* If user is logged in, start the activity accordingly */
        if ((requireActivity() as BaseActivity).isUserLoggedIn()) {
            // When userDetails is null, a logged-in tap does nothing.
            userDetails?.let {
                /* Check if user is allowed to use the app or not */
                if (it.getAccountDetails().getAccountStatus() == "trial_expired") {
                    /* Ask user to renew the application */
                    BlockerDialog().show(childFragmentManager, null)
                    return
                }
                /* Check the type of the current activity/reading challenge and new status accordingly */
                when (dataType) {
                    /* For activity */
                    201 -> {
                        // The completion events are sent on every tap, including for activities
                        // that are already completed.
                        if (Utils.isNotEmpty(activityId) && Utils.isNotEmpty(activityProgress)) {
                            sendActivityCompleteCleverTapEvent(activityDetail) /* send clever tap events */
                            sendActivityCompleteFirebaseFacebookEvent(activityDetail)
                            sendActivityCompleteBranchEvent(activityDetail)
                            when (activityProgress) {
                                "completed", "shared-completed" -> {
                                    navigateBack()
                                }
                                "shared", "pending" -> showMcq("exp_activity")
                            }
                        }
                    }
                    /* For activity pack */
                    202 -> {
                        if (Utils.isNotEmpty(packStatus) && Utils.isNotEmpty(packId)) {
                            // A locked pack goes to purchase even when unlockPoint is 0; in that
                            // case the button reads "unlock for free".
                            if (packStatus == "locked") {
                                purchaseActivityPack()
                            } else {
                                navigateBack()
                            }
                        }
                    }
                    /* For reading challenge */
                    203 -> {
                        if (Utils.isNotEmpty(readingProgress) && Utils.isNotEmpty(readingChallengeId)) {
                            sendReadingChallengeMarkCompleteCleverTapEvent() /* send event */
                            when (readingProgress) {
                                "completed", "shared-completed" -> {
                                    navigateBack()
                                }
                                "shared", "pending" -> showMcq("exp_reading")
                            }
                        }
                    }
                }
            }
        } else {
            /* Ask user to login or sign up */
            (requireActivity() as BaseActivity).moveToLoginSignUpActivity(null, false)
        }
    }

    /**
     * Handles the click on like activity button
     */
    override fun onLikeActivityClicked() {
        requireContext().startHapticAnimation()
        // A null user passes both checks here and goes straight to the like request.
        if (userDetails?.getAccountDetails()?.getAccountStatus() == "trial_expired") {
            /* Ask user to renew the application */
            BlockerDialog.newInstance(null).show(childFragmentManager, null)
        } else {
            // Only an explicit false opens the purchase screen; a null result lets the like go
            // through.
            if (userDetails?.isContentAccessible() == false) {
                /* Open purchase screen */
                val bundle = Bundle()
                bundle.putInt("arg_code", 1101)
                (activity as BaseActivity).moveToPaymentActivity(bundle, false)
                return
            }
            /* Hit the API for like now */
            hitLikeCountAPI()
        }
    }

    /**
     * Called when clicked on like on any activity.
     * Makes call to the API.
     */
    private fun hitLikeCountAPI() {
        // Likes are only handled for type 201; other types have the like button hidden.
        if (dataType == 201) {
            activityDetail?.let {
                // The heart is animated to the toggled state before the server replies; the stored
                // value is updated only on success.
                showLikeAnimation(!it.isLiked(), true)
                requestLikeActivity(it)
            }
        }
    }

    /**
     * Updates the UI to show current status of the activity like
     * @param isLiked Whether activity has been liked or not
     * @param showLikeAnimation Whether to show the like animation or not
     */
    private fun showLikeAnimation(isLiked: Boolean, showLikeAnimation: Boolean) {
        if (showLikeAnimation) {
            if (isLiked) {
                /* Show animated animation */
                binding.ivLikeHeartState.visibility = View.GONE
                binding.lottieHeartState.visibility = View.VISIBLE
                binding.lottieHeartState.progress = 0f
                binding.lottieHeartState.playAnimation()
                binding.lottieHeartState.addAnimatorUpdateListener {
                    // Playback is paused once it passes 90% (for example, an animatedValue of 0.91
                    // gives 91). The heart therefore rests on a late frame instead of finishing
                    // the clip. A new listener is added on each like, and none is removed here.
                    if ((((it.animatedValue as Float) * 100).toInt()) > 90) {
                        binding.lottieHeartState.pauseAnimation()
                    }
                }
            } else {
                /* Show unselected like icon */
                binding.ivLikeHeartState.setImageResource(R.drawable.ic_heart_unselected)
                binding.lottieHeartState.visibility = View.GONE
                binding.ivLikeHeartState.visibility = View.VISIBLE
            }
        } else {
            if (isLiked) {
                /* Show selected icon */
                binding.ivLikeHeartState.setImageResource(R.drawable.ic_heart_selected)
            } else {
                /* Show unselected icon */
                binding.ivLikeHeartState.setImageResource(R.drawable.ic_heart_unselected)
            }
        }
    }

    /**
     * Send request to API for like activity
     * @param activityDetail Activity whose like button was clicked
     */
    private fun requestLikeActivity(activityDetail: ActivityDetail) {
        compositeDisposable.add(homeViewModel.requestActivityLike(activityDetail.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isLike ->
                /* Update value in database */
                homeViewModel.updateActivityLike(activityDetail.id, isLike)
                /* Send clever tap data of activity liked or disliked */
                (context as BaseFragmentActivity).cleverTapEventForLikeDislikeActivity(activityDetail.id, "Story detail page", Prefs.getPrefsString("view_flow_id"))
            }, {
                handleError(it)
            }))
    }

    /**
     * Handles the click on share activity button
     */
    override fun onShareActivity() {
        val deepLinkData = ActivityDeepLinkData()
        // Only the fields of the matching detail are filled; if it is not loaded yet, the link
        // carries just the type.
        deepLinkData.activityType = dataType
        when (dataType) {
            /* For activity */
            201 -> {
                activityDetail?.let {
                    deepLinkData.activityId = it.id
                    deepLinkData.activityName = it.name
                    deepLinkData.activityDescription = it.description
                    deepLinkData.activityImage = it.backgroundImage
                }
            }
            /* For activity pack */
            202 -> {
                packDetails?.let {
                    deepLinkData.activityId = it.id
                    deepLinkData.activityName = it.name
                    deepLinkData.activityDescription = it.description
                    deepLinkData.activityImage = it.backgroundImage
                }
            }
            /* For reading challenge */
            203 -> {
                readingDetail?.let {
                    deepLinkData.activityId = it.id
                    deepLinkData.activityName = it.name
                    deepLinkData.activityDescription = it.description
                    deepLinkData.activityImage = it.backgroundImage
                }
            }
        }
        /* Send clever tap data for share with friends */
        sendShareWithFriendsCleverTapEvent()
        deepLinkData.activityDeepLink(requireContext())
    }

    /**
     * Start purchase for the pack using the points
     */
    private fun purchaseActivityPack() {
        Utils.showLoader(requireContext(), getString(R.string.loading))
        val request = ActivityPackPurchaseRequest()
        request.setActivityPackId(packId)
        compositeDisposable.add(
            homeViewModel.purchaseActivityPack(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it) {
                    packDetails?.let { pack ->
                        if (pack.id == packId) {
                            // The in-memory pack is marked unlocked before it is saved, so the
                            // pack observer that redraws from the database sees the new status.
                            pack.status = "unlocked"
                            binding.llUnlockPack.visibility = View.GONE
                            binding.btnActivityDone.visibility = View.VISIBLE
                            binding.btnActivityDone.text = getString(R.string.unlocked)
                            homeViewModel.updateActivityPackDetails(packDetails)
                            showActivityPurchaseDialog()
                        }
                    }
                }
            }, {
                handleError(it)
            }))
    }

    /**
     * Shows activity pack purchased dialog
     */
    private fun showActivityPurchaseDialog() {
        // The result can arrive after the fragment is detached, and requireActivity would throw
        // then.
        if (isAdded) {
            Utils.showAlertDialog(requireActivity(), getString(R.string.activity_pack_unlocked), ContextCompat.getDrawable(requireContext(), R.mipmap.ic_app_launcher_rounded), null, getString(R.string.OK))
        }
    }

    /**
     * Initialize the UI elements
     */
    private fun initComponents() {
        /* Set handler class for views */
        binding.setHandler(this)
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        userViewModel = ViewModelProvider(this)[UserViewModel::class.java]
        userDetails = getUser(requireContext())
        /* Depending on the request type request for the data or just fetch them from database */
        when (dataType) {
            201 -> {
                binding.setIsActivity(true)
                binding.setIsReadingChallenge(false)
                binding.setIsLikeVisible(true)
                // The activity is requested before its observer is attached, whereas packs and
                // reading challenges attach the observer first. Both paths end in
                // showActivityDetail, so the screen is drawn whichever emits first.
                requestActivityDetail()
                observeActivityDetails()
            }
            202 -> {
                binding.setIsActivity(false)
                binding.setIsReadingChallenge(false)
                binding.setIsLikeVisible(false)
                observeActivityPack()
                requestActivityPack()
            }
            203 -> {
                binding.setIsActivity(false)
                binding.setIsReadingChallenge(true)
                binding.setIsLikeVisible(false)
                observeReadingChallengeDetails()
                requestReadingChallengeDetails()
            }
        }
    }

    /**
     * Request reading challenge details
     */
    private fun requestReadingChallengeDetails() {
        homeViewModel.requestReadingChallengeDetail(readingChallengeId)
    }

    /**
     * Request activity details
     */
    private fun requestActivityDetail() {
        compositeDisposable.add(homeViewModel.requestActivityDetail(activityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                /* Show loader before hitting the API to avoid list flickering */
                Utils.showDefaultLoader(requireContext(), getString(R.string.loading))
            }
            .subscribe({ activityDetail ->
                shouldFetchDetail = false
                // Values 1, 2 and 3 insert the fetched activity as a new row, and any other value
                // updates the existing row. The getActivity observer then receives the stored row
                // and redraws through showActivityDetail.
                when (requestedFrom) {
                    1, 2, 3 -> {
                        homeViewModel.saveActivity(activityDetail)
                    }
                    else -> {
                        homeViewModel.updateActivity(activityDetail)
                    }
                }
                showActivityDetail(activityDetail)
            }, {
                Utils.hideLoader()
                handleError(it)
            }))
    }

    /**
     * Request details for the current activity pack
     */
    private fun requestActivityPack() {
        compositeDisposable.add(homeViewModel.requestActivityPackDetail(packId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                /* Show loader before hitting the API to avoid list flickering */
                Utils.showDefaultLoader(requireContext(), getString(R.string.loading))
            }
            .subscribe({ activityPackDetail ->
                Utils.hideLoader()
                shouldFetchDetail = false
                homeViewModel.upsertActivityPack(activityPackDetail)
            }, {
                Utils.hideLoader()
                handleError(it)
            }))
    }

    /**
     * View activity details
     */
    private fun observeActivityDetails() {
        compositeDisposable.add(homeViewModel.getActivity(activityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showActivityDetail(it)
            }, {
                handleError(it)
            }))
    }

    /**
     * View activity pack details
     */
    private fun observeActivityPack() {
        compositeDisposable.add(homeViewModel.getActivityPackDetail(packId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updateActivityPackDetail(it)
            }, {
                handleError(it)
            }))
    }

    /**
     * View reading details
     */
    private fun observeReadingChallengeDetails() {
        compositeDisposable.add(homeViewModel.getReadingChallenge(readingChallengeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showReadingChallengeDetails(it)
            }, {
                handleError(it)
            }))
    }

    /**
     * Update views for reading detail
     * @param readingDetail Details object
     */
    private fun showReadingChallengeDetails(readingDetail: ReadingDetail?) {
        readingDetail?.let {
            this.readingDetail = it
            binding.tvActivityTitle.text = it.name
            binding.tvActivityDescription.text = it.description
            binding.incActivityFreadosPoints.tvActivityFreadomPoints.text = it.getFreadomPoint().toString()
            if (!it.getSubtitle().isNullOrEmpty()) {
                /* Show the subtitle sent by server */
                binding.tvReadingChallengeName.text = it.getSubtitle()
            } else {
                /* Show default subtitle */
                binding.tvReadingChallengeName.text = getString(R.string.go_crazy_and_have_fun)
            }
            if (it.getReward().isNullOrEmpty()) {
                binding.clRewardBanner.visibility = View.GONE
            } else {
                binding.clRewardBanner.visibility = View.VISIBLE
                binding.tvReadingChallengeMessage.text = it.getReward()
            }
            manageActivityDetails(it.getSectionDataSet(), null, it)
            ImageUtils.loadImageWithoutAnimation(requireContext(), it.image, R.drawable.img_activity_vertical_placeholder, binding.ivReadingChallengeImage)
            // When the status is empty, the buttons keep their layout defaults and readingProgress
            // keeps its old value.
            if (Utils.isNotEmpty(it.status)) {
                readingProgress = it.status!!
                when (readingProgress) {
                    "completed" -> {
                        binding.btnActivityDone.visibility = View.GONE
                        binding.btnActivityDone.text = getString(R.string.done)
                        binding.btnActivityReview.visibility = View.VISIBLE
                        binding.btnActivityReview.text = getString(R.string.btn_review_quiz)
                    }
                    "locked" -> {
                        binding.btnActivityDone.visibility = View.VISIBLE
                        binding.btnActivityDone.text = getString(R.string.btn_we_did_it)
                    }
                    "shared" -> {
                        binding.btnActivityDone.visibility = View.VISIBLE
                        binding.btnActivityDone.text = getString(R.string.btn_we_did_it)
                    }
                    "pending" -> {
                        binding.btnActivityDone.visibility = View.VISIBLE
                        binding.btnActivityDone.text = getString(R.string.btn_we_did_it)
                    }
                    "shared-completed" -> {
                        binding.btnActivityDone.visibility = View.GONE
                        binding.btnActivityDone.text = getString(R.string.done)
                        binding.btnActivityReview.visibility = View.VISIBLE
                        binding.btnActivityReview.text = getString(R.string.btn_review_quiz)
                    }
                    else -> {
                        binding.btnActivityDone.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Update views for activity pack detail
     * @param activityPackDetails Details object
     */
    private fun updateActivityPackDetail(activityPackDetails: ActivityPack?) {
        if (activityPackDetails != null) {
            packDetails = activityPackDetails
            binding.tvActivityTitle.text = activityPackDetails.name
            binding.tvActivityDescription.text = activityPackDetails.description
            binding.incActivityFreadosPoints.tvActivityFreadomPoints.text = activityPackDetails.totalFreados.toString()
            val activityAndReadingList = activityPackDetails.activities
            // A pack with no activities leaves the list adapter unset.
            if (activityAndReadingList != null && activityAndReadingList.size > 0) {
                manageActivitiesList(activityAndReadingList)
            }
            ImageUtils.loadImageWithoutAnimation(requireContext(), activityPackDetails.backgroundImage, R.drawable.img_activity_vertical_placeholder, binding.ivActivity)
            if (Utils.isNotEmpty(activityPackDetails.status)) {
                packStatus = activityPackDetails.status!!
                when (packStatus) {
                    /* If pack is locked and only available for purchase using the points */
                    "locked" -> {
                        /* Show the view to purchase using the points */
                        if (activityPackDetails.unlockPoint > 0) {
                            binding.llUnlockPack.visibility = View.VISIBLE
                            binding.btnActivityDone.visibility = View.GONE
                            binding.tvUnlockPoints.text = activityPackDetails.unlockPoint.toString()
                        } else {
                            binding.llUnlockPack.visibility = View.GONE
                            binding.btnActivityDone.visibility = View.VISIBLE
                            binding.btnActivityDone.text = getString(R.string.unlock_pack_for_free)
                        }
                    }
                    /* If pack is unlocked */
                    "unlocked" -> {
                        /* Show done button to exit this screen */
                        binding.btnActivityDone.visibility = View.VISIBLE
                        binding.btnActivityDone.text = getString(R.string.unlocked)
                        binding.llUnlockPack.visibility = View.GONE
                    }
                    else -> {
                        /* Dismiss all the views */
                        binding.btnActivityDone.visibility = View.GONE
                        binding.btnActivityDone.text = getString(R.string.unlocked)
                        binding.llUnlockPack.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Updates the UI for activity detail
     * @param activityDetail Activity details object
     */
    private fun showActivityDetail(activityDetail: ActivityDetail?) {
        if (activityDetail != null) {
            /* Fetch previous activity status and update with the new one */
            val oldActivityStatus = this.activityDetail?.status
            this.activityDetail = activityDetail
            try {
                // When a status that was already shown changes, the pack list is refreshed from
                // the server and the UI update is skipped. shouldFetchDetail makes the next
                // emission call the detail API again. On the very first load oldActivityStatus is
                // empty, so this branch is skipped.
                if (Utils.isNotEmpty(oldActivityStatus) && oldActivityStatus != activityDetail.status) {
                    /* Status of the current activity changed. Send API call to fetch pack details to get status of the current activity */
                    homeViewModel.getActivityListFromServer(userDetails?.grade?.gradeId)
                    shouldFetchDetail = true
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Utils.showToast(requireContext(), getString(R.string.error_general))
            }
            showLikeAnimation(activityDetail.isLiked, false)
            binding.tvActivityTitle.text = activityDetail.name
            binding.tvActivityDescription.text = activityDetail.description
            binding.incActivityFreadosPoints.tvActivityFreadomPoints.text = activityDetail.freadomPoint.toString()
            manageActivityDetails(activityDetail.sectionDataSet, activityDetail, null)
            // With a single tag, tvTag2 keeps whatever visibility it had before.
            if (activityDetail.skillTags != null && activityDetail.skillTags.isNotEmpty()) {
                if (activityDetail.skillTags.size > 0) {
                    /* Show and set first tag */
                    binding.incTagLayout.findViewById<CustomTextView>(R.id.tvTag1).visibility = View.VISIBLE
                    binding.incTagLayout.findViewById<CustomTextView>(R.id.tvTag1).text = activityDetail.skillTags[0]
                }
                if (activityDetail.skillTags.size > 1) {
                    /* Show and set second tag */
                    binding.incTagLayout.findViewById<CustomTextView>(R.id.tvTag2).visibility = View.VISIBLE
                    binding.incTagLayout.findViewById<CustomTextView>(R.id.tvTag2).text = activityDetail.skillTags[1]
                }
            } else {
                /* Dismiss both the tags */
                binding.incTagLayout.findViewById<CustomTextView>(R.id.tvTag1).visibility = View.GONE
                binding.incTagLayout.findViewById<CustomTextView>(R.id.tvTag2).visibility = View.GONE
            }
            // A null image falls back to the placeholder through the empty path.
            ImageUtils.loadImageWithoutAnimation(requireContext(), activityDetail.backgroundImage ?: "", R.drawable.img_activity_vertical_placeholder, binding.ivActivity)
            if (Utils.isNotEmpty(activityDetail.status)) {
                activityProgress = activityDetail.status!!
                when (activityProgress) {
                    "completed", "shared-completed" -> {
                        binding.btnActivityDone.visibility = View.GONE
                        binding.btnActivityDone.text = getString(R.string.done)
                        binding.btnActivityReview.visibility = View.VISIBLE
                        binding.btnActivityReview.text = getString(R.string.btn_review_quiz)
                    }
                    "locked", "shared", "pending" -> {
                        binding.btnActivityDone.text = getString(R.string.btn_we_did_it)
                        binding.btnActivityDone.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.btnActivityDone.visibility = View.GONE
                    }
                }
            }
            // This only stays true after a status change that has not been refetched yet.
            // requestActivityDetail clears it on success, so the refetch happens once instead of
            // looping.
            if (shouldFetchDetail) {
                requestActivityDetail()
            }
        }
        /* Hide loader and stop the shimmer animation */
        Utils.hideLoader()
    }

    /**
     * Shows all the sections of the activity or reading challenge.
     * @param currentActivitySections Sections object
     * @param activityDetail Activity object
     * @param readingDetails Reading object
     */
    private fun manageActivityDetails(currentActivitySections: List<SectionDataSet>?, activityDetail: ActivityDetail?, readingDetails: ReadingDetail?) {
        binding.rvSectionsContainer.isNestedScrollingEnabled = false
        binding.rvSectionsContainer.layoutManager = LinearLayoutManager(requireContext())
        /* Audio sections start the audio player when clicked */
        sectionsContainerAdapter = NewActivitySectionsAdapter(requireContext(), AdapterResponseListener { response: Any? ->
            (response as MediaSection?)?.let {
                val audioFile = prepareAudioFileObject(it)
                (requireActivity() as BaseFragmentActivity).startAudioPlayer(audioFile, audioFile.id, null)
            }
        })
        sectionsContainerAdapter.activityDetail = activityDetail
        sectionsContainerAdapter.readingDetail = readingDetails
        sectionsContainerAdapter.sectionDataList = prepareSectionDataList(currentActivitySections)
        binding.rvSectionsContainer.adapter = sectionsContainerAdapter
    }

    /**
     * Shows all the activities of the pack.
     * @param activityAndReadingList Activities and readings list
     */
    private fun manageActivitiesList(activityAndReadingList: List<ActivityDetail>) {
        binding.rvCompletedActivityPack.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvCompletedActivityPack.isNestedScrollingEnabled = false
        /* fetching the list of all activites in a pack */
        activitiesListAdapter = DoCompletedActivitiesAdapter(requireContext(), activityAndReadingList, object : AdapterResponseListener {
            override fun onAdapterResponded(`object`: Any?) {
                // Items of a locked pack cannot be opened, and only the snackbar is shown.
                if (packDetails?.status == "locked") {
                    Utils.showSnackBarTop(requireActivity(), getString(R.string.purchase_pack_first))
                } else {
                    val activityDetail: ActivityDetail? = `object` as ActivityDetail?
                    /* Send clever tap data for clicked activity */
                    registerEventForActivityClickedCleverTap(packDetails, activityDetail)
                    registerEventForActivityClickedFirebaseFacebook(packDetails, activityDetail)
                    registerEventForActivityClickedBranch(packDetails, activityDetail)
                    /* open activity detail */
                    data = Bundle()
                    // Opens this same screen for one activity; requested_from 1 makes it save the
                    // fetched activity as a new row.
                    data!!.putInt("key", 201)
                    data!!.putString("arg1", activityDetail?.id)
                    data!!.putInt("requested_from", 1)
                    openFragment(1004, data)
                }
            }
        })
        binding.rvCompletedActivityPack.adapter = activitiesListAdapter
    }

    /**
     * Extracts data from the bundle
     */
    private fun extractData() {
        data = arguments
        data?.let {
            // A missing key makes getInt return 0, so no type branch runs and the screen stays
            // empty.
            dataType = it.getInt("key")
            requestedFrom = it.getInt("requested_from")
            section = it.getString("section_id") ?: ""
            when (dataType) {
                // arg1 is read into a different ID field depending on the type; the others stay
                // empty.
                201 -> activityId = it.getString("arg1") ?: ""
                202 -> packId = it.getString("arg1") ?: ""
                203 -> readingChallengeId = it.getString("arg1") ?: ""
            }
        }
    }

    /**
     * Prepares the sections list needed by the new list.
     * @param currentSections Sections details
     * @return New formatted sections list
     */
    private fun prepareSectionDataList(currentSections: List<SectionDataSet>?): List<SectionsDataList> {
        val sectionsDataLists: MutableList<SectionsDataList> = ArrayList()
        // For null or empty input an empty list is returned, which leaves the sections list blank.
        if (currentSections.isNullOrEmpty()) {
            return ArrayList()
        }
        val noOfSections = currentSections.size
        for (i in 0 until noOfSections) {
            // Entries are appended in source order, so index i always matches currentSections[i].
            sectionsDataLists.add(SectionsDataList())
            sectionsDataLists[i].contentType = currentSections[i].contentType
            // A section with any other content type keeps only its contentType and gets no section
            // data.
            when (currentSections[i].contentType) {
                "video", "youtube" -> sectionsDataLists[i].setVideoSections(currentSections[i])
                "text" -> sectionsDataLists[i].setTextSections(currentSections[i])
                "image" -> sectionsDataLists[i].setImageSections(currentSections[i])
                "audio" -> sectionsDataLists[i].setAudioSections(currentSections[i])
                "pdf" -> sectionsDataLists[i].setPdfSections(currentSections[i])
                "epub" -> sectionsDataLists[i].setEpubSections(currentSections[i])
            }
        }
        return sectionsDataLists
    }

    /**
     * Handles the click on the review button for both activity and reading
     * @param shareExperienceType Type of activity or reading challenge
     */
    private fun showMcq(shareExperienceType: String) {
        // The fragment's own arguments are changed and passed on, so requested_from becomes 1004
        // and arg3, arg4 and section_id are added to this same Bundle. arg4 is true only for the
        // plain "completed" status, not for "shared-completed".
        arguments?.let {
            it.putInt("requested_from", 1004)
            it.putString("arg3", shareExperienceType)
            it.putString("section_id", section)
            if (shareExperienceType == "exp_reading") {
                readingDetail?.let { detail ->
                    detail.status?.let { status ->
                        it.putBoolean("arg4", (status == "completed"))
                    }
                }
            } else if (shareExperienceType == "exp_activity") {
                activityDetail?.let { detail ->
                    detail.status?.let { status ->
                        it.putBoolean("arg4", (status == "completed"))
                    }
                }
            } else {
                Utils.showToast(requireContext(), getString(R.string.error_general))
            }
            // When arguments are null, no quiz screen opens at all.
            openFragment(1005, it)
        }
    }

    /**
     * This method handles the close reading challenge clevertap event.
     */
    private fun sendReadingChallengeCloseClevertapEvent() {
        /* get the stored value of viewFlowId/random. */
        val randomViewId = Prefs.getPrefsString("view_flow_id")
        readingDetail?.let {
            val attributes = HashMap<String, Any>()
            attributes["ReadingChallenge ID"] = it.id
            attributes["ReadingChallenge name"] = it.name ?: ""
            attributes["view_id"] = randomViewId ?: ""
            sendCleverTapEvent("Close ReadingChallenge", attributes)
        }
    }

    /**
     * This method handles the close activity clevertap event.
     */
    private fun sendActivityCloseClevertapEvent() {
        /* get the stored value of viewFlowId/random. */
        val randomViewId = Prefs.getPrefsString("view_flow_id")
        activityDetail?.let {
            val attributes = HashMap<String, Any>()
            attributes["Activity ID"] = it.id
            attributes["ActivityPackID"] = it.activityPackId ?: ""
            attributes["Activity name"] = it.name ?: ""
            attributes["view_id"] = randomViewId
            sendCleverTapEvent("Close Activity", attributes)
        }
    }

    /**
     * This method handles the reading challenge mark complete clevertap event.
     */
    private fun sendReadingChallengeMarkCompleteCleverTapEvent() {
        /* get the stored value of viewFlowId/random. */
        val randomViewId = Prefs.getPrefsString("view_flow_id")
        readingDetail?.let {
            val attributes = HashMap<String, Any>()
            attributes["ReadingChallenge ID"] = it.id
            attributes["ReadingChallenge name"] = it.name
            attributes["view_id"] = randomViewId
            sendCleverTapEvent("Mark complete ReadingChallenge", attributes)
        }
    }

    /**
     * This method handles the activity complete clevertap event.
     * @param activityData Selected activity data.
     */
    private fun sendActivityCompleteCleverTapEvent(activityData: ActivityDetail?) {
        /* get the stored value of viewFlowId/random. */
        val randomViewId = Prefs.getPrefsString("view_flow_id")
        activityData?.let { data ->
            val attributes = HashMap<String, Any>()
            attributes["Activity ID"] = data.id
            attributes["ActivityPackID"] = data.activityPackId ?: ""
            attributes["Activity name"] = data.name ?: ""
            attributes["source_page_id"] = "Activity pack detail page"
            attributes["view_id"] = randomViewId
            sendCleverTapEvent("Mark complete activity", attributes)
        }
    }

    /**
     * This method handles the activity complete firebase and facebook event.
     * @param activityData Selected activity data.
     */
    private fun sendActivityCompleteFirebaseFacebookEvent(activityData: ActivityDetail?) {
        /* get the stored value of viewFlowId/random. */
        val randomViewId = Prefs.getPrefsString("view_flow_id")
        activityData?.let { data ->
            val bundle = Bundle()
            bundle.putString("Activity ID", data.id)
            bundle.putString("ActivityPackID", data.activityPackId ?: "")
            bundle.putString("Activity name", data.name ?: "")
            bundle.putString("source_page_id", "Activity pack detail page")
            bundle.putString("view_id", randomViewId)
            sendFirebaseEvent("Mark_complete_activity", bundle)
            sendFacebookEvent("Mark complete activity", bundle)
        }
    }

    /**
     * This method handles the activity complete Branch event.
     * @param activityData Selected activity data.
     */
    private fun sendActivityCompleteBranchEvent(activityData: ActivityDetail?) {
        /* get the stored value of viewFlowId/random. */
        val randomViewId = Prefs.getPrefsString("view_flow_id")
        val event = BranchEvent("Mark complete activity")
        activityData?.let { data ->
            event.addCustomDataProperty("Activity ID", data.id)
            event.addCustomDataProperty("ActivityPackID", data.activityPackId ?: "")
            event.addCustomDataProperty("Activity name", data.name ?: "")
            event.addCustomDataProperty("source_page_id", "Activity pack detail page")
            event.addCustomDataProperty("view_id", randomViewId)
            event.logEvent(requireContext())
        }
    }

    /**
     * This method handles the activity clicked clevertap event.
     * @param packData Pack data having activity.
     * @param activityData Selected activity data.
     */
    private fun registerEventForActivityClickedCleverTap(packData: ActivityPack?, activityData: ActivityDetail?) {
        if (activityData == null || packData == null) {
            return
        }
        val attributes = HashMap<String, Any>()
        // A new view_flow_id is generated on every pack item click and stored in Prefs. The close
        // and complete events of the opened activity read it back, which links them to this start
        // event.
        randomViewActivtiyId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewActivtiyId)
        attributes["Activity ID"] = activityData.id
        attributes["Activity name"] = activityData.name ?: ""
        attributes["Activity pack name"] = packData.name
        attributes["ActivityPackID"] = packData.id
        attributes["view_id"] = randomViewActivtiyId
        attributes["section_id"] = section
        attributes["source_page_id"] = "Activity pack detail page"
        attributes["child_level"] = userDetails?.gradeLevel ?: ""
        sendCleverTapEvent("Start Activity", attributes)
    }

    /**
     * This method handles the activity clicked firebase and facebook event.
     * @param packData Pack data having activity.
     * @param activityData Selected activity data.
     */
    private fun registerEventForActivityClickedFirebaseFacebook(packData: ActivityPack?, activityData: ActivityDetail?) {
        if (activityData == null || packData == null) {
            return
        }
        val bundle = Bundle()
        // The ID is created only when the CleverTap handler has not already run; when it has, the
        // same ID is reused so all three start events share one view_id.
        if (!::randomViewActivtiyId.isInitialized) {
            randomViewActivtiyId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewActivtiyId)
        }
        bundle.putString("Activity ID", activityData.id)
        bundle.putString("Activity name", activityData.name)
        bundle.putString("Activity pack name", packData.name)
        bundle.putString("ActivityPackID", packData.id)
        bundle.putString("view_id", randomViewActivtiyId)
        bundle.putString("section_id", section)
        bundle.putString("source_page_id", "Activity pack detail page")
        bundle.putString("child_level", userDetails?.gradeLevel ?: "")
        sendFirebaseEvent("Start_Activity", bundle)
        sendFacebookEvent("Start Activity", bundle)
    }

    /**
     * This method logs a branch event for an activity.
     * @param packData Pack data having activity.
     * @param activityData Selected activity data.
     */
    private fun registerEventForActivityClickedBranch(packData: ActivityPack?, activityData: ActivityDetail?) {
        if (activityData == null || packData == null) {
            return
        }
        // Same rule as the Firebase event, so the Branch event shares the view_id as well.
        if (!::randomViewActivtiyId.isInitialized) {
            randomViewActivtiyId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewActivtiyId)
        }
        val event = BranchEvent("Start Activity")
        event.addCustomDataProperty("Activity ID", activityData.id)
        event.addCustomDataProperty("Activity name", activityData.name)
        event.addCustomDataProperty("Activity pack name", packData.name)
        event.addCustomDataProperty("ActivityPackID", packData.id)
        event.addCustomDataProperty("view_id", randomViewActivtiyId)
        event.addCustomDataProperty("section_id", section)
        event.addCustomDataProperty("source_page_id", "Activity pack detail page")
        event.addCustomDataProperty("child_level", userDetails?.gradeLevel ?: "")
        event.logEvent(requireContext())
    }

    /**
     * share with friends clevertap event
     */
    private fun sendShareWithFriendsCleverTapEvent() {
        /* get the stored value of viewFlowId/random. */
        val randomViewId = Prefs.getPrefsString("view_flow_id")
        val attributes = HashMap<String, Any>()
        when (dataType) {
            /* For activity */
            201 -> activityDetail?.let {
                attributes["Activity name"] = it.name ?: ""
                attributes["Activity ID"] = it.id ?: ""
            }
            /* For activity pack */
            202 -> packDetails?.let {
                attributes["Activity pack name"] = it.name ?: ""
                attributes["ActivityPackID"] = it.id ?: ""
            }
            /* For reading challenge */
            203 -> readingDetail?.let {
                attributes["ReadingChallenge name"] = it.name ?: ""
                attributes["ReadingChallenge ID"] = it.id ?: ""
            }
        }
        // The numeric type code is sent, 201, 202 or 203.
        attributes["Activity type"] = dataType
        attributes["source_page_id"] = "Activity pack detail page"
        attributes["view_id"] = randomViewId
        sendCleverTapEvent("Share_with_friends", attributes)
    }

    companion object {
        /**
         * Method to get the fragment instance and bundle the data
         * @param args Bundle object to be sent to the fragment
         * @return Instance for this fragment
         */
        fun newInstance(args: Bundle): NewActivityOrThemeDetailFragment {
            // Arguments must hold "key" (201, 202 or 203) and "arg1" with the matching ID.
            val fragment = NewActivityOrThemeDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
