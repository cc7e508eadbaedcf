/*
 * Shows the screen a child sees after finishing a story. It plays a success haptic and sound,
 * reads the story, quiz result and suggested story from the fragment arguments, then loads both
 * stories through StoryViewModel to fill in points, rating, like, share and recommendation views.
 * The order matters: onCreateView makes the binding, onViewCreated parses arguments before
 * anything reads them, and initComponents creates the view models and starts Rx loads whose
 * results arrive later on the main thread. While resumed, a ten-second countdown runs and, unless
 * cancelled, opens the suggested story in the stories activity. User actions arrive through the
 * implemented handler interfaces and end in API calls, analytics events (CleverTap, Firebase,
 * Facebook, Branch) or navigation to other screens by numeric code.
 */
package com.application.freadom.fragments.stories

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.BaseFragmentActivity
import com.application.freadom.analytics.clevertap.CleverTapAnalytics
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.Story.StoryStatusDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.databinding.FragmentNewStoryCompletedBinding
import com.application.freadom.dialog.StoryCompleteFliveDialogHandler
import com.application.freadom.dialog.StoryCompletedFliveDialog
import com.application.freadom.extensions.getStoryTypeView
import com.application.freadom.extensions.getUser
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.prepareDeepLink
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.listeners.CommunicateToParentListener
import com.application.freadom.modals.request.RateContentRequest
import com.application.freadom.modals.response.MCQResponse
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.BlockerDialog
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import com.application.freadom.viewmodels.trialClass.TrialClassViewModel
import io.branch.referral.util.BranchEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

/**
 * Page to show when the story is finished
 */
