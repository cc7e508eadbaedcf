/*
 * Shows the screen a child sees after finishing a story: points earned, an add-to-library toggle,
 * a share-experience entry and a recommended next story that opens by itself after a ten-second
 * countdown. onViewCreated parses the arguments first, then binds views and subscribes to two
 * StoryViewModel streams, one for the finished story and one for the suggested story. The
 * countdown starts either right away or from one of the rating-flow callbacks. shouldStartTimer
 * lets the confirm-redirect callback put the start off until onResume. The cancel and share clicks
 * stop the countdown; when it runs out, the suggested story opens in the stories activity.
 */
package com.application.freadom.fragments.stories

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.activities.BaseFragmentActivity
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.Story.StoryStatusDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.customviews.CircularSeekBar
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.extensions.getStoryTypeView
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.CommunicateToParentListener
import com.application.freadom.modals.request.FeedbackRequest
import com.application.freadom.modals.response.MCQResponse
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class StoryCompletedFragment : BaseFragment(), View.OnClickListener, CommunicateToParentListener {

    /**
     * Read from UserViewModel for the child id kept in prefs. When it is null, initComponents
     * neither opens the rating flow nor starts the countdown, so the suggested story never opens
     * by itself.
     */
    private var userDetails: User? = null
    private var storyId: String? = null
    private var args: Bundle? = null
    private var tvActivityName: TextView? = null
    /**
     * Only onConfirmRedirectToPlayStoreButtonClicked sets this. onResume reads it, and
     * startTimerForSuggestedStory clears it so that a later resume does not start the countdown
     * again.
     */
    private var shouldStartTimer = false
    private var ivBookmark: ImageView? = null
    private var llAddToLibrary: LinearLayout? = null
    private var tvLibrary: TextView? = null
    private var storyViewModel: StoryViewModel? = null
    private var storyDetail: StoryDetail? = null
    private var cvStory: RelativeLayout? = null
    private var suggestedStoryId: String? = null
    private var suggestedStoryDetail: StoryDetail? = null
    private var tvReadingTime: TextView? = null
    private var tvgenres: TextView? = null
    private var ivHasMcq: ImageView? = null
    private var ivBookMark: ImageView? = null
    private var TYPE = ""
    private var seekBar: CircularSeekBar? = null
    /**
     * Holds the countdown most recently started. The cancel-seekbar and share clicks cancel it
     * through a null-safe call, so a click before any countdown has started is harmless.
     */
    private var countDownTimer: CountDownTimer? = null
    private var tvLikesCount: TextView? = null
    /**
     * Parsed from the JSON in arg4. updateCompletedStoryUI reads it ahead of storystatus when it
     * fills in the points.
     */
    private var mcqResponse: MCQResponse? = null
    private var storystatus: StoryStatusDetail? = null
    private var tvActivityPoints: TextView? = null
    private var tvUserPoints: TextView? = null
    private var llShareExperience: LinearLayout? = null
    /**
     * Set to "exp_story" just before the share screen opens; onCommunicated later copies it into
     * the bundle it forwards.
     */
    private var shareExperienceType: String? = null
    private var rlSeekBarCancel: RelativeLayout? = null
    /**
     * Mirrors storyDetail.shared once the finished story has loaded.
     */
    private var isShared: Boolean? = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_story_completed,
            container,
            false
        )
    }

    /**
     * extractArguments has to run before initComponents, because initComponents decides from
     * storyId and suggestedStoryId which stories to load and whether to hide the recommendation
     * card.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().startHapticAnimation()
        extractArguments()
        initComponents(requireView())
    }

    /**
     * Starts the countdown that was put off while the user was away after confirming the redirect.
     */
    override fun onResume() {
        super.onResume()
        if (shouldStartTimer) {
            startTimerForSuggestedStory()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivCancel -> navigateBack()
            // Stops the auto-open and hides every countdown control. Nothing in this class brings
            // the countdown back afterwards except a rating-flow callback.
            R.id.cancelSeekBar -> {
                countDownTimer?.cancel()
                rlSeekBarCancel!!.visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.cancelSeekBar).visibility = View.GONE
                seekBar!!.visibility = View.GONE
            }
            R.id.cv_story -> openSuggestedStory()
            R.id.llAddToLibrary -> hitLikeCountAPI()
            // Stops the countdown so that the suggested story does not open over the share screen.
            // If the finished story has not loaded yet, storyDetail is null and the share path is
            // taken.
            R.id.llShareExperience -> {
                countDownTimer?.cancel()
                rlSeekBarCancel!!.visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.cancelSeekBar).visibility = View.GONE
                seekBar!!.visibility = View.GONE
                countDownTimer?.cancel()
                if (storyDetail != null && storyDetail!!.shared == true) {
                    navigateBack()
                } else {
                    shareExperienceType = "exp_story"
                    showShareFragment(storyId, "exp_story")
                }
            }
        }
    }

    /**
     * A child screen reports back with a bundle. The current share type is added under arg3 and
     * the bundle is passed to openFragment with the same code the share screen uses; a null type
     * is stored as null.
     */
    override fun onCommunicated(data: Bundle) {
        data.putString("arg3", shareExperienceType)
        openFragment(1008, data)
    }

    /**
     * Puts the story id under arg2 and the type under arg3, the same keys onCommunicated fills in.
     */
    private fun showShareFragment(storyId: String?, storyType: String?) {
        val args = Bundle()
        args.putString("arg2", storyId)
        args.putString("arg3", storyType)
        openFragment(1008, args)
    }

    /**
     * Does nothing until the suggested story has loaded or once the fragment is detached, so a
     * countdown that ends early is a no-op. The analytics event runs first because it writes the
     * new view_flow_id. The result is handed to the host activity, which is assumed to be a
     * BaseActivity.
     */
    private fun openSuggestedStory() {
        if (isAdded && suggestedStoryDetail != null) {
            registerEventForCleverTapStoryView()
            val args = Bundle()
            args.putInt(
                "arg_code",
                6004
            )
            args.putString("arg1", suggestedStoryDetail!!.storyType)
            args.putString("arg2", suggestedStoryDetail!!.storyId)
            args.putString(
                "arg5",
                "Recommended Stories"
            )
            args.putString(
                "arg6",
                "Story Completed page"
            )
            (activity as BaseActivity).moveToStoriesActivity(args, true)
        }
    }

    /**
     * Fields are filled only when arg2 equals "story_mcq"; note that on this route arg1 holds the
     * story id. For example, arg2 "story_mcq", arg1 "s1" and an empty arg3 give storyId "s1" and a
     * null suggestedStoryId, which hides the recommended card. Any other arg2 leaves storyId and
     * suggestedStoryId null.
     */
    private fun extractArguments() {
        args = arguments
        if (args != null) {
            if (args!!.getString("arg2") == "story_mcq") {
                TYPE = "story_mcq"
                storyId = args!!.getString("arg1")
                if (Utils.isNotEmpty(args!!.getString("arg3"))) suggestedStoryId =
                    args!!.getString("arg3")
                // The JSON strings in arg4 and arg5 are parsed only when they are non-empty, so
                // either points source may stay null.
                if (Utils.isNotEmpty(args!!.getString("arg4"))) mcqResponse = JsonUtils.objectify(
                    args!!.getString("arg4"), MCQResponse::class.java
                ) as MCQResponse
                if (Utils.isNotEmpty(args!!.getString("arg5"))) {
                    storystatus =
                        JsonUtils.objectify(
                            args!!.getString("arg5"),
                            StoryStatusDetail::class.java
                        ) as StoryStatusDetail
                }
            }
        }
    }

    /**
     * Binds the views and click listeners, loads the user, sets the commitment pref and starts the
     * two story loads before it chooses between the rating flow and the countdown.
     */
    private fun initComponents(view: View) {
        llShareExperience = view.findViewById(R.id.llShareExperience)
        tvActivityPoints = view.findViewById(R.id.tv_activity_freadom_points)
        tvUserPoints = view.findViewById(R.id.tv_user_freadom_points)
        tvActivityName = view.findViewById(R.id.tv_activity_name)
        tvLibrary = view.findViewById(R.id.tvLibrary)
        ivBookmark = view.findViewById(R.id.ivBookmark)
        llAddToLibrary = view.findViewById(R.id.llAddToLibrary)
        cvStory = view.findViewById(R.id.cv_story)
        tvReadingTime = view.findViewById(R.id.tv_reading_time)
        tvgenres = view.findViewById(R.id.tv_genres)
        //Image view
        ivBookMark = view.findViewById(R.id.ivBookmark)

        //Seekbar
        rlSeekBarCancel = view.findViewById(R.id.rlSeekBarCancel)
        seekBar = view.findViewById(R.id.seekBar)
        cvStory!!.setOnClickListener(this)

        //Click Listeners
        requireView().findViewById<ImageView>(R.id.ivCancel).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.cancelSeekBar).setOnClickListener(this)
        llShareExperience!!.setOnClickListener(this)
        llAddToLibrary!!.setOnClickListener(this)

        //Initialize View Model
        storyViewModel = ViewModelProvider(this).get(StoryViewModel::class.java)
        val viewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        val childId = Prefs.getPrefsString("selectedChildId")
        // getUserDetails returns its result directly rather than through a stream, so the
        // commitment flag and the rating decision below can use it at once.
        userDetails = viewModel.getUserDetails(childId)
        // When no user is stored for the selected child id, the commitment flag is cleared.
        setCommitmentStatus(userDetails)
        // Without a story id the points, library and share sections keep their layout defaults,
        // because updateCompletedStoryUI never runs.
        if (Utils.isNotEmpty(storyId)) {
            observeStoryDetail(storyId!!)
        }
        if (Utils.isNotEmpty(suggestedStoryId)) {
            observeSuggestedStoryStoryDetail(suggestedStoryId!!)
        } else {
            requireView().findViewById<CustomTextView>(R.id.tvRecommenededStory).visibility =
                View.GONE
            cvStory!!.visibility = View.GONE
        }

        // Open Rating Flow.
        userDetails?.let {
            if (it.showFeedback) {
                val ratingFeedbackListener = RatingFeedbackListener(it, viewModel)
                openRatingFlow(ratingFeedbackListener)
            } else {
                startTimerForSuggestedStory()
            }
        }
    }

    /**
     * The pref key ends with the child id: child "c7" gives "shouldShowCommitmentFlowc7". The flag
     * is true only when a user exists and has not taken the commitment.
     */
    private fun setCommitmentStatus(userDetails: User?) {
        val currentChildId = Prefs.getPrefsString("selectedChildId")
        if (userDetails != null && !userDetails.commitmentTaken) {
            Prefs.setPrefs("shouldShowCommitmentFlow$currentChildId", true)
        } else {
            Prefs.setPrefs("shouldShowCommitmentFlow$currentChildId", false)
        }
    }

    /**
     * Fetches on the io scheduler and delivers on the main thread. The subscription goes into
     * compositeDisposable, and errors go to handleError.
     */
    private fun observeStoryDetail(storyId: String) {
        compositeDisposable.add(
            storyViewModel!!.getStory(storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ detail -> updateCompletedStoryUI(detail) }
                ) { throwable -> handleError(throwable) })
    }

    /**
     * Points come from mcqResponse first, then storystatus, and are hidden when both are missing.
     * For example, freadomPointEarned 20 shows " 20 Points won".
     */
    private fun updateCompletedStoryUI(storyDetail: StoryDetail) {
        this.storyDetail = storyDetail
        AppLog.i("Story response", JsonUtils.jsonify(storyDetail))
        if (mcqResponse != null) {
            tvActivityPoints!!.visibility = View.VISIBLE
            tvUserPoints!!.visibility = View.VISIBLE
            tvActivityPoints!!.text =
                " " + mcqResponse!!.freadomPointEarned + " Points won"
            tvUserPoints!!.text = " " + mcqResponse!!.totalFreadomPoints
        } else if (storystatus != null) {
            tvActivityPoints!!.visibility = View.VISIBLE
            tvUserPoints!!.visibility = View.VISIBLE
            tvActivityPoints!!.text =
                " " + storystatus!!.freadomPointEarned + " Points won"
            tvUserPoints!!.text = " " + storystatus!!.totalFreadomPoints
        } else {
            tvActivityPoints!!.visibility = View.GONE
            tvUserPoints!!.visibility = View.GONE
        }

        if (userDetails != null) tvActivityName!!.text =
            userDetails!!.name + ", you have chosen a great book to read, happy reading."
        llAddToLibrary!!.visibility = View.VISIBLE
        // isLiked drives the library label: a liked story shows as already added.
        setLikeCount(storyDetail.isLiked)

        // shared is unwrapped with !!, so the loaded story is expected to carry a non-null shared
        // value.
        if (storyDetail.shared!!) {
            isShared = storyDetail.shared
            requireView().findViewById<CustomTextView>(R.id.tvExperience).text =
                "Experience Shared"
            requireView().findViewById<ImageView>(R.id.ivExperience)
                .setImageResource(R.drawable.iv_red_rounded_share)
        } else {
            isShared = storyDetail.shared
            requireView().findViewById<CustomTextView>(R.id.tvExperience).text =
                "Share Experience"
            requireView().findViewById<ImageView>(R.id.ivExperience)
                .setImageResource(R.drawable.iv_white_rounded_share)
        }
    }

    private fun observeSuggestedStoryStoryDetail(suggestedStoryId: String) {
        compositeDisposable.add(
            storyViewModel!!.getStory(suggestedStoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ detail -> updateSuggestedStoryUI(detail) }
                ) { throwable -> handleError(throwable) })
    }

    /**
     * The card and its heading are shown only after the suggested story has loaded. A missing
     * image URL is passed as an empty string together with the placeholder drawable.
     */
    private fun updateSuggestedStoryUI(suggestedStoryDetail: StoryDetail) {
        cvStory!!.visibility = View.VISIBLE
        requireView().findViewById<CustomTextView>(R.id.tvRecommenededStory).visibility =
            View.VISIBLE
        this.suggestedStoryDetail = suggestedStoryDetail
        ImageUtils.loadImageWithoutAnimation(
            requireContext(),
            suggestedStoryDetail.image ?: "",
            R.drawable.img_read_default_placeholder,
            requireView().findViewById(R.id.ivImage)
        )

        //Story Author
        requireView().findViewById<LinearLayout>(R.id.llAuthor).visibility =
            View.GONE
        // The author row is hidden first and shown again only when a name is present.
        val authorName = suggestedStoryDetail.authorName
        if (authorName != null) {
            requireView().findViewById<LinearLayout>(R.id.llAuthor).visibility =
                View.VISIBLE
            requireView().findViewById<CustomTextView>(R.id.tvStoryAuthor).text =
                authorName
        }

        //Story name
        requireView().findViewById<CustomTextView>(R.id.tvStoryName).text =
            suggestedStoryDetail.storyName

        //Story tags
        val tags = suggestedStoryDetail.skillTags
        // At most two tags are shown, each prefixed with '#'. For example,
        // ["reading","math","art"] gives "#reading" and "#math", and "art" is dropped.
        if (tags != null) {
            if (tags.size > 0) {
                val skillOne = requireView().findViewById<CustomTextView>(R.id.tvTag1)
                skillOne.visibility = View.VISIBLE
                skillOne.text = "#" + tags[0]
            }
            if (tags.size > 1) {
                val skillTwo =
                    requireView().findViewById<CustomTextView>(R.id.tvTag2)
                skillTwo.visibility = View.VISIBLE
                skillTwo.text = "#" + tags[1]
            }
        }
        //Story Type
        val storyType = suggestedStoryDetail.storyType
        if (storyType != null) {
            val textView =
                requireView().findViewById<CustomTextView>(R.id.tvStoryType)
            // The getStoryTypeView extension formats the type label onto this view.
            storyType.getStoryTypeView(textView)
        }
    }

    /**
     * Runs for 10000 ms and ticks every 5 ms. Progress is millisUntilFinished / 100, so it falls
     * from 100 at the start to 50 at 5000 ms and towards 0 at the end, matching the starting value
     * of 100.
     */
    private fun startTimerForSuggestedStory() {
        shouldStartTimer = false
        rlSeekBarCancel!!.visibility = View.VISIBLE
        seekBar!!.progress = 100
        countDownTimer =
            object : CountDownTimer(10000, 5) {
                override fun onTick(millisUntilFinished: Long) {
                    AppLog.i("Interval time", millisUntilFinished.toString())
                    AppLog.i("Interval progresss", (millisUntilFinished / 100).toString())
                    seekBar!!.progress = (millisUntilFinished / 100).toInt()
                }

                // The countdown controls are hidden whatever happens; the story opens only while
                // the fragment is still attached.
                override fun onFinish() {
                    rlSeekBarCancel!!.visibility = View.GONE
                    if (isAdded) openSuggestedStory()
                }
            }.start()
    }

    private fun setLikeCount(isLiked: Boolean) {
        if (isLiked) {
            ivBookmark!!.setImageResource(R.drawable.iv_red_rounded_library)
            tvLibrary!!.text = "Added to Library"
        } else {
            ivBookmark!!.setImageResource(R.drawable.iv_white_rounded_library)
            tvLibrary!!.text = "Add to Library"
        }
    }

    /**
     * Does nothing until the finished story has loaded. The label flips before the request so the
     * tap shows at once; the local isLiked value is not changed here.
     */
    private fun hitLikeCountAPI() {
        storyDetail?.let { storyDetail ->
            setLikeCount(!storyDetail.isLiked)
            requestLikeStory(storyDetail)
        }
    }

    /**
     * On success the returned value is stored against the story id through the view model, and
     * then a like event is sent with the view_flow_id kept in prefs. The host activity is expected
     * to be a BaseFragmentActivity.
     */
    private fun requestLikeStory(storyDetail: StoryDetail) {
        compositeDisposable.add(
            storyViewModel!!.requestStoryLike(storyDetail.storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ success ->
                    val storyId = storyDetail.storyId
                    storyViewModel!!.updateStoryLike(storyId, success)
                    (activity as BaseFragmentActivity?)!!.cleverTapEventForLikeDislikeStory(
                        storyDetail.storyId,
                        "Story complete page",
                        Prefs.getPrefsString("view_flow_id")
                    )
                }
                ) { throwable -> handleError(throwable) })
    }

    /**
     * A fresh UUID is written to prefs under view_flow_id on every call, even when no suggested
     * story has loaded. Later like events reuse that id.
     */
    private fun registerEventForCleverTapStoryView() {
        val selected_story = HashMap<String, Any>()
        val view_flow_id = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", view_flow_id)
        suggestedStoryDetail?.let { storyDetail ->
            selected_story["story_name"] = storyDetail.storyName
            selected_story["story_id"] = storyDetail.storyId
            selected_story["story_type"] = storyDetail.storyType
            selected_story["section_id"] = "Recommended Story on completion"
            selected_story["source_page_id"] = "Story complete page"
            selected_story["partner_source"] = storyDetail.source
            selected_story["view_id"] = view_flow_id
            val childId = Prefs.getPrefsString("selectedChildId")
            selected_story["child_id"] = childId
            // Missing tags are sent as an empty list rather than null.
            selected_story["Skill_tags"] = storyDetail.skillTags ?: emptyList<String>()
            sendCleverTapEvent("View Story", selected_story)
        }
    }

    /**
     * Declining the rating prompt starts the countdown at once.
     */
    override fun onNoButtonClicked() {
        super.onNoButtonClicked()
        startTimerForSuggestedStory()
    }

    /**
     * Accepting does not start the countdown, so the suggested story stays closed until the user
     * taps it.
     */
    override fun onYesButtonClicked() {
        super.onYesButtonClicked()
        AppLog.d("Story description", "Do nothing")
    }

    /**
     * A rating of 4 or lower starts the countdown; a 5 leaves it off. A null request does nothing,
     * and a request with a null rating would throw at the !!.
     */
    override fun onProceedButtonClicked(feedbackRequest: FeedbackRequest?) {
        super.onProceedButtonClicked(feedbackRequest)
        feedbackRequest?.let {
            if (feedbackRequest.rating!! <= 4) {
                startTimerForSuggestedStory()
            }
        }
    }

    /**
     * Refusing the redirect starts the countdown right away.
     */
    override fun onRejectRedirectToPlayStoreButtonClicked(shouldSendNegativeFeedback: Boolean) {
        super.onRejectRedirectToPlayStoreButtonClicked(shouldSendNegativeFeedback)
        startTimerForSuggestedStory()
    }

    /**
     * Puts the countdown off until the fragment resumes, after the user comes back from the
     * redirect.
     */
    override fun onConfirmRedirectToPlayStoreButtonClicked() {
        super.onConfirmRedirectToPlayStoreButtonClicked()
        shouldStartTimer = true
    }

    companion object {
        /**
         * The bundle should carry the keys that extractArguments reads (arg1 to arg5, with arg2
         * set to "story_mcq") for any story content to load.
         */
        fun newInstance(args: Bundle): StoryCompletedFragment {
            val fragment = StoryCompletedFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
