/*
 * Runs a multiple-choice quiz for one piece of content, which is an activity, a reading challenge,
 * a story or a news fread, chosen by the "requested_from" argument. The arguments set TYPE and the
 * content id, and TYPE then picks which view model loads the questions and which one receives each
 * answer. Questions are shown one at a time through a 1-based page counter, and the submit button
 * handles both submitting and advancing. Each answer is marked on screen, and each submission is
 * logged to several analytics sinks. After the last question the fragment opens a completion or
 * streak screen, or goes back.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.controller.database.entity.home.OptionDetail
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.controller.database.entity.home.ReadingDetail
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.modals.McqCardViewProps
import com.application.freadom.modals.request.SubmitMcqAnswer
import com.application.freadom.modals.response.MCQResponse
import com.application.freadom.modals.response.MCQResponseWrapper
import com.application.freadom.modals.response.newsFreadFlow.StreakStatusDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.freads.NewsFreadViewModel
import com.application.freadom.viewmodels.home.HomeViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.story.StoryViewModel

import io.branch.referral.util.BranchEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Listens for clicks on its own option, submit and cancel views, and relies on BaseFragment for
 * openFragment, navigateBack, the analytics senders, handleError and compositeDisposable.
 */
class ActivityMcqFragment : BaseFragment(), View.OnClickListener, Constants.MCQ {
    val TAG: String = "ActivityMcqFragment"

    private var storyViewModel: StoryViewModel? = null
    private var newsFreadViewModel: NewsFreadViewModel? = null
    private var homeViewModel: HomeViewModel? = null

    private var activityId: String? = null
    private var activityName: String? = null
    private var storyId: String? = null
    private var storyName: String? = null
    private lateinit var storyType: String
    private var freadId: String? = null
    private var freadName: String? = null
    private var freadDate: String? = null

    private lateinit var sectionId: String
    private var readingChallenegName: String? = null
    private var shareExperienceType: String? = null
    /**
     * Defaults to 1004, the activity flow, when the argument is missing; 6003 is the story flow
     * and 9005 the news fread flow.
     */
    private var reqFrom: Int = 1004
    /**
     * Holds "activity_mcq", "story_mcq" or "flash_mcq" once extractArguments has run, and every
     * later branch switches on it. It stays empty for any other request code.
     */
    private var TYPE: String = ""

    private var pbMcqQuestionProgress: ProgressBar? = null
    private var tvQuestionCount: TextView? = null
    private var tvTotalQuestionCount: TextView? = null
    private var tvBackButton: TextView? = null
    private var ivCancelButton: ImageView? = null

    private var llMcqContainer: LinearLayout? = null

    var llTopQuestionCard: LinearLayout? = null
    private var tvFirstQuestionText: TextView? = null
    var llMiddleQuestionCard: LinearLayout? = null

    private var btnSubmit: TextView? = null

    private var mcqResponse: MCQResponse? = null

    /**
     * Holds the four option buttons, where index i is the i-th option of the current question; the
     * layout offers no more than four.
     */
    private val btnOptions = arrayOfNulls<Button>(4)
    var card1: McqCardViewProps? = null
    var card2: McqCardViewProps? = null
    var card3: McqCardViewProps? = null

    /**
     * Index of the highlighted option button, or -1 when none is picked; it is reset after each
     * question.
     */
    private var selectedOption = -1
    /**
     * After a wrong answer, this is the index of the correct option highlighted next to it, so
     * moveToNextQuestion can restyle it; otherwise it stays -1.
     */
    private var correctAnsPos = -1

    private var questionList: List<QuestionDetail>? = null
    /**
     * True when the question on screen arrived from the server with an answer already submitted.
     * It is set only in showThisQuestion, never after a submission in this session, and that is
     * how the last-page branch in onClick tells a fresh answer from a revisit.
     */
    private var isCurrentQuestionAnswered: Boolean = false
    /**
     * Remains true while the current question still needs a server submission. A successful submit
     * response sets it false so the next tap advances instead of resubmitting.
     */
    private var shouldSubmitQuestion: Boolean = true

    /**
     * Cleared by any wrong answer, including wrong answers already on record that are replayed for
     * answered questions, and passed to the streak screen.
     */
    private var isAllAnsCorrect = true
    /**
     * Placeholder count used until the question list arrives; showQuestionList replaces it with
     * the list size.
     */
    private var totalPageCount = 4
    /**
     * 1-based index of the question on screen. Question data is always read at currentPageCount -
     * 1, so page 3 of 3 reads index 2.
     */
    private var currentPageCount = 1

    companion object {
        /**
         * Creates the fragment with the caller's bundle, which must carry "requested_from" plus
         * the content id in "arg1" for that flow.
         */
        fun newInstance(args: Bundle): ActivityMcqFragment {
            val fragment = ActivityMcqFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_do_mcq, container, false)
    }

    /**
     * Arguments must be read before initComponents, because its id checks and its choice of
     * question source depend on reqFrom and TYPE.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractArguments()
        initComponents(view)
    }

    /**
     * Hides any loader left showing by a pending request when the fragment leaves the foreground.
     */
    override fun onPause() {
        AppLog.i(TAG, "On Pause")
        Utils.hideLoader()
        super.onPause()
    }