class NewStoryCompletedFragment : BaseFragment(), NewStoryCompletedHandler, AnimatorUpdateListener,
    CommunicateToParentListener,  StoryCompleteFliveDialogHandler {

    /**
     * Set in onCreateView and read with !! by most methods; only the countdown callbacks and the
     * timer setup null-check it before use.
     */
    private var binding: FragmentNewStoryCompletedBinding?=null
    /**
     * Completed story, filled only when the load in observeStoryDetail delivers; until then like,
     * share, rate and quiz actions do nothing, because each runs inside a null check or
     * storyDetail?.apply.
     */
    private var storyDetail: StoryDetail? = null
    /**
     * Quiz result parsed from the JSON in argument arg4; when present it takes priority over
     * storystatus for the points shown.
     */
    private var mcqResponse: MCQResponse? = null
    /**
     * Suggested story from the load started with suggestedStoryId; both navigation paths to it
     * return early while it is null.
     */
    private var suggestedStoryDetail: StoryDetail? = null
    /**
     * View id shared by the View Story events: the Firebase/Facebook and Branch methods reuse it
     * when set, so one onSuggestedStory tap sends the same view_id to every service; it is also
     * written to the view_flow_id preference.
     */
    private var randomViewStoryId: String? = null
    /**
     * Rating string sent to the server, set by the smile rating listener to "3", "2" or "1" before
     * updateRating builds the request.
     */
    private var rating: String? = null
    private var storyId: String? = null
    private var suggestedStoryId: String? = null
    private var sectionId: String? = null
    /**
     * Status parsed from arg5; supplies the finished headings and is the fallback source of the
     * points labels.
     */
    private var storystatus: StoryStatusDetail? = null
    private var userDetails: User? = null
    private var args: Bundle? = null
    /**
     * Read from arg6 only for story_mcq arguments; true shows BlockerDialog as soon as the view is
     * created.
     */
    private var showPaymentBlocker = false

    private var TYPE = ""
    /**
     * Remembered when the share flow starts so onCommunicated can forward it under arg3.
     */
    private var shareExperienceType: String? = null

    lateinit var userViewModel: UserViewModel

    private lateinit var storyViewModel: StoryViewModel
    private var isShared: Boolean? = false
    private lateinit var trialClassViewModel: TrialClassViewModel

    /**
     * Countdown to auto-opening the suggested story; recreated on each resume and cancelled on
     * pause or by the cancel control.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Read from a CleverTap feature flag in initComponents, with true as the default passed to the
     * lookup.
     */
    private var isFliveBannerVisible: Boolean = false

    override fun onResume() {
        super.onResume()
        // Locks portrait while this screen is in front; onPause hands orientation back to the
        // sensor.
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        // Starts the full ten-second countdown on every resume, so coming back from another screen
        // begins the countdown again from the top.
        startTimerForSuggestedStory()
    }

    override fun onPause() {
        super.onPause()
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)
        // Stops the countdown so it cannot open the suggested story while the fragment is paused.
        countDownTimer?.cancel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false; the fragment manager attaches the returned root view.
        binding =
            FragmentNewStoryCompletedBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.isShareExperienceVisible = false
        startHapticAnimation(requireContext())
        playSoundAnimation(requireContext(), R.raw.cartoon_success_sound)
        // extractArguments must run first: checkForPremiumBlockerScreen reads showPaymentBlocker,
        // and initComponents reads storyId, suggestedStoryId and storystatus, all of which it
        // sets.
        extractArguments()
        checkForPremiumBlockerScreen()
        initComponents()
        // userDetails is only loaded inside initComponents, so this account check has to come
        // after it; a trial_expired account gets its own BlockerDialog, independent of the arg6
        // blocker, so both dialogs can appear.
        val accountStatus = userDetails?.accountDetails?.accountStatus
        if ("trial_expired" == accountStatus) {
            BlockerDialog.newInstance(null)
                .show(childFragmentManager, null)
        }
    }

    /**
     * Going to show the premium blocker screen if the value is true
     */
    private fun checkForPremiumBlockerScreen() {
        if (showPaymentBlocker) {
            BlockerDialog.newInstance(null)
                .show(childFragmentManager, null)
        }
    }

    override fun onCloseButtonCallBack() {

    }

    /**
     * Book action of the trial dialog: logs open_trial_class with a fresh view id, then passes
     * code 1504 under arg_code to the activity's trial-class navigation.
     */
    override fun onBookTrialButtonCallBack() {
        registerEventForFliveBannerCleverTap()
        val args = Bundle()
        args.putInt("arg_code", 1504)
        (requireActivity() as BaseActivity).moveToTrialClassActivity(args, false)
    }


    /**
     * Callback from a child screen; the share type chosen in onShareExperience is added under arg3
     * before opening destination 1008, the same destination showShareFragment uses.
     */
    override fun onCommunicated(data: Bundle) {
        data.putString("arg3", shareExperienceType)
        openFragment(1008, data)
    }

    override fun onClose() {
        navigateBack()
    }


    /**
     * Cancels auto-navigation and hides the countdown controls; this holds only until the next
     * onResume, which shows rlSeekBarCancel and restarts the timer.
     */
    override fun onCancelSeekbar() {
        countDownTimer?.cancel()
        binding!!.rlSeekBarCancel.visibility = View.GONE
        binding!!.cancelSeekBar.visibility = View.GONE
        binding!!.seekBar.visibility = View.GONE
    }


    override fun onLike() {
        startHapticAnimation(requireContext())
        hitLikeCountAPI()
    }

    /**
     * Sharing needs the loaded story; before it arrives only the haptic runs, since the analytics
     * event is also built inside storyDetail?.apply.
     */
    override fun onShare() {
        startHapticAnimation(requireContext())
        sendShareWithFriendsCleverTapEvent()
        if (storyDetail != null) prepareDeepLink(storyDetail!!, requireContext())
    }


    /**
     * Shown on parentFragmentManager with this fragment as the callback handler; skipped while the
     * activity is finishing, and any exception from show is printed and swallowed so the
     * completion screen carries on.
     */
    private fun openTrialBookingDialog() {
        if (requireActivity().isFinishing.not()) {
            try {
                StoryCompletedFliveDialog.newInstance(null,this)
                    .show(parentFragmentManager, TAG)


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends Share_with_friends with the story fields and the current view_flow_id preference;
     * nothing is sent until storyDetail has loaded.
     */
    private fun sendShareWithFriendsCleverTapEvent() {
        val view_id = Prefs.getPrefsString("view_flow_id")
        val hashMap = HashMap<String, Any?>()
        storyDetail?.apply {
            hashMap["story_name"] = storyName
            hashMap["story_id"] = storyId
            hashMap["source_page_id"] = "Story Completed page"
            hashMap["view_id"] = view_id
            hashMap["story_type"] = storyType
            sendCleverTapEvent("Share_with_friends", hashMap)
        }
    }


    /**
     * A story already shared just navigates back; otherwise the share screen opens for the
     * fragment's own storyId, since the qualified name picks the fragment field and not the
     * StoryDetail property of the same name.
     */
    override fun onShareExperience() {
        storyDetail?.apply {
            if (shared) {
                navigateBack()
            } else {
                shareExperienceType = "exp_story"
                showShareFragment(this@NewStoryCompletedFragment.storyId, "exp_story")
            }
        }
    }

    /**
     * Manual tap on the recommendation: logs View Story to every analytics service, then opens the
     * suggested story. The CleverTap call must come first because it always creates a new
     * randomViewStoryId, which the Firebase/Facebook and Branch calls then reuse instead of making
     * their own.
     */
    override fun onSuggestedStory() {
        if (!isAdded) return
        if (suggestedStoryDetail == null) return
        registerEventForCleverTapStoryView()
        registerEventForFirebaseFacebookStoryView()
        registerEventForBranchStoryView()
        val args = Bundle()
        suggestedStoryDetail?.apply {
            // Code 6004 under arg_code plus the suggested story's type and id; arg5 and arg6 name
            // the source and differ from the strings used by the timer path in openSuggestedStory.
            args.putInt("arg_code", 6004)
            args.putString("arg1", storyType)
            args.putString("arg2", storyId)
            args.putString("arg5", "Recommended Story on completion")
            args.putString("arg6", "Story complete page")
        }

        (activity as BaseActivity).moveToStoriesActivity(args, true)
    }

    /**
     * The quiz is offered only for a loaded story whose status is completed; startMCQFlow then
     * checks the account and whether the story has an MCQ.
     */
    override fun onTakeQuiz() {
        startHapticAnimation(requireContext())
        storyDetail?.apply {
            if (status == "completed") {
                startMCQFlow(hasMCQ)
            }
        }

    }

    override fun onDismissButtonCallBack() {

    }


    /**
     * Points the layout's handler at this fragment, creates the three view models scoped to this
     * fragment, loads the selected child's user and starts the asynchronous story loads.
     */
    private fun initComponents() {
        binding!!.handler = this
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        storyViewModel = ViewModelProvider(this).get(StoryViewModel::class.java)
        trialClassViewModel = ViewModelProvider(this).get(TrialClassViewModel::class.java)

        // Looked up by the selectedChildId preference; when null, the feedback prompt, commitment
        // preference and personalised subheading are all skipped.
        userDetails = userViewModel.getUserDetails(Prefs.getPrefsString("selectedChildId"))

        // The trial booking dialog opens on entry only when the flag is on and the stored user has
        // not booked a trial.
        isFliveBannerVisible = CleverTapAnalytics.getInstance(requireContext().applicationContext).cleverTapApi.featureFlag().get("isFliveBannerVisible", true)
        if (isFliveBannerVisible) {
            var user = getUser(requireContext())
            if (user != null) {
                if (!user.fliveTrialBooked) {
                    openTrialBookingDialog()
                }
            }
        }
        // Headings from the arg5 status replace the layout text; setActivityDetails later
        // overwrites the subheading with the user's name once the story loads.
        storystatus?.let {
            binding!!.tvAwesome.text = it.finishedHeading
            binding!!.tvSubheading.text = it.finishedSubHeading
        }
        // Without a storyId, for example when arg2 was not story_mcq, the completed story never
        // loads, so rating, like, points and share label are never filled in.
        if (Utils.isNotEmpty(storyId)) {
            observeStoryDetail(storyId!!)
        }
        // With no suggested id the block is hidden; the countdown still runs, but
        // openSuggestedStory returns because suggestedStoryDetail stays null.
        if (Utils.isNotEmpty(suggestedStoryId)) {
            observeSuggestedStoryStoryDetail(suggestedStoryId!!)
        } else {
            binding!!.llNextRecommendationStory.visibility = View.GONE
        }

        // Rating prompt for users flagged showFeedback; both answers clear the flag and save the
        // user, so this flag does not trigger the prompt again.
        userDetails?.apply {
            val isFeedback = showFeedback
            if (isFeedback) {
                openRatingFlow(object : AlertDialogResponseListener {
                    override fun onYesButtonClicked() {
                        showFeedback = false
                        userViewModel.saveUser(this@apply, false)
                    }

                    override fun onNoButtonClicked() {
                        showFeedback = false
                        userViewModel.saveUser(this@apply, false)
                    }
                })
            }
        }

    }


    private fun requestLiveClassesEligibilityAPI() {
        compositeDisposable.add(
            trialClassViewModel.requestLiveClassesEligibilityAPI()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if(!it.is_upcoming_class && (it.classes_subscription_status.equals("trial", ignoreCase = true) || it.classes_subscription_status.equals("subscribed", ignoreCase = true))){
                        openTrialBookingDialog()
                    }
                }, { e ->
                    e.printStackTrace()
                }))
    }

    private fun startTimerForSuggestedStory() {
        // Counts down 10000 ms with a 5 ms tick; each tick sets progress to millisUntilFinished /
        // 100, so the bar falls from 100 toward 0, e.g. 7350 ms left gives 73.
        val millisAmount: Long = 10000
        // Any earlier timer is cancelled first so two countdowns never run at once.
        countDownTimer?.cancel()
        binding?.rlSeekBarCancel!!.visibility = View.VISIBLE
        binding!!.seekBar.progress = 100

        countDownTimer = object : CountDownTimer(millisAmount, 5) {
            override fun onTick(millisUntilFinished: Long) {
                AppLog.i("Interval time", millisUntilFinished.toString())
                AppLog.i("Interval progresss", (millisUntilFinished / 100).toString())
                // Guarded so a tick with no binding does nothing.
                if (binding != null) {
                    binding!!.seekBar.progress = (millisUntilFinished / 100).toInt()
                }
            }

            override fun onFinish() {
                if(binding != null){
                    binding!!.rlSeekBarCancel.visibility = View.GONE
                }

                // isAdded guards navigation in case the timer finishes after the fragment has been
                // detached.
                if(isAdded){
                    openSuggestedStory()
                }
            }

        }.start()

    }

    /**
     * Timer path: unlike onSuggestedStory, only the CleverTap View Story event is sent, with a
     * fresh view id and different source strings in arg5 and arg6.
     */
    private fun openSuggestedStory(){
        if (!isAdded) return

        if (suggestedStoryDetail == null) return

        registerEventForCleverTapStoryView()

        val args = Bundle()

        args.putInt("arg_code", 6004)
        args.putString("arg1", suggestedStoryDetail?.storyType)
        args.putString("arg2", suggestedStoryDetail?.storyId)
        args.putString("arg5", "Recommended Stories")
        args.putString("arg6", "Story Completed page")

        (activity as BaseActivity).moveToStoriesActivity(args, true)
    }

    private fun initSmileRatingBar(storyDetail: StoryDetail) {
        // The bar is shown only for a completed story not yet rated. Faces map to server ratings
        // in reverse order: value 1 sends "3", 2 sends "2", and 3 or anything else sends "1"; each
        // choice plays a sound, posts the rating and logs share_rating.
        if (!storyDetail.isRated && "completed" == storyDetail.status) {
            binding!!.llRating.visibility = View.VISIBLE
            binding!!.ratingBar.setValueSetListener { value: Int ->
                when (value) {
                    1 -> {
                        rating = "3"
                        playSoundAnimation(
                            requireContext(),
                            R.raw.good_face_sound
                        )
                    }
                    2 -> {
                        rating = "2"
                        playSoundAnimation(
                            requireContext(),
                            R.raw.great_face_sound
                        )
                    }
                    3 -> {
                        rating = "1"
                        playSoundAnimation(
                            requireContext(),
                            R.raw.bad_face_sound
                        )
                    }
                    else -> {
                        rating = "1"
                        playSoundAnimation(
                            requireContext(),
                            R.raw.bad_face_sound
                        )
                    }
                }
                // rating has to be set before this call because rateUsRequest reads the field at
                // the moment the request is built.
                updateRating()
                shareRatingCleverTapEvent()
            }
        } else {
            binding!!.llRating.visibility = View.GONE
        }
    }

    /**
     * Posts the rating while a progress spinner shows. On success the bar is hidden and the story
     * is marked rated and saved, so initSmileRatingBar keeps it hidden on later loads; on failure
     * only the spinner goes away and the bar stays for another try.
     */
    private fun updateRating() {
        binding!!.pgProgress.visibility = View.VISIBLE
        compositeDisposable.add(
            storyViewModel.rateStory(rateUsRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding!!.pgProgress.visibility = View.GONE
                    binding!!.llRating.visibility = View.GONE
                    storyDetail?.apply {
                        isRated = true
                        storyViewModel.updateStoryDetail(this)
                    }
                }, { e ->
                    binding!!.pgProgress.visibility = View.GONE
                    handleError(e)
                })
        )
    }

    private val rateUsRequest: RateContentRequest
        /**
         * Built fresh on every read from the current story id and rating, with content type
         * "story".
         */
        private get() = RateContentRequest(storyDetail?.storyId, "story", rating)

    /**
     * Used to save the commitment flow
     * @param user: Model class
     */
    private fun setCommitmentStatus(user: User) {
        // Stores the inverse of commitmentTaken under a per-child key: for child id c1 with no
        // commitment, the key "shouldShowCommitmentFlow" + "c1" is set to true.
        val childId = Prefs.getPrefsString("selectedChildId")
        if (!user.commitmentTaken) {
            Prefs.setPrefs("shouldShowCommitmentFlow" + childId, true)
        } else {
            Prefs.setPrefs("shouldShowCommitmentFlow" + childId, false)
        }
    }

    /**
     * Open the share experience fragment
     * @param storyId: Showing the story id for which we have to share the review
     */
    private fun showShareFragment(storyId: String?, shareExperienceType: String?) {
        // Opens destination 1008 with the story id in arg2 and the share type in arg3.
        val args = Bundle()
        args.putString("arg2", storyId)
        args.putString("arg3", shareExperienceType)
        openFragment(1008, args)
    }

    /**
     * Hitting the like and dislike button as per requirements
     */
    private fun hitLikeCountAPI() {
        // Optimistic update: the heart flips to the opposite of isLiked, with animation, before
        // the request; the StoryDetail's own isLiked is not changed here, and the stored like
        // state is set from the server reply.
        storyDetail?.apply {
            setLikeCount(!isLiked, true)
            requestLikeStory(this)
        }

    }

    private fun requestLikeStory(storyDetail: StoryDetail) {
        // On success the view model stores the returned state, counting a null reply as not liked,
        // and the host activity logs the like/dislike event; errors go to handleError.
        compositeDisposable.add(
            storyViewModel.requestStoryLike(storyDetail.storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ aBoolean: Boolean? ->
                    storyViewModel.updateStoryLike(
                        storyDetail.storyId,
                        aBoolean == true
                    )
                    (context as BaseFragmentActivity).cleverTapEventForLikeDislikeStory(
                        storyDetail.storyId,
                        "Story Completed page",
                        Prefs.getPrefsString("view_flow_id")
                    )
                }) { e: Throwable -> handleError(e) })
    }

    /**
     * Setting the like count as per the requirements
     * @param isLiked: Showing that story is liked by user or not
     * @param showAnimation: Show dynamic animation or not
     */
    private fun setLikeCount(isLiked: Boolean, showAnimation: Boolean) {
        // With animation, liking plays the Lottie heart from the start and registers this fragment
        // as listener so onAnimationUpdate can freeze it near the end, while unliking swaps back
        // to the static empty heart. Without animation only the static image is set.
        if (showAnimation) {
            if (isLiked) {
                binding!!.ivLikeHeartState.visibility = View.GONE
                binding!!.lottieHeartState.visibility = View.VISIBLE
                binding!!.lottieHeartState.progress = 0f
                binding!!.lottieHeartState.playAnimation()
                binding!!.lottieHeartState.addAnimatorUpdateListener(this)
            } else {
                binding!!.ivLikeHeartState.setImageResource(R.drawable.ic_heart_unselected)
                binding!!.lottieHeartState.visibility = View.GONE
                binding!!.ivLikeHeartState.visibility = View.VISIBLE
            }
        } else {
            if (isLiked) {
                binding!!.ivLikeHeartState.setImageResource(R.drawable.ic_heart_selected)
            } else {
                binding!!.ivLikeHeartState.setImageResource(R.drawable.ic_heart_unselected)
            }
        }
    }

    /**
     * Observing suggested story view details
     * @param suggestedStoryId: Fetching the suggested story and showing on the screen
     */
    private fun observeSuggestedStoryStoryDetail(suggestedStoryId: String) {
        // Loads the suggested story on the io scheduler and renders it on the main thread; errors
        // go to handleError.
        compositeDisposable.add(storyViewModel.getStory(suggestedStoryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ suggestedStoryDetail: StoryDetail? ->
                updateSuggestedStoryUI(
                    suggestedStoryDetail
                )
            }) { e: Throwable -> handleError(e) })
    }

    /**
     * Update suggested stories UI as per the requirements like show eligible story for the user
     * @param suggestedStoryDetail: Setting the details of the suggested stories for the user
     */
    private fun updateSuggestedStoryUI(suggestedStoryDetail: StoryDetail?) {
        // Shows the block and stores the story that both navigation methods read; a null image is
        // passed as an empty string together with the placeholder drawable.
        binding!!.llNextRecommendationStory.visibility = View.VISIBLE
        binding!!.tvNextRecommendedStory.visibility = View.VISIBLE
        this.suggestedStoryDetail = suggestedStoryDetail
        ImageUtils.loadImageWithoutAnimation(requireContext(),
            suggestedStoryDetail?.image ?: "",
            R.drawable.img_read_default_placeholder,
            binding!!.ivImage
        )

        // The author line stays hidden unless an author name exists; the first three characters of
        // the formatted text get the grey span, and SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at
        // its end take the colour too.
        binding!!.tvNextStoryAuthor.visibility = View.GONE
        suggestedStoryDetail?.let {
            if(it.authorName != null){
                binding!!.tvNextStoryAuthor.visibility = View.VISIBLE
                val spannableString = SpannableString(getString(R.string.recommended_story_author, it.authorName))
                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.grey_variant_six)),
                    0, 3,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )

                binding!!.tvNextStoryAuthor.setText(spannableString, TextView.BufferType.SPANNABLE)
            }

        }
        binding!!.tvNextStoryName.setText(suggestedStoryDetail?.storyName)
        // End drawable is the green tick only when the suggested story is completed; 0 means no
        // drawable.
        binding!!.tvNextStoryName.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if ("completed" == suggestedStoryDetail?.status) R.drawable.ic_green_read_tick else 0,
            0
        )

        suggestedStoryDetail?.apply {
            // Crown shows only when the story's point value is above zero.
            binding!!.ivPremiumCrown.visibility = if (freadomPoint > 0) View.VISIBLE else View.GONE
        }

        suggestedStoryDetail?.apply {
            // The type label inside recommendedStoryTag is filled by getStoryTypeView when a type
            // exists.
            storyType?.let {
                val tvStoryType =
                    binding!!.recommendedStoryTag.findViewById<CustomTextView>(R.id.tvStoryType)
                getStoryTypeView(it, tvStoryType)
            }
        }

        suggestedStoryDetail?.apply {
            // Shows at most the first two skill tags, each prefixed with #: tags [a, b, c] give #a
            // and #b, and an empty list leaves both views untouched.
            skillTags?.let {
                run {
                    if (it.size > 0) {
                        val tvTag1 =
                            binding!!.incTagLayout.findViewById<CustomTextView>(R.id.tvTag1)
                        tvTag1.visibility = View.VISIBLE
                        binding!!.incTagLayout.findViewById<CustomTextView>(R.id.tvTag1).text =
                            "#" + it[0]
                    }
                    if (it.size > 1) {
                        val tvTag2 =
                            binding!!.incTagLayout.findViewById<CustomTextView>(R.id.tvTag2)
                        tvTag2.visibility = View.VISIBLE
                        binding!!.incTagLayout.findViewById<CustomTextView>(R.id.tvTag2).text =
                            "#" + it[1]

                    }
                }

            }
        }

    }

    /**
     * This observer will observe the changes in the story
     * @param storyId: It will fetch the story details for the storyId and update on the UI
     */
    private fun observeStoryDetail(storyId: String) {
        // Loads the completed story on the io scheduler; the result drives updateCompletedStoryUI
        // on the main thread.
        compositeDisposable.add(storyViewModel.getStory(storyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ storyDetail: StoryDetail ->
                updateCompletedStoryUI(
                    storyDetail
                )
            }) { e: Throwable -> handleError(e) })
    }

    /**
     * Update story views, story details and story activity
     * @param storyDetail: fetch story details like id, description, author names, etc
     */
    private fun updateCompletedStoryUI(storyDetail: StoryDetail) {
        // Stored first because the rating listener and the like, share and quiz handlers all read
        // this field.
        this.storyDetail = storyDetail
        initSmileRatingBar(storyDetail)
        setLikeCount(storyDetail.isLiked, false)

        // Points come from the quiz response when present, else from the arg5 status, else both
        // labels are hidden.
        if (mcqResponse != null) {
            binding!!.tvActivityPoints.visibility = View.VISIBLE
            binding!!.tvUserFreadomPoints.visibility = View.VISIBLE
            binding!!.tvActivityPoints.text = getString(
                R.string.dummy_freadoes_earned,
                mcqResponse?.freadomPointEarned
            )

            binding!!.tvUserFreadomPoints.text = mcqResponse?.totalFreadomPoints.toString()
        } else {
            if (storystatus != null) {
                binding!!.tvActivityPoints.visibility = View.VISIBLE
                binding!!.tvUserFreadomPoints.visibility = View.VISIBLE
                binding!!.tvActivityPoints.text = getString(
                    R.string.dummy_freadoes_earned,
                    storystatus?.getFreadomPointEarned()
                )

                binding!!.tvUserFreadomPoints.text = storystatus?.getTotalFreadomPoints().toString()
            } else {
                binding!!.tvActivityPoints.visibility = View.GONE
                binding!!.tvUserFreadomPoints.visibility = View.GONE
            }
        }

        // Check if commitment flow should be shown
        if (userDetails != null) {
            setActivityDetails()
        }

        // The share button label reflects whether the experience was already shared, and isShared
        // mirrors the same flag.
        if (storyDetail.shared) {
            isShared = storyDetail.shared
            binding!!.btnShareExperience.text = getString(R.string.label_experience_shared)
        } else {
            isShared = storyDetail.shared
            binding!!.btnShareExperience.text = getString(R.string.btn_share_experience)
        }
    }

    /**
     * Set all the activity details like username
     */
    private fun setActivityDetails() {
        // Writes the commitment preference and replaces the subheading with the user's name.
        if(userDetails != null){
            setCommitmentStatus(userDetails!!)
            binding!!.tvSubheading.text = getString(R.string.label_subhead, userDetails?.name)
        }
    }

    /**
     * Each call makes a new view id and writes it to the view_flow_id preference, so events on
     * this screen that read the preference pick it up; section_id is added only when known and
     * Skill_tags goes as a list, empty when null.
     */
    private fun registerEventForCleverTapStoryView() {
        val hashMap = HashMap<String, Any?>()
        randomViewStoryId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewStoryId)
        suggestedStoryDetail?.apply {

            hashMap["story_name"] = storyName

            hashMap["story_id"] = storyId

            hashMap["story_type"] = storyType

            if (this@NewStoryCompletedFragment.sectionId != null) {
                hashMap["section_id"] = this@NewStoryCompletedFragment.sectionId!!
            }

            hashMap["source_page_id"] = "Story complete page"

            hashMap["partner_source"] = source

            hashMap["view_id"] = randomViewStoryId

            hashMap["Skill_tags"] = skillTags ?: emptyList<String>()
        }

        sendCleverTapEvent("View Story", hashMap)
    }

    /**
     * Reuses randomViewStoryId when set and creates one only if none exists; the same bundle goes
     * to Firebase as View_Story and Facebook as View Story, with skill tags as a JSON string, and
     * nothing is sent while the suggested story is null.
     */
    private fun registerEventForFirebaseFacebookStoryView() {
        val bundle = Bundle()
        if (randomViewStoryId == null) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        suggestedStoryDetail?.apply {
            bundle.putString("story_name", storyName)
            bundle.putString("story_id", storyId)
            bundle.putString("story_type", storyType)
            if (this@NewStoryCompletedFragment.sectionId != null)
                bundle.putString("section_id", this@NewStoryCompletedFragment.sectionId)
            bundle.putString("source_page_id", "Story complete page")
            bundle.putString("view_id", randomViewStoryId)
            bundle.putString("partner_source", source)
            bundle.putString("Skill_tags", JsonUtils.jsonify(skillTags))

            sendFirebaseEvent("View_Story", bundle)
            sendFacebookEvent("View Story", bundle)
        }
    }

    /**
     * Same reuse rule for the view id; the Branch event carries the same properties as the
     * Firebase bundle and is logged with the fragment's context.
     */
    private fun registerEventForBranchStoryView() {
        if (randomViewStoryId == null) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        suggestedStoryDetail?.apply {
            val branchUniversalObject = BranchEvent("View Story")
            branchUniversalObject.addCustomDataProperty("story_name", storyName)
            branchUniversalObject.addCustomDataProperty("story_id", storyId)
            branchUniversalObject.addCustomDataProperty("story_type", storyType)
            if (this@NewStoryCompletedFragment.sectionId != null) branchUniversalObject.addCustomDataProperty(
                "section_id", this@NewStoryCompletedFragment.sectionId!!
            )
            branchUniversalObject.addCustomDataProperty(
                "source_page_id",
                "Story complete page"
            )
            branchUniversalObject.addCustomDataProperty("view_id", randomViewStoryId)
            branchUniversalObject.addCustomDataProperty("partner_source", source)
            branchUniversalObject.addCustomDataProperty(
                "Skill_tags",
                JsonUtils.jsonify(skillTags)
            )

            branchUniversalObject.logEvent(requireContext())
        }
    }

    /**
     * Setting the clevertap event for the share rating data
     */
    private fun shareRatingCleverTapEvent() {
        // share_rating event; a missing child id, story id, source or grade level is sent as an
        // empty string, and section_id is added only when known.
        val view_id = Prefs.getPrefsString("view_flow_id")
        val hashMap = HashMap<String, Any?>()
        storyDetail?.apply {
            hashMap["child_id"] = userDetails?.id ?: ""
            hashMap["rating"] = this@NewStoryCompletedFragment.rating
            hashMap["contentId"] = storyId ?: ""
            hashMap["view_id"] = view_id
            if (this@NewStoryCompletedFragment.sectionId != null) {
                hashMap["section_id"] = this@NewStoryCompletedFragment.sectionId
            }
            hashMap["Content Type"] = "Story"
            hashMap["content_source"] = source ?: ""
            hashMap["child_level"] = userDetails?.gradeLevel ?: ""
            hashMap["source_page"] = "Story Completed page"

            sendCleverTapEvent("share_rating", hashMap)
        }
    }

    /**
     * Every trial-banner event starts a new view flow id and stores it in preferences before
     * logging.
     */
    private fun registerEventForFliveBannerCleverTap() {

        val hashMap = HashMap<String, Any?>()

        val view_id = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", view_id)
        hashMap["view_id"] = view_id
        hashMap["source_page_id"] = "Story Completed page"

        sendCleverTapEvent("open_trial_class", hashMap)
    }

    private fun extractArguments() {
        // Story fields are read only when arg2 is story_mcq: arg1 story id, arg3 suggested id,
        // arg4 quiz JSON, arg5 status JSON, arg6 blocker flag; section_id is read for any
        // arguments.
        args = arguments

        if (args != null) {
            if ("story_mcq" == args?.getString("arg2")) {
                TYPE = "story_mcq"
                // getBoolean gives false when arg6 is absent.
                showPaymentBlocker = (args?.getBoolean("arg6", false))!!
                storyId = args?.getString("arg1")
                if (Utils.isNotEmpty(args?.getString("arg3"))) {
                    suggestedStoryId = args?.getString("arg3")
                }
                if (Utils.isNotEmpty(args?.getString("arg4"))) {
                    // Parsed only for non-empty strings; the cast throws if objectify returns null
                    // or another type.
                    mcqResponse = JsonUtils.objectify(
                        args?.getString("arg4"),
                        MCQResponse::class.java
                    ) as MCQResponse
                }
                if (Utils.isNotEmpty(args?.getString("arg5"))) {
                    storystatus = JsonUtils.objectify(
                        args?.getString("arg5"),
                        StoryStatusDetail::class.java
                    ) as StoryStatusDetail
                }
            }
            if (Utils.isNotEmpty(args?.getString("section_id"))) {
                sectionId = args?.getString("section_id") ?: ""
            }

        }

    }

    /**
     * A trial_expired account gets BlockerDialog instead of the quiz; otherwise destination 1005
     * opens only when the story has an MCQ, with 6003 under requested_from and the section id when
     * known.
     */
    private fun startMCQFlow(hasMCQ: Boolean) {
        val args = Bundle()
        val accountStatus = userDetails?.accountDetails?.accountStatus
        if ("trial_expired" == accountStatus) {
            BlockerDialog.newInstance(null)
                .show(childFragmentManager, null)
        } else {
            if (hasMCQ) {
                args.putInt("requested_from", 6003)
                args.putString("arg1", storyId)
                args.putString("arg2", storyDetail?.storyType.orEmpty())
                if (sectionId != null) {
                    args.putString("section_id", sectionId)
                }
                openFragment(1005, args)
            }
        }
    }

    /**
     * Freezes the like animation once it passes 90 percent: an animated value of 0.93 becomes 93
     * and pauses it; any failure in the Float cast is printed and ignored.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (animation != null && animation.animatedValue != null) {
            try {
                val textToSet =
                    ((animation.animatedValue as Float) * 100).toInt()
                if (textToSet > 90) {
                    binding!!.lottieHeartState.pauseAnimation()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        private val TAG = NewStoryCompletedFragment::class.java.simpleName
        /**
         * Attaches the given Bundle as arguments, which extractArguments reads back in
         * onViewCreated.
         */
        fun newInstance(args: Bundle): NewStoryCompletedFragment {
            val fragment = NewStoryCompletedFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