    /**
     * Sends the four option buttons to selectThisOption with their 0-based index. The submit
     * button then acts in one of three modes: it submits an unanswered question, it advances to
     * the next page, or on the last page it finishes the quiz.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_option1 -> {
                selectThisOption(0)
            }
            R.id.btn_option2 -> {
                selectThisOption(1)
            }
            R.id.btn_option3 -> {
                selectThisOption(2)
            }
            R.id.btn_option4 -> {
                selectThisOption(3)
            }
            R.id.btn_submit -> {
                // Only a question that still needs submitting goes to the server, and only after
                // the login and option checks pass.
                if (shouldSubmitQuestion && !isCurrentQuestionAnswered) {
                    if (checkInputValidations()) {
                        if (!questionList.isNullOrEmpty()) {
                            submitCurrentQuestion()
                        }
                    }
                } else {
                    // Advancing applies while pages remain. For example, with 5 questions on page
                    // 2 the counter moves to 3, and shouldSubmitQuestion is set true only after
                    // showThisQuestion has loaded the new question's answered state.
                    if (currentPageCount < totalPageCount) {
                        AppLog.d(
                            TAG,
                            "current page count:" + currentPageCount + "   total page count" + totalPageCount + "Inside onClick()"
                        )
                        btnSubmit!!.text = if (shouldSubmitQuestion && !isCurrentQuestionAnswered) "Submit" else "Next"
                        moveToNextQuestion()
                        shouldSubmitQuestion = true
                    } else {
                        // On the last page the latest server response, if any, is passed on as
                        // JSON under "arg4" for the completion screen.
                        val bundle = Bundle()
                        mcqResponse?.let { bundle.putString("arg4", JsonUtils.jsonify(it)) }
                        if (TYPE == "activity_mcq") {
                            // A last question answered in this session leads on to the completion
                            // step. A last question that was already answered when it loaded only
                            // goes back.
                            if (!isCurrentQuestionAnswered) {
                                moveToActivityCompletedScreen(bundle)
                            } else {
                                navigateBack()
                            }
                        } else if (TYPE == "story_mcq") {
                            if (!isCurrentQuestionAnswered) {
                                moveToStoryCompletedScreen(bundle)
                            } else {
                                navigateBack()
                            }
                        } else if (TYPE == "flash_mcq") {
                            if (!isCurrentQuestionAnswered) {
                                requestChildStreakStatus()
                            } else {
                                navigateBack()
                            }
                        }
                    }
                }
            }
            R.id.iv_cancel_button -> {
                navigateBack()
            }
        }
    }

    /**
     * Adds the activity id, the flow type and the experience type to the bundle and opens
     * completion screen 1006.
     */
    private fun moveToActivityCompletedScreen(data: Bundle) {
        data.putString("arg1", activityId)
        data.putString("arg2", TYPE)
        data.putString("arg3", shareExperienceType)
        openFragment(1006, data)
    }

    /**
     * For a story whose type is "read", compared without case, this only goes back. Otherwise it
     * opens screen 1014 with the story id and type, the section id, and the recommended story id
     * when the response carries a non-empty one.
     */
    private fun moveToStoryCompletedScreen(data: Bundle) {
        if (storyType.equals("read", true)) {
            navigateBack()
        } else {
            data.putString("arg1", storyId)
            data.putString("arg2", TYPE)
            mcqResponse?.let {
                if (it.recommendedStory != null) {
                    if (Utils.isNotEmpty(it.recommendedStory!!.storyId)) {
                        data.putString("arg3", it.recommendedStory!!.storyId)
                    }
                }
            }
            data.putString("section_id",sectionId)
            openFragment(1014, data)
        }
    }

    /**
     * Fetches the child's streak status after a finished news fread quiz and passes the result to
     * updateChildStreakUI on the main thread. Nothing happens unless the fragment is attached.
     */
    private fun requestChildStreakStatus() {
        if (isAdded) {
            Utils.showLoader(activity, getString(R.string.loading))
            // This UserViewModel is scoped to this fragment. On a failure no screen opens; the
            // loader is hidden and a toast is shown, and the user can tap the button again.
            val viewModel: UserViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
            compositeDisposable.add(
                viewModel.getStreakStatus("False").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        updateChildStreakUI(it)
                    }, {
                        Utils.hideLoader()
                        Utils.showToast(activity, getString(R.string.error_general))
                    })
            )
        }
    }

    /**
     * A null status opens nothing. Otherwise it opens screen 9003 with the streak type, whether
     * every answer was right, a fixed true flag, the update time and the fread date, and marks the
     * request as coming from 1005.
     */
    private fun updateChildStreakUI(streakStatusDetail: StreakStatusDetail?) {
        streakStatusDetail?.let {
            val bundle = Bundle()
            bundle.putString("arg1", streakStatusDetail.type)
            bundle.putBoolean("arg2", isAllAnsCorrect)
            bundle.putBoolean("arg3", true)
            bundle.putString("arg4", streakStatusDetail.updatedTime)
            bundle.putString("arg5", freadDate)
            bundle.putInt("requested_from", 1005)
            openFragment(9003, bundle)
        }
    }

    /**
     * Each flow needs its own content id: activityId for 1004, storyId for 6003 and freadId for
     * 9005. When that id is empty the fragment shows an error toast and goes back before any view
     * is bound or any request starts.
     */
    private fun initComponents(view: View) {
        if (reqFrom == 1004 && !Utils.isNotEmpty(activityId)) {
            Utils.showToast(activity, getString(R.string.error_general))
            navigateBack()
            return
        } else if (reqFrom == 6003 && !Utils.isNotEmpty(storyId)) {
            Utils.showToast(activity, getString(R.string.error_general))
            navigateBack()
            return
        } else if (reqFrom == 9005 && !Utils.isNotEmpty(freadId)) {
            Utils.showToast(activity, getString(R.string.error_general))
            navigateBack()
            return
        }

        pbMcqQuestionProgress = view.findViewById(R.id.pb_mcq_progress_indicator)
        tvQuestionCount = view.findViewById(R.id.tv_current_question_count)
        tvTotalQuestionCount = view.findViewById(R.id.tv_total_question_count)
        ivCancelButton = view.findViewById(R.id.iv_cancel_button)
        llMcqContainer = view.findViewById(R.id.ll_mcq_container)
        // The quiz container stays invisible until a non-empty question list arrives, when
        // animateRootContainer fades it in.
        llMcqContainer!!.alpha = 0F

        llTopQuestionCard = view.findViewById(R.id.ll_first_card_container)
        tvFirstQuestionText = view.findViewById(R.id.tv_first_question_card)
        btnSubmit = view.findViewById(R.id.btn_submit)
        tvFirstQuestionText!!.movementMethod = ScrollingMovementMethod()
        llMiddleQuestionCard = view.findViewById(R.id.ll_second_card_container)

        btnOptions[0] = view.findViewById(R.id.btn_option1)
        btnOptions[1] = view.findViewById(R.id.btn_option2)
        btnOptions[2] = view.findViewById(R.id.btn_option3)
        btnOptions[3] = view.findViewById(R.id.btn_option4)
        for (i in 0 until 4) {
            // Null-safe calls are used here because findViewById can return null when an id is
            // absent from the layout.
            btnOptions[i]?.setOnClickListener(this)
        }

        btnSubmit?.setOnClickListener(this)
        ivCancelButton!!.setOnClickListener(this)

        calculateDimensions(view)
        AppLog.d(
            TAG,
            "current page count:" + currentPageCount + "   total page count" + totalPageCount + "Inside init components()"
        )
        // At this point shouldSubmitQuestion is still true, so the first label reads "Submit".
        btnSubmit?.text = if (shouldSubmitQuestion) "Submit" else "Next"

        // The home and story view models are scoped to this fragment. The news fread view model is
        // scoped to the hosting activity, so it is shared with other fragments of that activity.
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        storyViewModel = ViewModelProvider(this).get(StoryViewModel::class.java)
        newsFreadViewModel =
            ViewModelProvider(requireActivity()).get(NewsFreadViewModel::class.java)
        // This must follow the view-model creation above, because the question loaders dereference
        // these view models with !!.
        observerQuestionList()
    }

    /**
     * Maps the request code to a flow type and reads that flow's ids. Each flow stores "arg1" as
     * its content id and reads "section_id", using an empty string when it is missing. Only the
     * story flow reads "arg2" as its story type, only the activity flow reads "arg3" as its
     * experience type, and the fread flow reads "arg2" and "arg3" as name and date.
     */
    private fun extractArguments() {
        arguments?.let {
            reqFrom = (it.getInt("requested_from", 1004))
            when (reqFrom) {
                6003 -> {
                    TYPE = "story_mcq"
                    storyId = it.getString("arg1")
                    it.getString("arg2")?.let { storyType = it }
                    sectionId = it.getString("section_id") ?: ""
                }
                1004 -> {
                    TYPE = "activity_mcq"
                    activityId = it.getString("arg1")
                    shareExperienceType = it.getString("arg3")
                    sectionId = it.getString("section_id") ?: ""
                }
                9005 -> {
                    TYPE = "flash_mcq"
                    freadId = it.getString("arg1")
                    freadName = it.getString("arg2")
                    freadDate = it.getString("arg3")
                    sectionId = it.getString("section_id") ?: ""
                }
            }
        }
    }

    /**
     * Copies the story name from the story view model's detail lookup. A null id returns early,
     * and a missing detail leaves storyName unchanged.
     */
    private fun requestStoryName(storyId: String?) {
        val detail: StoryDetail? = storyViewModel!!.getStoryDetail(storyId ?: return)
        if (detail != null) {
            storyName = detail.storyName
        }
    }

    /**
     * Copies the activity name from the home view model's detail lookup, leaving it unchanged when
     * no detail comes back.
     */
    private fun requestActivityName(activityId: String?) {
        val detail: ActivityDetail? = homeViewModel?.getActivityDetail(activityId)
        if (detail != null) {
            activityName = detail.name
        }
    }

    /**
     * Copies the reading challenge name from the home view model's lookup of the given id, leaving
     * it unchanged when no detail comes back.
     */
    private fun requestReadingChallengeName(activityId: String?) {
        val detail: ReadingDetail? = homeViewModel!!.getReadingChallengeDetail(activityId)
        if (detail != null) {
            readingChallenegName = detail.name
        }
    }

    /**
     * Chooses the question source. An activity whose experience type is "exp_reading" loads
     * reading challenge questions; any other activity loads activity questions, a story loads
     * story questions and a fread loads flash quiz questions. The retry button in showQuestionList
     * calls this again.
     */
    private fun observerQuestionList() {
        if (TYPE == "activity_mcq") {
            if (Utils.isNotEmpty(shareExperienceType) && shareExperienceType == "exp_reading") {
                observeReadingQuestionsList()
            } else {
                observeActivityQuestionsList()
            }
        } else if (TYPE == "story_mcq") {
            observeStoryQuestionList()
        } else if (TYPE == "flash_mcq") {
            observeFlashQuizQuestionList()
        }
    }

    /**
     * All four loaders follow the same pattern. They show a loader while attached, fetch on the io
     * scheduler and deliver on the main thread. An error is turned into an empty list, so
     * showQuestionList offers a retry.
     */
    private fun observeStoryQuestionList() {
        if (isAdded) {
            Utils.showLoader(activity, getString(R.string.loading))
        }
        compositeDisposable.add(storyViewModel!!.getStoryQuestionList(storyId).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                AppLog.e(TAG, "Question List: " + JsonUtils.jsonify(it))
                showQuestionList(it)
            }, {
                showQuestionList(ArrayList())
                AppLog.e(TAG, "Question List: Error - " + it.localizedMessage)
            })
        )
    }

    /**
     * Reading challenge questions are fetched by activityId, because that id is also the reading
     * challenge id.
     */
    private fun observeReadingQuestionsList() {
        if (isAdded) {
            Utils.showLoader(activity, getString(R.string.loading))
        }
        compositeDisposable.add(homeViewModel!!.getReadingQuestionList(activityId).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                AppLog.e(TAG, "Story Question List: " + JsonUtils.jsonify(it))
                showQuestionList(it)
            }, {
                showQuestionList(ArrayList())
                AppLog.e(TAG, "Story Question List: Error - " + it.localizedMessage)
            })
        )
    }

    private fun observeActivityQuestionsList() {
        if (isAdded) {
            Utils.showLoader(activity, getString(R.string.loading))
        }
        compositeDisposable.add(homeViewModel!!.getActivityQuestionList(activityId).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                AppLog.e(TAG, "Question List: " + JsonUtils.jsonify(it))
                showQuestionList(it)
            }, {
                showQuestionList(ArrayList())
                AppLog.e(TAG, "Question List: Error - " + it.localizedMessage)
            })
        )
    }

    /**
     * Fetches the fread's questions through the activity-scoped news fread view model.
     */
    private fun observeFlashQuizQuestionList() {
        if (isAdded) {
            Utils.showLoader(activity, getString(R.string.loading))
        }
        compositeDisposable.add(newsFreadViewModel!!.getFlashQuizQuestionList(freadId)
            .subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe({
                AppLog.e(TAG, "Question List: " + JsonUtils.jsonify(it))
                showQuestionList(it)
            }, {
                showQuestionList(ArrayList())
                AppLog.e(TAG, "Question List: Error - " + it.localizedMessage)
            })
        )
    }

    /**
     * A logged-out user is sent to the login and sign-up screen, and the submit is cancelled. A
     * logged-in user who has picked no option sees an alert instead. The method returns true only
     * when both checks pass.
     */
    private fun checkInputValidations(): Boolean {
        val activity: BaseActivity? = activity as BaseActivity?
        if (!activity!!.isUserLoggedIn()) {
            activity.moveToLoginSignUpActivity(null, false)
            return false
        } else if (selectedOption == -1) {
            Utils.showAlertDialog(
                activity,
                getString(R.string.error_select_option),
                null,
                null,
                "Ok"
            )
            return false
        }
        return true
    }

    /**
     * Marks the chosen option by comparing its id with the question's validOptionId on the client
     * side; the server's isValidAnswer is used only for analytics. For example, with option ids
     * [a,b,c,d], valid id c and a pick of 0, button 0 turns to the incorrect style, the loop finds
     * c at j=2 and highlights it, and correctAnsPos becomes 2. With no list or no pick, nothing is
     * marked.
     */
    private fun showIsAnswerCorrect(selectedOption: Int) {
        questionList?.let { questionList ->
            if (questionList.isNotEmpty() && selectedOption != -1) {
                // This gives the pick the raised layout and the correct background first; a wrong
                // pick then has that background replaced below.
                adjustSelectedOptionPadding(selectedOption)

                val validOptionId = questionList[currentPageCount - 1].validOptionId
                //selected option is wrong
                if (validOptionId != (questionList)[currentPageCount - 1].optionList[selectedOption].id) {
                    isAllAnsCorrect = false
                    btnOptions[selectedOption]?.setBackgroundResource(R.drawable.bg_incorrect_mcq)
                    for (j in btnOptions.indices) {
                        AppLog.i(
                            TAG,
                            "inside for: " + (questionList)[currentPageCount - 1].optionList[j].id
                        )
                        if (questionList[currentPageCount - 1].validOptionId == (questionList)[currentPageCount - 1].optionList[j].id) {
                            correctAnsPos = j
                            adjustSelectedOptionPadding(j)
                            break
                        }
                    }
                } else {
                    startHapticAnimation(requireContext(), 140L)
                    btnOptions[selectedOption]?.setBackgroundResource(R.drawable.bg_correct_mcq)
                }
                // The options are locked once the result is shown. This call also disables the
                // submit button, so callers re-enable it afterwards.
                shouldDisableOptions(true)
            }
        }
    }

    /**
     * Applies the raised look used for a marked option: zero margins, 26 dp left and 9 dp bottom
     * padding, and the correct background.
     */
    private fun adjustSelectedOptionPadding(selectedOption: Int) {
        val layoutParams = btnOptions[selectedOption]?.layoutParams as LinearLayout.LayoutParams
        layoutParams.bottomMargin = 0
        layoutParams.leftMargin = 0
        layoutParams.rightMargin = 0
        btnOptions[selectedOption]?.setPadding(Utils.dpToPx(26), 0, 0, Utils.dpToPx(9))
        btnOptions[selectedOption]?.setBackgroundResource(R.drawable.bg_correct_mcq)
        btnOptions[selectedOption]?.layoutParams = layoutParams
    }

    /**
     * Does a linear search of the current question's options for the given id and returns its
     * index, or -1 when no option matches. A -1 makes showIsAnswerCorrect mark nothing.
     */
    private fun getOptionPosFromId(optionId: String): Int {
        questionList!!.let { questionList ->
            for (i in 0 until questionList[currentPageCount - 1].optionList.size) {
                if (questionList[currentPageCount - 1].optionList[i].id == optionId) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Enables or disables all option buttons together. Whatever the argument, the submit button is
     * always disabled and dimmed to half opacity, and it becomes active again once an option is
     * picked or a result is shown.
     */
    private fun shouldDisableOptions(shouldDisable: Boolean) {
        for (i in btnOptions.indices) {
            btnOptions[i]?.isEnabled = !shouldDisable
        }
        btnSubmit?.isEnabled = false
        btnSubmit?.alpha = 0.5f
    }

    /**
     * Clears the previous pick's styling first, so only one option looks selected. It then raises
     * the new pick and enables the submit button.
     */
    private fun selectThisOption(optionToSelect: Int) {
        startHapticAnimation(requireContext())
        unSelectThisOption(selectedOption)
        val layoutParams = btnOptions[optionToSelect]?.layoutParams as LinearLayout.LayoutParams
        layoutParams.bottomMargin = 0
        layoutParams.leftMargin = 0
        layoutParams.rightMargin = 0
        btnOptions[optionToSelect]?.setPadding(Utils.dpToPx(26), 0, 0, Utils.dpToPx(9))
        btnOptions[optionToSelect]?.setBackgroundResource(R.drawable.bg_selected_mcq)
        btnOptions[optionToSelect]?.layoutParams = layoutParams
        selectedOption = optionToSelect

        btnSubmit?.isEnabled = true
        btnSubmit?.alpha = 1f
    }

    /**
     * Restores an option to its resting look with 10 dp bottom margin, 12 dp side margins, 15 dp
     * left padding and the default background. An index of -1 is ignored.
     */
    private fun unSelectThisOption(selectedOption: Int) {
        if (selectedOption != -1) {
            val layoutParams =
                btnOptions[selectedOption]?.layoutParams as LinearLayout.LayoutParams
            layoutParams.bottomMargin = Utils.dpToPx(10)
            layoutParams.leftMargin = Utils.dpToPx(12)
            layoutParams.rightMargin = Utils.dpToPx(12)
            btnOptions[selectedOption]?.setPadding(Utils.dpToPx(15), 0, 0, 0)
            btnOptions[selectedOption]?.setBackgroundResource(R.drawable.backdround_mcq_option_layout)
            btnOptions[selectedOption]?.layoutParams = layoutParams
        }
    }

    /**
     * Shows the loader and sends the answer to the endpoint for the current flow. The dispatch
     * follows the same TYPE and "exp_reading" rules as observerQuestionList, so answers go to the
     * matching source.
     */
    private fun submitCurrentQuestion() {
        if (questionList != null && questionList!!.isNotEmpty()) {
            val map = HashMap<String, String>()
            map["question_id"] = questionList!![currentPageCount - 1].questionId
            map["question"] = questionList!![currentPageCount - 1].questionText
            if (Utils.isNotEmpty(shareExperienceType) && shareExperienceType == "exp_reading") {
                map["reading_challenge_id"] = activityId ?: ""
                map["reading_challenge_name"] = readingChallenegName ?: ""
            } else {
                map["activity_id"] = activityId ?: ""
                map["activity_name"] = activityName ?: ""
            }

            Utils.showLoader(activity, getString(R.string.loading))
            if (TYPE == "activity_mcq") {
                if (Utils.isNotEmpty(shareExperienceType) && shareExperienceType == "exp_reading") {
                    submitReadingChallengeQuestion()
                } else {
                    submitActivityQuestion()
                }
            } else if (TYPE == "story_mcq") {
                submitStoryQuestion()
            } else if (TYPE == "flash_mcq") {
                submitFlashQuizQuestion()
            }
        }
    }

    /**
     * Each submit method builds a SubmitMcqAnswer from the selected child id in prefs, the content
     * id, the current question id and the chosen option's id. On success it logs the submission to
     * each analytics sink with the server's isValidAnswer, which counts as false when the result
     * is null, and then updates the screen. Errors go to handleError.
     */
    private fun submitStoryQuestion() {
        val answer = SubmitMcqAnswer()
        answer.childId = Prefs.getPrefsString("selectedChildId")
        answer.storyId = storyId
        answer.questionId = questionList!![currentPageCount - 1].questionId
        val optionId = questionList!![currentPageCount - 1].optionList[selectedOption]!!.id
        answer.optionId = optionId
        compositeDisposable.add(storyViewModel!!.requestSubmitStoryQuestion(answer)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                registerSubmitQuestionEventCleverTap(questionList!![currentPageCount - 1], storyId, "Story", optionId, it.result?.isValidAnswer ?: false)
                registerSubmitQuestionEventFirebaseFacebook(questionList!![currentPageCount - 1], storyId, "Story", optionId, it.result?.isValidAnswer ?: false)
                registerSubmitQuestionEventBranch(questionList!![currentPageCount - 1], storyId, "Story", optionId, it.result?.isValidAnswer ?: false)
                updateQuestionSubmittedUI(it)
            }, {
                handleError(it)
            })
        )
    }

    /**
     * For a reading challenge, activityId is sent as the reading id, and the submission is logged
     * with the content type "Activity".
     */
    private fun submitReadingChallengeQuestion() {
        val answer = SubmitMcqAnswer()
        answer.childId = Prefs.getPrefsString("selectedChildId")
        answer.readingId = activityId
        answer.questionId = questionList!![currentPageCount - 1].questionId
        val optionId = questionList!![currentPageCount - 1].optionList[selectedOption]!!.id
        answer.optionId = optionId
        compositeDisposable.add(homeViewModel!!.requestSubmitReadingQuestion(answer)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                registerSubmitQuestionEventCleverTap(questionList!![currentPageCount - 1], activityId, "Activity", optionId, it.result?.isValidAnswer ?: false)
                registerSubmitQuestionEventFirebaseFacebook(questionList!![currentPageCount - 1], activityId, "Activity", optionId, it.result?.isValidAnswer ?: false)
                registerSubmitQuestionEventBranch(questionList!![currentPageCount - 1], activityId, "Activity", optionId, it.result?.isValidAnswer ?: false)
                updateQuestionSubmittedUI(it)
            }, {
                handleError(it)
            })
        )
    }

    private fun submitActivityQuestion() {
        val answer = SubmitMcqAnswer()
        answer.childId = Prefs.getPrefsString("selectedChildId")
        answer.activityId = activityId
        answer.questionId = questionList!![currentPageCount - 1].questionId
        val optionId = questionList!![currentPageCount - 1].optionList[selectedOption]!!.id
        answer.optionId = optionId
        compositeDisposable.add(homeViewModel!!.requestSubmitActivityQuestion(answer)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                registerSubmitQuestionEventCleverTap(questionList!![currentPageCount - 1], activityId, "Activity", optionId, it.result?.isValidAnswer ?: false)
                registerSubmitQuestionEventFirebaseFacebook(questionList!![currentPageCount - 1], activityId, "Activity", optionId, it.result?.isValidAnswer ?: false)
                registerSubmitQuestionEventBranch(questionList!![currentPageCount - 1], activityId, "Activity", optionId, it.result?.isValidAnswer ?: false)
                updateQuestionSubmittedUI(it)
            }, {
                handleError(it)
            })
        )
    }

    /**
     * Sends a fread answer through the news fread view model, with freadId as the fread id.
     */
    private fun submitFlashQuizQuestion() {
        val answer = SubmitMcqAnswer()
        answer.childId = Prefs.getPrefsString("selectedChildId")
        answer.newsFreadId = freadId
        answer.questionId = questionList!![currentPageCount - 1].questionId
        val optionId = questionList!![currentPageCount - 1].optionList[selectedOption]!!.id
        answer.optionId = optionId
        compositeDisposable.add(newsFreadViewModel!!.submitFlashQuizMcqAnswer(answer)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                registerSubmitQuestionEventCleverTap(questionList!![currentPageCount - 1], freadId, "Fread news", optionId, it.result?.isValidAnswer ?: false)
                registerSubmitQuestionEventFirebaseFacebook(questionList!![currentPageCount - 1], freadId, "Fread news", optionId, it.result?.isValidAnswer ?: false)
                registerSubmitQuestionEventBranch(questionList!![currentPageCount - 1], freadId, "Fread news", optionId, it.result?.isValidAnswer ?: false)
                updateQuestionSubmittedUI(it)
            }, {
                handleError(it)
            })
        )
    }

    /**
     * Keeps the response for the completion screen and pushes any recommended story into the story
     * view model. It then marks the pick and relabels the button. If the response is not a
     * success, shouldSubmitQuestion stays true, so the next tap submits again. On the last page
     * the label is always "Done", for example on page 4 of 4.
     */
    private fun updateQuestionSubmittedUI(it: MCQResponseWrapper) {
        mcqResponse = it.result
        mcqResponse?.let {
            if (it.recommendedStory != null) {
                storyViewModel!!.updateStoryDetail(it.recommendedStory!!)
            }
        }
        shouldSubmitQuestion = !it.isSuccess
        showIsAnswerCorrect(selectedOption)
        AppLog.d(
            TAG,
            "current page count:" + currentPageCount + "   total page count" + totalPageCount + "Inside updateQuestionSubmittedUI()"
        )
        btnSubmit?.isEnabled = true
        btnSubmit?.alpha = 1f
        btnSubmit!!.text = if (currentPageCount == totalPageCount) "Done" else (if (shouldSubmitQuestion) "Submit" else "Next")
    }

    /**
     * Replays a result already submitted before the quiz loaded, by mapping the stored option id
     * back to a button index and marking it. The button then reads "Next", or "Done" on the last
     * page.
     */
    private fun showAnsweredOptionsUI() {
        val submittedAnsId = questionList!![currentPageCount - 1].submittedAnsId
        selectedOption = getOptionPosFromId(submittedAnsId)
        showIsAnswerCorrect(selectedOption)

        btnSubmit?.isEnabled = true
        btnSubmit?.alpha = 1f
        AppLog.d(
            TAG,
            "current page count:" + currentPageCount + "   total page count" + totalPageCount + "Inside showAnsweredOptionsUI()"
        )
        btnSubmit!!.text =
            if (currentPageCount == totalPageCount) "Done" else "Next"

    }

    /**
     * Stores the list and, when it has questions, sizes the progress bar and counters to it. For
     * example, 5 questions give max 5 and "/5". It then shows the question at the current page. An
     * empty or null list, which is also what a load error produces, opens a dialog where "Try
     * again" reloads and "Cancel" goes back.
     */
    private fun showQuestionList(questionList: List<QuestionDetail>?) {
        this.questionList = questionList
        if (!questionList.isNullOrEmpty()) {
            animateRootContainer()
            totalPageCount = questionList.size
            pbMcqQuestionProgress!!.max = totalPageCount
            tvTotalQuestionCount!!.text = "/$totalPageCount"
            pbMcqQuestionProgress!!.progress = currentPageCount
            tvQuestionCount!!.text = "Question " + currentPageCount
            showThisQuestion(questionList[currentPageCount - 1])
        } else if (isAdded) {
            Utils.showAlertDialog(
                activity,
                getString(R.string.error_question_not_available),
                null,
                false,
                object : AlertDialogResponseListener {
                    override fun onYesButtonClicked() {
                        observerQuestionList()
                    }

                    override fun onNoButtonClicked() {
                        navigateBack()
                    }

                },
                "Try again",
                "Cancel"
            )
        }
    }

    /**
     * A question counts as answered when its submittedAnsId is non-null. An answered question
     * replays its stored result. An unanswered one logs a view event and unlocks the options,
     * while the submit button stays disabled until a pick.
     */
    private fun showThisQuestion(question: QuestionDetail) {
        tvFirstQuestionText!!.text = question.questionText
        isCurrentQuestionAnswered = question.submittedAnsId != null

        val options: List<OptionDetail?>? = question.optionList
        updateOptionsUi(options)
        if (isCurrentQuestionAnswered) {
            showAnsweredOptionsUI()
        } else {
            registerViewQuestionEventCleverTap(question)
            shouldDisableOptions(false)
        }
    }

    /**
     * Logs a question view with the question id, the content id and type, and the flow type; the
     * story and activity flows also add the stored view flow id, and the fread flow does not.
     */
    private fun registerViewQuestionEventCleverTap(question: QuestionDetail) {
        val prefsString = Prefs.getPrefsString("view_flow_id")

        val eventMap = HashMap<String, Any>()
        eventMap["questionId"] =  question.questionId

        when (TYPE) {
            "story_mcq" -> {
                eventMap["contentId"] = storyId ?: ""
                eventMap["Content Type"] =  "Story"
                eventMap["view_id"] =  prefsString
            }
            "activity_mcq" -> {
                eventMap["contentId"] = activityId ?: ""
                eventMap["Content Type"] =  "Activity"
                eventMap["view_id"] =  prefsString
            }
            "flash_mcq" -> {
                eventMap["contentId"] = freadId ?: ""
                eventMap["Content Type"] =  "Fread news"
            }
        }
        eventMap["story_type"] =   TYPE
        sendCleverTapEvent("Viewquestion", eventMap)
    }

    /**
     * For stories and freads the content id comes from the question itself rather than the
     * contentID argument; for activities and reading challenges the argument is used, or an empty
     * string when it is null.
     */
    private fun registerSubmitQuestionEventCleverTap(question: QuestionDetail, contentID: String?, contentType: String, selectedOption: String, result: Boolean) {
        val eventMap = HashMap<String, Any>()
        eventMap["child_id"] = Prefs.getPrefsString("selectedChildId")
        val prefsString = Prefs.getPrefsString("view_flow_id")
        eventMap["questionId"] =  question.questionId

        when (TYPE) {
            "story_mcq" -> {
                eventMap["contentId"] = question.storyId
                eventMap["Content Type"] =  contentType
                eventMap["view_id"] =  prefsString
            }
            "activity_mcq" -> {
                eventMap["contentId"] = contentID ?: ""
                eventMap["Content Type"] =  contentType
                eventMap["view_id"] =  prefsString
            }
            "flash_mcq" -> {
                eventMap["contentId"] = question.newsFreadId
                eventMap["Content Type"] = contentType
                eventMap["view_id"] =  prefsString
            }
        }

        eventMap["OptionSelected"] =  selectedOption
        eventMap["RESULT"] =  result

        sendCleverTapEvent("Submitquestion", eventMap)
    }

    /**
     * Sends one bundle of submission details to both the Facebook and Firebase senders, using the
     * same content id rules as the method above.
     */
    private fun registerSubmitQuestionEventFirebaseFacebook(question: QuestionDetail, contentID: String?, contentType: String, selectedOption: String?, result: Boolean) {
        val bundle = Bundle()
        bundle.putString("child_id", Prefs.getPrefsString("selectedChildId"))
        val prefsString: String? = Prefs.getPrefsString("view_flow_id")
        bundle.putString("questionId", question.questionId)

        when (TYPE) {
            "story_mcq" -> {
                bundle.putString("contentId", question.storyId)
                bundle.putString("Content Type",  contentType)
                bundle.putString("view_id",  prefsString)
            }
            "activity_mcq" -> {
                bundle.putString("contentId", contentID ?: "")
                bundle.putString("Content Type",  contentType)
                bundle.putString("view_id",  prefsString)
            }
            "flash_mcq" -> {
                bundle.putString("contentId", question.newsFreadId)
                bundle.putString("Content Type", contentType)
                bundle.putString("view_id",  prefsString)
            }
        }

        bundle.putString("OptionSelected",  selectedOption)
        bundle.putBoolean("RESULT",  result)

        sendFacebookEvent("Submitquestion", bundle)
        sendFirebaseEvent("Submitquestion", bundle)
    }

    /**
     * Logs the same submission as a Branch custom event. RESULT is sent as the text "true" or
     * "false", because custom data properties take strings.
     */
    private fun registerSubmitQuestionEventBranch(question: QuestionDetail, contentID: String?, contentType: String, selectedOption: String?, result: Boolean) {
        val branchEvent = BranchEvent("Submitquestion")
        branchEvent.addCustomDataProperty("child_id", Prefs.getPrefsString("selectedChildId"))
        val prefsString: String? = Prefs.getPrefsString("view_flow_id")
        branchEvent.addCustomDataProperty("questionId", question.questionId)

        when (TYPE) {
            "story_mcq" -> {
                branchEvent.addCustomDataProperty("contentId", question.storyId)
                branchEvent.addCustomDataProperty("Content Type", contentType)
                branchEvent.addCustomDataProperty("view_id",  prefsString)
            }
            "activity_mcq" -> {
                branchEvent.addCustomDataProperty("contentId", contentID ?: "")
                branchEvent.addCustomDataProperty("Content Type",  contentType)
                branchEvent.addCustomDataProperty("view_id",  prefsString)
            }
            "flash_mcq" -> {
                branchEvent.addCustomDataProperty("contentId", question.newsFreadId)
                branchEvent.addCustomDataProperty("Content Type", contentType)
                branchEvent.addCustomDataProperty("view_id",  prefsString)
            }
        }

        branchEvent.addCustomDataProperty("OptionSelected",  selectedOption)
        branchEvent.addCustomDataProperty("RESULT",  result.toString())

        branchEvent.logEvent(requireContext())
    }

    /**
     * Shows a button for each option, up to four, and hides the rest. For example, three options
     * leave button 4 GONE.
     */
    private fun updateOptionsUi(options: List<OptionDetail?>?) {
        for (i in 0 until 4) {
            if (i < options!!.size) {
                btnOptions[i]?.visibility = View.VISIBLE
                btnOptions[i]?.text = options[i]!!.optionText
            } else {
                btnOptions[i]?.visibility = View.GONE
            }
        }
    }

    /**
     * Clears both the pick and any highlighted correct answer, because either may carry the raised
     * style. It then resets both indices to -1 and advances the counter, progress bar and label
     * before showing the next question.
     */
    private fun moveToNextQuestion() {
        unSelectThisOption(selectedOption)
        unSelectThisOption(correctAnsPos)
        correctAnsPos = -1
        selectedOption = -1
        currentPageCount++
        pbMcqQuestionProgress!!.progress = currentPageCount
        tvQuestionCount!!.text = "Question " + currentPageCount
        showThisQuestion(questionList!![currentPageCount - 1])
    }

    /**
     * Fades the quiz container from invisible to fully opaque over 400 ms.
     */
    private fun animateRootContainer() {
        llMcqContainer!!.animate().alpha(1f).setDuration(400).start()
    }

    /**
     * Waits for the first layout pass, then records the position and size of the top and middle
     * question cards. The listener removes itself first, so it runs once even though later layout
     * passes fire the same observer.
     */
    private fun calculateDimensions(view: View) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                card1 = McqCardViewProps()
                card1?.xPos = llTopQuestionCard?.x!!
                card1?.yPos = llTopQuestionCard?.y!!
                card1?.height = llTopQuestionCard?.height!!
                card1?.width = llTopQuestionCard?.width!!

                card2 = McqCardViewProps()
                card2?.xPos = llMiddleQuestionCard?.x!!
                card2?.yPos = llMiddleQuestionCard?.y!!
                card2?.height = llMiddleQuestionCard?.height!!
                card2?.width = llMiddleQuestionCard?.width!!

                AppLog.e(
                    TAG, "Dimensions: " + JsonUtils.jsonify(card1) + "\n" +
                            JsonUtils.jsonify(card2) + "\n" +
                            JsonUtils.jsonify(card3)
                )
            }
        })
    }

}
