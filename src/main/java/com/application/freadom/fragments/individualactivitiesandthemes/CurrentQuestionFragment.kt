/*
 * Shows one quiz question and takes the child's answer, which can be a single choice among text,
 * image or audio options, a free-text answer, or a drag-to-reorder list. The question arrives as
 * JSON in the fragment arguments. The quiz type and the story, activity or news ids come from the
 * activity-scoped QuizViewModel, which also holds the answered flag shared with the host.
 * initComponents picks the views to show from the question and option categories. Taps go through
 * onOptionSelected and onSubmit, which send the answer to the endpoint for the quiz type and then
 * mark the result on screen. Progress and moving on are reported through the
 * AdapterResponseListener, which must be set with setListener before any submit.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.application.freadom.R
import com.application.freadom.adapters.individualactivitiesandthemes.RearrangeOptionsAdapter
import com.application.freadom.controller.database.entity.home.OptionDetail
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.databinding.FragmentCurrentQuestionBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.QuizViewModel
import com.application.freadom.viewmodels.freads.NewsFreadViewModel
import com.application.freadom.viewmodels.home.HomeViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import com.makeramen.roundedimageview.RoundedImageView
import android.text.Editable
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.utils.ScreenUtils
import androidx.constraintlayout.widget.ConstraintLayout
import android.net.Uri
import android.widget.SeekBar
import androidx.recyclerview.widget.ItemTouchHelper
import com.application.freadom.customviews.CustomButton
import com.application.freadom.utils.AppLog
import java.util.Locale
import com.application.freadom.modals.request.RearrangeOrderedAnswered
import com.application.freadom.modals.request.SubmitMcqAnswer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.application.freadom.modals.response.MCQResponseWrapper
import android.view.animation.AnimationUtils
import com.application.freadom.utils.Prefs
import io.branch.referral.util.BranchEvent

/**
 * Implements CurrentQuestionHandler and hands itself to the layout binding as its handler in
 * initComponents. The binding then routes play, select, submit and image taps back to the
 * overrides below.
 */
class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {

    // declaring view binding
    private lateinit var binding: FragmentCurrentQuestionBinding

    // declaring parameter values (arguments)
    private lateinit var currentQuestion: QuestionDetail
    /**
     * Filled from the "arg2" and "arg3" arguments and used only for the question-number label.
     * Both stay 0 when the arguments lack them.
     */
    private var totalQuestions: Int = 0
    private var currentQuestionNumber: Int = 0

    /**
     * Copied from QuizViewModel. Activity submissions send it as activityId, and reading-challenge
     * submissions send it as readingId.
     */
    private var activityId: String? = null
    /**
     * When this equals "exp_reading", an "activity_mcq" question goes to the reading-question
     * endpoint instead of the activity one.
     */
    private var shareExperienceType: String? = null
    /**
     * News id sent with flash quiz answers and reported as contentId in the view event for
     * "flash_mcq".
     */
    private var freadId: String? = null
    private var freadName: String? = null
    private var freadDate: String? = null

    /**
     * Quiz type read from QuizViewModel. The values "story_mcq", "activity_mcq" and "flash_mcq"
     * pick the submit endpoint and the analytics content id. Any other value sends no request.
     */
    private var TYPE: String? = null

    /**
     * Story id and story type for "story_mcq" quizzes. The type is only reported in the view
     * event.
     */
    private var storyId: String? = null
    private var storyType: String? = null


    /**
     * True when every reorder entry ended in its right place. It chooses between the green tick
     * and the red cross on iv_Rearrange_correct_wrong.
     */
    private var showGreenTick = false

    /**
     * At most one player exists, for either the question clip or one option clip. Null means
     * nothing is loaded, and disposeMediaPlayer releases the player and sets this back to null.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Main-thread handler created in initComponents. The 50 ms progress ticker and the delayed
     * keyboard focus both post to it, and disposeMediaPlayer clears everything pending on it at
     * once.
     */
    private var handler: Handler? = null

    /**
     * Scoped to the activity, so the answered flag, the quiz ids and the all-correct flag are
     * shared with the host and the other question pages.
     */
    private lateinit var quizViewModel: QuizViewModel

    /**
     * Scoped to this fragment. It sends story answers and receives the recommended story after a
     * submit.
     */
    private lateinit var storyViewModel: StoryViewModel

    /**
     * Scoped to this fragment. It sends activity answers and reading-challenge answers.
     */
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Scoped to the activity. It sends flash quiz answers for news reads.
     */
    private lateinit var newsFreadViewModel: NewsFreadViewModel
    /**
     * Created only for reorder questions. Its optionsList is the list the drag callback moves
     * items in, and updateData swaps what the rows show.
     */
    private lateinit var optionsAdapter: RearrangeOptionsAdapter
    /**
     * Becomes true when any drag ends. Reorder submits then send afterRearrangedList; otherwise
     * they send the option list in its received order.
     */
    private var checkIfUserRearrangesOrNot = false

    // flag to track if the current question view event is triggered already or not
    private var isViewEventTriggered = false

    companion object {
        /**
         * Callers pass a bundle holding "arg1" (question JSON), "arg2" (total questions) and
         * "arg3" (this question's number), the keys extractArguments reads.
         */
        fun newInstance(args: Bundle): CurrentQuestionFragment {
            val fragment = CurrentQuestionFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Completion routine for a player. It stops the clip, resets every play icon and progress
         * bar, releases the player and drops all pending handler posts, leaving the fragment with
         * no player.
         */
        private fun MediaPlayer.onMediaPlayerCompletion(self: CurrentQuestionFragment) {
            stop()
            self.onAudioCompletion()
            self.disposeMediaPlayer()
            self.handler?.removeCallbacksAndMessages(null)
        }

        /**
         * Error path for an activity reorder submit. It hides the loader and passes the throwable
         * to the fragment's handleError.
         */
        private fun rearrangeSubmitActivityQuestionError(
            fragment: CurrentQuestionFragment,
            it: Throwable
        ) {
            Utils.hideLoader()
            fragment.handleError(it)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentCurrentQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Arguments must be read before initComponents, because initComponents binds currentQuestion
     * straight away.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If "arg1" is empty, extractArguments starts navigating back but leaves currentQuestion
        // unset, and initComponents still runs next.
        extractArguments()
        initComponents()
    }

    /**
     * Runs after onViewCreated, so quizViewModel, binding and handler already exist. Each return
     * to the page resets the answered flag from submittedAnsId before redrawing the answered
     * state.
     */
    override fun onResume() {
        super.onResume()

        quizViewModel.setCurrentQuestionAnswered(currentQuestion.submittedAnsId != null)
        // For a free-text question, focus and the keyboard come 200 ms later through the shared
        // handler. A disposeMediaPlayer call inside that window removes this post too.
        if (currentQuestion.optionType == "quiz_option_type_subjective") {

            handler?.postDelayed({

                binding.etSubjectiveOption.requestFocus()

                Utils.showKeyboard(activity = requireActivity(), isShowing = true)

            }, 200L)
        }

        // Re-applies the answered look, or sends the view event once, each time the page resumes.
        checkIfAlreadyAnswered()
    }

    /**
     * "arg1" holds the question as JSON and is turned into QuestionDetail. If it is empty, a
     * general error toast appears and navigateBack is called. "arg2" and "arg3" are read either
     * way.
     */
    private fun extractArguments() {
        arguments?.let { bundle ->
            if (Utils.isNotEmpty(bundle.getString("arg1")))
                currentQuestion = JsonUtils.objectify(
                    bundle.getString("arg1"),
                    QuestionDetail::class.java
                ) as QuestionDetail
            else {
                Utils.showToast(requireContext(), getString(R.string.error_general))
                navigateBack()
            }

            // A missing key yields 0, so the label would read question 0 of 0.
            totalQuestions = bundle.getInt("arg2", 0)
            currentQuestionNumber = bundle.getInt("arg3", 0)
        }
    }

    /**
     * -1 means no option is chosen yet. The value indexes optionList and the four-slot view arrays
     * below.
     */
    private var selectedOption: Int = -1  //used to unselect the previously selected option when another option is selected
    /**
     * Each view array has one slot per option, up to four. initOptions fills only the group for
     * the question's option category, so the other groups stay null and any ?. call on them does
     * nothing.
     */
    private val buttonOptions = arrayOfNulls<Button>(4)
    private val imageButtonOptions = arrayOfNulls<RoundedImageView>(4)
    private val imageCorrectOrWrongIconsOptions = arrayOfNulls<RoundedImageView>(4)
    private val audioPlayerIcons = arrayOfNulls<ImageView>(4)
    private val audioOptionsButtons = arrayOfNulls<RelativeLayout>(4)
    private val audioProgressOptions = arrayOfNulls<ProgressBar>(4)
    private val audioTextOptions = arrayOfNulls<TextView>(4)
    private val audioCorrectOrWrongIconsOptions = arrayOfNulls<ImageView>(4)
    private val audioOptionsProgress = arrayOfNulls<RelativeLayout>(4)
    /**
     * Source currently loaded in mediaPlayer: 0 to 3 is an option clip, 5 is the question clip,
     * and -1 means none.
     */
    private var audioPlayingOption: Int = -1
    /**
     * Cleared whenever an option is unselected.
     */
    private var isAudioOptionSelected: Boolean = false
    /**
     * When false, onSubmit skips sending and only reports progress and moves to the next question.
     * updateQuestionSubmittedUI sets it back to true after each reply.
     */
    private var shouldSubmitCurrentQuestion: Boolean = true

    /**
     * lateinit, so setListener must run before onSubmit or any reply handler reaches it. Only
     * checkIfAlreadyAnswered checks isInitialized first.
     */
    private lateinit var listener: AdapterResponseListener

    fun setListener(callback: AdapterResponseListener) {
        listener = callback
    }

    /**
     * isQuestion chooses the seek bar or the option's progress bar. optionNo is 0 to 3 for an
     * option, and 5 loads the question's own clip in prepareMediaPlayer.
     */
    override fun onPlayMedia(isQuestion: Boolean, optionNo: Int) {
       playPauseMedia(isQuestion, optionNo)
    }

    /**
     * Tapping the option already chosen skips the haptic pulse and the unselect step, but still
     * reapplies the selected look and enables submit. On the first pick selectedOption is -1, so
     * unselectThisOption stops the question clip and resets its player controls instead. Example:
     * with option 0 chosen, tapping option 2 clears option 0, flags option 2 and highlights it.
     */
    override fun onOptionSelected(optionNo: Int) {
        if (optionNo != selectedOption) {
            requireContext().startHapticAnimation()
            unselectThisOption(selectedOption)
        }
        // The flag is stored on the option object inside the question, so it travels with the
        // question data.
        currentQuestion.optionList[optionNo].selected = true
        selectedOption = optionNo

        updateOptionsSelectedUi(optionNo)

        // Any choice enables submit with the enabled background and white text, the same look
        // toggleSubmitButton(true) gives.
        binding.btnSubmit.run {
            isEnabled = true
            setBackgroundResource(R.drawable.background_quiz_button_enabled)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    /**
     * A playing clip is released before anything else. A paused player is left alive.
     */
    override fun onSubmit() {
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                disposeMediaPlayer()
            }
        }
        //An already answered reorder question moves straight on
        if (currentQuestion.subCategory == "reorder") {
            // A non-null orderAnswered means the server already holds this order, so nothing is
            // sent. Here the next-question event fires before the progress event, the reverse of
            // the paths below.
            if (currentQuestion.orderAnswered != null) {
                listener.onAdapterResponded("next_question_update")

                listener.onAdapterResponded("question_progress_update")

                return
            }
        }

        //Submit only when allowed and not answered yet, otherwise move to the next question
        if(shouldSubmitCurrentQuestion) {
            // The flag lives in the activity-scoped QuizViewModel. Reply handlers, the subjective
            // branch of submitCurrentQuestion, initComponents and onResume set it.
            if (!quizViewModel.getCurrentQuestionAnswered()) {
                submitCurrentQuestion()
            } else {
                listener.onAdapterResponded("question_progress_update")
                listener.onAdapterResponded("next_question_update")
            }
        }else{
            listener.onAdapterResponded("question_progress_update")
            listener.onAdapterResponded("next_question_update")
        }
    }

    override fun onQuestionImageClicked() {
        var bundle= Bundle()
        // The dialog reads the image address from the "imageurl" key. The question's first media
        // entry is used.
        bundle.putString("imageurl",currentQuestion.media[0] as String)

        val mediaImageDialog = FullScreenImageDialog()
        mediaImageDialog.arguments=bundle
        // Shown with childFragmentManager, so the dialog belongs to this fragment.
        mediaImageDialog.show(childFragmentManager, "TAG")
    }

    /**
     * Public helper for a text question with text options. It writes the question text, then shows
     * the text and the text-option block. view!! means it may only run while the fragment's view
     * exists.
     */
    fun handlingTextQuestionsWithTextOptions() {
        view!!.findViewById<CustomTextView>(R.id.tvQuestionText).apply {
            text = currentQuestion.questionText
        }
        view!!.findViewById<CustomTextView>(R.id.tvQuestionText).isVisible=true
        view!!.findViewById<View>(R.id.incTextOptions).isVisible=true
    }
    /**
     * Public helper for an image question with text options. It loads the first media entry into
     * ivQuestionImage when a context is attached, then shows the image, the text-option block and
     * the question text.
     */
    fun handlingImageQuestionsWithTextOptions() {
        context?.let {
            ImageUtils.loadImageWithoutAnimation(
                context = it,
                imageUrl = currentQuestion.media[0] as String,
                imagePlaceHolder = R.drawable.img_activity_default_placeholder,
                imageView = view!!.findViewById<RoundedImageView>(R.id.ivQuestionImage)
            )
        }
        view!!.findViewById<RoundedImageView>(R.id.ivQuestionImage).isVisible=true
        view!!.findViewById<View>(R.id.incTextOptions).isVisible=true
        view!!.findViewById<CustomTextView>(R.id.tvQuestionText).isVisible=true
    }

    /**
     * Pauses a playing clip when the fragment stops. Nothing restarts it on return, so the user
     * must tap play again, and the player keeps its position.
     */
    override fun onStop() {
        super.onStop()
        mediaPlayer?.let {
            if(it.isPlaying) it.pause()

        }
    }

    /**
     * Releases the player and clears the handler when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposeMediaPlayer()
    }

    /**
     * Order on screen after the last drag, rebuilt in clearView from each row's id and label.
     * Reorder submits send it as positions 1 to n, and reply handlers compare it with the right
     * order.
     */
    private val afterRearrangedList: MutableList<OptionDetail> = mutableListOf()
    /**
     * After a reorder reply this points at currentQuestion.optionList itself. Sorting it in place
     * by order therefore also reorders the question's options.
     */
    private var correctOrderedList: MutableList<OptionDetail> = mutableListOf()
    /**
     * Separate copy of the option order as received. Because addAll copies the entries into a new
     * list, it keeps that order after optionList is sorted. It is used when no drag took place.
     */
    private var initialList: MutableList<OptionDetail> = mutableListOf()
    /**
     * Overwritten from QuizViewModel in getQuizDataFromParentFragment before any other use.
     */
    private var reqFrom=1004

    // Binds the question and shows the views matching its question and option categories
    private fun initComponents() {
        // The handler must exist before onResume, prepareMediaPlayer and playback post to it.
        handler = Handler()
        binding.question = currentQuestion
        // quizViewModel has to be set before getQuizDataFromParentFragment and
        // checkIfAlreadyAnswered read from it.
        quizViewModel = ViewModelProvider(requireActivity())[QuizViewModel::class.java]

        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        storyViewModel = ViewModelProvider(this)[StoryViewModel::class.java]
        newsFreadViewModel = ViewModelProvider(requireActivity())[NewsFreadViewModel::class.java]
        quizViewModel = ViewModelProvider(requireActivity())[QuizViewModel::class.java]

        // Snapshot taken before any code path can sort optionList in place.
        initialList.addAll(currentQuestion.optionList)
        getQuizDataFromParentFragment()
        // Positions the tick or cross for the number of options. This runs for every question,
        // reorder or not.
        aligningGreenTickIconReorder()

        // For "normal" questions, the pair of question and option categories chooses which blocks
        // become visible. A pair matched by no branch leaves the layout's default visibility.
        if (currentQuestion.subCategory == "normal") {
            if (currentQuestion.questionCategory == "image" &&
                currentQuestion.optionCategory == "text"
            ) {
                // Image question with text options.
                handlingImageQuestionsWithTextOptions()
            } else if (currentQuestion.questionCategory == "text" &&
                currentQuestion.optionCategory == "text" && currentQuestion.optionCategory != "audio"
            ) {
                // Text question with text options.
                handlingTextQuestionsWithTextOptions()
            } else if (currentQuestion.questionCategory == "audio" &&
                currentQuestion.optionCategory == "text"
            ) {

                // Audio question with text options. Nothing is loaded now, and the question clip
                // plays later through onPlayMedia.
                requireView().findViewById<CustomTextView>(R.id.tvQuestionText).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.llRecordingPlay).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.incTextOptions).visibility = View.VISIBLE

            } else if (currentQuestion.questionCategory == "audio" &&
                currentQuestion.optionCategory == "audio"
            ) {
                // Audio question with audio options: the question player, the question text and
                // the audio option rows are shown, and handlingAudioOptionsVisibility hides the
                // unused rows.
                requireView().findViewById<CustomTextView>(R.id.tvQuestionText).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.llRecordingPlay).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.incAudioOptions).visibility = View.VISIBLE
                handlingAudioOptionsVisibility()

            } else if (currentQuestion.questionCategory == "text" &&
                currentQuestion.optionCategory == "audio"
            ) {

                // Text question with audio options. The text option block is hidden so only the
                // audio rows show.
                requireView().findViewById<CustomTextView>(R.id.tvQuestionText).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.incTextOptions).visibility = View.GONE
                requireView().findViewById<View>(R.id.incAudioOptions).visibility = View.VISIBLE

                handlingAudioOptionsVisibility()
            } else if (currentQuestion.questionCategory == "image" &&
                currentQuestion.optionCategory == "image"
            ) {

                // Image question with image options. The question image and each option image are
                // loaded, and the text option block is hidden.
                requireView().findViewById<View>(R.id.incImageOptions).visibility = View.VISIBLE
                requireView().findViewById<CustomTextView>(R.id.tvQuestionText).visibility = View.VISIBLE
                context?.let {
                    ImageUtils.loadImageWithoutAnimation(
                        it,
                        currentQuestion.media[0],
                        R.drawable.img_activity_default_placeholder,
                        requireView().findViewById<RoundedImageView>(R.id.ivQuestionImage)
                    )
                }
                requireView().findViewById<RoundedImageView>(R.id.ivQuestionImage).visibility =
                    View.VISIBLE
                requireView().findViewById<View>(R.id.incTextOptions).visibility = View.GONE
                handlingImageOptionsVisibility()

            } else if (currentQuestion.questionCategory == "image" &&
                currentQuestion.optionCategory == "audio"
            ) {

                // Image question with audio options.
                requireView().findViewById<RoundedImageView>(R.id.ivQuestionImage).visibility =
                    View.VISIBLE
                requireView().findViewById<CustomTextView>(R.id.tvQuestionText).visibility = View.VISIBLE
                context?.let {
                    ImageUtils.loadImageWithoutAnimation(
                        it,
                        currentQuestion.media[0],
                        R.drawable.img_activity_default_placeholder,
                        requireView().findViewById<RoundedImageView>(R.id.ivQuestionImage)
                    )
                }
                requireView().findViewById<View>(R.id.incAudioOptions).visibility = View.VISIBLE
                handlingAudioOptionsVisibility()

            } else if (currentQuestion.questionCategory == "audio" &&
                currentQuestion.optionCategory == "image"
            ) {

                // Audio question with image options.
                requireView().findViewById<LinearLayout>(R.id.llRecordingPlay).visibility =
                    View.VISIBLE
                requireView().findViewById<CustomTextView>(R.id.tvQuestionText).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.incImageOptions).visibility = View.VISIBLE
                handlingImageOptionsVisibility()
            }
            // Checked after the chain as a separate if. Text with image matches none of the
            // branches above, so at most one block runs for a question.
            if (currentQuestion.questionCategory == "text" &&
                currentQuestion.optionCategory == "image"
            ) {

                requireView().findViewById<View>(R.id.incTextOptions).visibility = View.GONE
                requireView().findViewById<View>(R.id.incImageOptions).visibility = View.VISIBLE
                requireView().findViewById<CustomTextView>(R.id.tvQuestionText).visibility = View.VISIBLE
                handlingImageOptionsVisibility()
            }

        } else if (currentQuestion.subCategory == "reorder") {

            // An answered reorder question comes back with orderAnswered, where each entry holds
            // its right order and the child's selectedOrder. The list is shown locked with its
            // result.
            if (currentQuestion.orderAnswered != null) {
                // Show the question by its category
                when (currentQuestion.questionCategory) {
                    "image" -> {
                        // Each category shows its own question view. Any other category shows no
                        // question view.
                        requireView().findViewById<RoundedImageView>(R.id.ivQuestionImage).visibility =
                            View.VISIBLE
                        context?.let {
                            ImageUtils.loadImageWithoutAnimation(
                                it,
                                currentQuestion.media[0],
                                R.drawable.img_activity_default_placeholder,
                                requireView().findViewById<RoundedImageView>(R.id.ivQuestionImage)
                            )
                        }
                    }

                    "text" -> {
                        requireView().findViewById<CustomTextView>(R.id.tvQuestionText).visibility =
                            View.VISIBLE
                    }

                    "audio" -> {
                        requireView().findViewById<LinearLayout>(R.id.llRecordingPlay).visibility =
                            View.VISIBLE
                    }

                    else -> {
                        // Do nothing
                    }
                }

                // Show the rearrange options RecyclerView
                requireView().findViewById<RecyclerView>(R.id.rvRearrangeOptions).visibility =
                    View.VISIBLE

                // Map correctness for each option
                for (i in currentQuestion.orderAnswered.indices) {
                    // Each entry is marked correct when its right order equals the order the child
                    // chose. Example: (order 1, chose 1), (order 2, chose 3) and (order 3, chose
                    // 2) give true, false and false, so the red cross shows.
                    currentQuestion.orderAnswered[i].correct =
                        currentQuestion.orderAnswered[i].order == currentQuestion.orderAnswered[i].selectedOrder
                }

                // Update the green tick visibility based on option correctness
                showGreenTick = currentQuestion.orderAnswered.all { it.correct }
                // A non-empty list with every entry right shows the green tick, and any wrong
                // entry shows the red cross. An empty orderAnswered counts as all right.
                if (showGreenTick) {
                    requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).visibility =
                        View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong)
                        .setImageResource(R.drawable.ic_green_tick)
                } else if (showGreenTick.not()) {
                    requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).visibility =
                        View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong)
                        .setImageResource(
                            R.drawable.ic_red_cross_80
                        )
                }

                // Initialize the options adapter
                optionsAdapter = RearrangeOptionsAdapter()
                // A fresh adapter is attached for this question's list.
                binding.rvRearrangeOptions.adapter = optionsAdapter
                // Because this is already answered, the button reads Next and onSubmit only moves
                // on.
                binding.btnSubmit.text = getString(R.string.label_button_next)

                // Update data in the adapter
                optionsAdapter.updateData(currentQuestion.orderAnswered)

                // Set up option rearranging after data binding
                setupOptionRearranging()

                // Enable the submit button
                toggleSubmitButton(true)
            }
            else {
                // Unanswered reorder question: the options show in their received order and can be
                // dragged.
                requireView().findViewById<RecyclerView>(R.id.rvRearrangeOptions).visibility =
                    View.VISIBLE
                when (currentQuestion.questionCategory) {
                    "image" -> {
                        requireView().findViewById<RoundedImageView>(R.id.ivQuestionImage).visibility =
                            View.VISIBLE
                        context?.let {
                            ImageUtils.loadImageWithoutAnimation(
                                it,
                                currentQuestion.media[0],
                                R.drawable.img_activity_default_placeholder,
                                requireView().findViewById<RoundedImageView>(R.id.ivQuestionImage)
                            )
                        }
                    }

                    "text" -> {
                        requireView().findViewById<CustomTextView>(R.id.tvQuestionText).visibility =
                            View.VISIBLE
                    }

                    "audio" -> {
                        requireView().findViewById<LinearLayout>(R.id.llRecordingPlay).visibility =
                            View.VISIBLE
                    }

                    else -> {
                        // Do nothing
                    }
                }

                // A fresh adapter receives optionList. From here on drags move items inside
                // optionsAdapter.optionsList.
                optionsAdapter = RearrangeOptionsAdapter()
                binding.rvRearrangeOptions.adapter = optionsAdapter
                optionsAdapter.updateData(currentQuestion.optionList)

                setupOptionRearranging()
                toggleSubmitButton(true)
            }
        }
        // Binds the question again and sets this fragment as the layout's handler for taps.
        binding.question = currentQuestion
        binding.handler = this

        // The label takes the current number and the total, for example 3 and 5 for the third of
        // five questions.
        binding.tvQuestionNumber.text =
            getString(R.string.label_question_no, currentQuestionNumber, totalQuestions)

        binding.tvQuestionText.apply {
            // ScreenUtils picks the font size from the question text's length.
            textSize = ScreenUtils.getTextFont(currentQuestion.questionText.length)
        }
        // initOptions must run before the long-click loop and updateOptionsUi below, since both
        // read the view arrays it fills.
        initOptions()

        // Enable the button only when text is not empty
        binding.etSubjectiveOption.addTextChangedListener(object : android.text.TextWatcher {
            // Edits to the free-text field turn submit on when it holds text and off when it is
            // empty.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Enable or disable the submit button based on text length
                toggleSubmitButton(!s.isNullOrEmpty())
            }
        })

        // Only image questions have views in imageButtonOptions, so only they get this listener. A
        // long press shows the option's first correctOption when its isCorrect field equals "true"
        // ignoring case, and an empty toast otherwise.
        for (i in imageButtonOptions.indices) {
            imageButtonOptions[i]?.setOnLongClickListener {
                // Show a toast with the saved value when the image is long-pressed
                toast(
                    if (currentQuestion.options?.get(i)
                            ?.isCorrect?.equals("true", ignoreCase = true) == true
                    )
                        currentQuestion.options?.get(i)?.correctOption?.get(0) ?: ""
                    else
                        ""
                )
                // Returning true marks the long press as consumed, so no click follows it.
                true // Return true if the long click is handled
            }
        }

        // A stored submittedAnsId marks the question as answered, as happens when a page is
        // revisited. checkIfAlreadyAnswered then locks the options and draws the result.
        quizViewModel.setCurrentQuestionAnswered(currentQuestion.submittedAnsId != null)
        checkIfAlreadyAnswered()
        // Fills and shows the text option buttons for the options that exist.
        updateOptionsUi()
    }

    // Long-click handler for an option image: shows its first media item full screen.
    private fun onOptionImageLongClick(
        optionIndex: Int,
        view: View
    ): Boolean {
        // Opens the option's first media entry full screen under "imageurl" and returns true to
        // consume the long press.
        val fullScreen = FullScreenImageDialog()
        val bundle = Bundle()
        bundle.putString(
            "imageurl",
            currentQuestion.optionList[optionIndex].media[0]
        )
        fullScreen.setArguments(bundle)
        fullScreen.show(childFragmentManager, "TAG")
        return true
    }

    /**
     * Sets the tick or cross's vertical bias from the option count: 2 options give 0.725, 3 give
     * 0.6, and any other count gives 0.5.
     */
    private fun aligningGreenTickIconReorder() {
        if (currentQuestion.optionList.size == 2) {
            val params =
                binding.ivRearrangeCorrectWrong.layoutParams as ConstraintLayout.LayoutParams
            params.verticalBias = 0.725f // Adjust the bias value as needed
            binding.ivRearrangeCorrectWrong.layoutParams = params
        } else if (currentQuestion.optionList.size == 3) {
            val params =
                binding.ivRearrangeCorrectWrong.layoutParams as ConstraintLayout.LayoutParams
            params.verticalBias = 0.6f // Adjust the bias value as needed
            binding.ivRearrangeCorrectWrong.layoutParams = params
        } else {
            val params =
                binding.ivRearrangeCorrectWrong.layoutParams as ConstraintLayout.LayoutParams
            params.verticalBias = 0.5f // Adjust the bias value as needed
            binding.ivRearrangeCorrectWrong.layoutParams = params
        }
    }

    private fun handlingImageOptionsVisibility() {
        // Loads each option's first media entry into its image slot and hides unused slots. With 2
        // options, slots 3 and 4 are hidden. A count other than 2, 3 or 4 leaves every slot as it
        // is.
        when (currentQuestion.optionList.size) {
            2 -> {
                // When the fragment has no context, nothing is loaded or hidden.
                context?.let {
                    ImageUtils.loadImageWithoutAnimation(
                        it,
                        currentQuestion.optionList[0].media[0],
                        R.drawable.img_activity_default_placeholder,
                        requireView().findViewById(R.id.ivImageOption1)
                    )
                    ImageUtils.loadImageWithoutAnimation(
                        it,
                        currentQuestion.optionList[1].media[0],
                        R.drawable.img_activity_default_placeholder,
                        requireView().findViewById(R.id.ivImageOption2)
                    )
                    requireView().findViewById<RoundedImageView>(R.id.ivImageOption3).visibility =
                        View.GONE
                    requireView().findViewById<RoundedImageView>(R.id.ivImageOption4).visibility =
                        View.GONE
                }

            }

            3 -> {
                context?.let {
                    ImageUtils.loadImageWithoutAnimation(
                        it,
                        currentQuestion.optionList[0].media[0],
                        R.drawable.img_activity_default_placeholder,
                        requireView().findViewById(R.id.ivImageOption1)
                    )
                    ImageUtils.loadImageWithoutAnimation(
                        it,
                        currentQuestion.optionList[1].media[0],
                        R.drawable.img_activity_default_placeholder,
                        requireView().findViewById(R.id.ivImageOption2)
                    )
                    ImageUtils.loadImageWithoutAnimation(
                        it,
                        currentQuestion.optionList[2].media[0],
                        R.drawable.img_activity_default_placeholder,
                        requireView().findViewById(R.id.ivImageOption3)
                    )
                    requireView().findViewById<RoundedImageView>(R.id.ivImageOption4).visibility =
                        View.GONE
                }
            }

            4 -> {
                context?.let {
                    ImageUtils.loadImageWithoutAnimation(
                        it,
                        currentQuestion.optionList[0].media[0],
                        R.drawable.img_activity_default_placeholder,
                        requireView().findViewById(R.id.ivImageOption1)
                    )
                    ImageUtils.loadImageWithoutAnimation(
                        it,
                        currentQuestion.optionList[1].media[0],
                        R.drawable.img_activity_default_placeholder,
                        requireView().findViewById(R.id.ivImageOption2)
                    )
                    ImageUtils.loadImageWithoutAnimation(
                        it,
                        currentQuestion.optionList[2].media[0],
                        R.drawable.img_activity_default_placeholder,
                        requireView().findViewById(R.id.ivImageOption3)
                    )
                    ImageUtils.loadImageWithoutAnimation(
                        it,
                        currentQuestion.optionList[3].media[0],
                        R.drawable.img_activity_default_placeholder,
                        requireView().findViewById(R.id.ivImageOption4)
                    )
                }
            }
        }
    }

    private fun handlingAudioOptionsVisibility() {
        // Shows one audio row per option and hides the rest. Example: 3 options show rows 1 to 3
        // and hide row 4. Other counts change nothing.
        when (currentQuestion.optionList.size) {
            2 -> {
                requireView().findViewById<RelativeLayout>(R.id.rlAudioOption1).visibility =
                    View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rlAudioOption2).visibility =
                    View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rlAudioOption3).visibility =
                    View.GONE
                requireView().findViewById<RelativeLayout>(R.id.rlAudioOption4).visibility =
                    View.GONE
            }

            3 -> {
                requireView().findViewById<RelativeLayout>(R.id.rlAudioOption1).visibility =
                    View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rlAudioOption2).visibility =
                    View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rlAudioOption3).visibility =
                    View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rlAudioOption4).visibility =
                    View.GONE
            }

            4 -> {
                requireView().findViewById<RelativeLayout>(R.id.rlAudioOption1).visibility =
                    View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rlAudioOption2).visibility =
                    View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rlAudioOption3).visibility =
                    View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.rlAudioOption4).visibility =
                    View.VISIBLE
            }
        }
    }

    /**
     * Enabled gives the enabled background and white text. Disabled gives the unselected
     * background and half-white text, and taps are ignored.
     */
    private fun toggleSubmitButton(isEnabled: Boolean) {
        binding.btnSubmit.run {
            if (isEnabled) {
                this.isEnabled = true
                this.setBackgroundResource(R.drawable.background_quiz_button_enabled)
                this.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            } else {
                this.isEnabled = false
                this.setBackgroundResource(R.drawable.background_quiz_button_unselected)
                this.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_50))
            }
        }
    }


    /**
     * Binds the fixed view slots for the option category. For "text", each option's button also
     * gets the purple-circle end drawable. A null or unknown category binds nothing, and later UI
     * code then finds only null slots.
     */
    private fun initOptions() {
        currentQuestion.optionCategory?.let { optionCategory ->
            when (optionCategory) {
                "text" -> {
                    buttonOptions[0] = binding.incTextOptions.btnOption1
                    buttonOptions[1] =
                        binding.incTextOptions.btnOption2
                    buttonOptions[2] =
                        binding.incTextOptions.btnOption3
                    buttonOptions[3] =
                        binding.incTextOptions.btnOption4

                    // The bound is the option count, so with 3 options the fourth button keeps its
                    // layout drawable.
                    for (i in 0 until currentQuestion.optionList.size) {
                        buttonOptions[i]?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null, null, ContextCompat.getDrawable(
                                requireContext(), R.drawable.background_purple_circle,
                            ), null,
                        )
                    }
                }

                "audio" -> {
                    // Six arrays share one index per audio option: row, play icon, progress bar,
                    // label, result icon and play/pause container.
                    audioOptionsButtons[0] =
                        binding.incAudioOptions.rlAudioOption1
                    audioOptionsButtons[1] =
                        binding.incAudioOptions.rlAudioOption2
                    audioOptionsButtons[2] =
                        binding.incAudioOptions.rlAudioOption3
                    audioOptionsButtons[3] =
                        binding.incAudioOptions.rlAudioOption4
                    audioPlayerIcons[0] =
                        binding.incAudioOptions.ivPlayPauseAudioOption1
                    audioPlayerIcons[1] =
                        binding.incAudioOptions.ivPlayPauseAudioOption2
                    audioPlayerIcons[2] =
                        binding.incAudioOptions.ivPlayPauseAudioOption3
                    audioPlayerIcons[3] =
                        binding.incAudioOptions.ivPlayPauseAudioOption4
                    audioProgressOptions[0] =
                        binding.incAudioOptions.pbAudioOption1
                    audioProgressOptions[1] =
                        binding.incAudioOptions.pbAudioOption2
                    audioProgressOptions[2] =
                        binding.incAudioOptions.pbAudioOption3
                    audioProgressOptions[3] =
                        binding.incAudioOptions.pbAudioOption4
                    audioTextOptions[0] =
                        binding.incAudioOptions.tvAudioOption1
                    audioTextOptions[1] =
                        binding.incAudioOptions.tvAudioOption2
                    audioTextOptions[2] =
                        binding.incAudioOptions.tvAudioOption3
                    audioTextOptions[3] =
                        binding.incAudioOptions.tvAudioOption4
                    audioCorrectOrWrongIconsOptions[0] =
                        binding.incAudioOptions.ivAudioCorrectOrWrongOption1
                    audioCorrectOrWrongIconsOptions[1] =
                        binding.incAudioOptions.ivAudioCorrectOrWrongOption2
                    audioCorrectOrWrongIconsOptions[2] =
                        binding.incAudioOptions.ivAudioCorrectOrWrongOption3
                    audioCorrectOrWrongIconsOptions[3] =
                        binding.incAudioOptions.ivAudioCorrectOrWrongOption4
                    audioOptionsProgress[0] =
                        binding.incAudioOptions.rlPlayPauseOption1
                    audioOptionsProgress[1] =
                        binding.incAudioOptions.rlPlayPauseOption2
                    audioOptionsProgress[2] =
                        binding.incAudioOptions.rlPlayPauseOption3
                    audioOptionsProgress[3] =
                        binding.incAudioOptions.rlPlayPauseOption4
                }

                "image" -> {

                    // Image tiles and their tick or cross overlays share the same index.
                    imageButtonOptions[0] =
                        binding.incImageOptions.ivImageOption1
                    imageButtonOptions[1] =
                        binding.incImageOptions.ivImageOption2
                    imageButtonOptions[2] =
                        binding.incImageOptions.ivImageOption3
                    imageButtonOptions[3] =
                        binding.incImageOptions.ivImageOption4
                    imageCorrectOrWrongIconsOptions[0] =
                        binding.incImageOptions.ivImageOptionCorrectWrong1
                    imageCorrectOrWrongIconsOptions[1] =
                        binding.incImageOptions.ivImageOptionCorrectWrong2
                    imageCorrectOrWrongIconsOptions[2] =
                        binding.incImageOptions.ivImageOptionCorrectWrong3
                    imageCorrectOrWrongIconsOptions[3] =
                        binding.incImageOptions.ivImageOptionCorrectWrong4
                }

                else -> {}
            }
        }
    }

    /**
     * Attaches an ItemTouchHelper to the reorder list. A long press drags a row up or down,
     * swiping is off, and a dragged row is at half alpha. When the row is released, the on-screen
     * order is copied into afterRearrangedList.
     */
    private fun setupOptionRearranging() {
        val callback = object : ItemTouchHelper.Callback() {

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Dragging is allowed only while the question has no stored order. Once it has
                // one, the flags are 0 and rows cannot move.
                val dragFlags =
                    if (currentQuestion.orderAnswered == null || currentQuestion.orderAnswered == null) {
                        ItemTouchHelper.UP or ItemTouchHelper.DOWN
                    } else {
                        0
                    }
                // No swipe directions are given, so swiping never starts.
                return makeMovementFlags(dragFlags, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Rows of different view types are never swapped.
                if (viewHolder.itemViewType != target.itemViewType) {
                    return false
                }

                // Notify the adapter of the move
                val fromPosition = viewHolder.layoutPosition
                val toPosition = target.layoutPosition

                // The item is moved in the adapter's own list and the adapter is told, so the data
                // follows the drag step by step. Example: moving position 0 to 2 in [A, B, C]
                // removes A, giving [B, C], then inserts it at 2, giving [B, C, A].
                if (optionsAdapter.optionsList.size > toPosition) {
                    val item = optionsAdapter.optionsList.removeAt(fromPosition)
                    optionsAdapter.optionsList.add(toPosition, item)
                    recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)
                    return true
                }
                return false
            }

            // Drags start on a long press, not on a separate handle.
            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // No swiping behavior needed
            }

            // On pickup the row goes to half alpha and the device gives a haptic pulse.
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    viewHolder?.itemView?.alpha = 0.5f
                    requireContext().startHapticAnimation()
                }
            }

            // Runs when any drag ends, even if the row was dropped back in its place. Any drag
            // therefore makes the reorder submit use afterRearrangedList.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.alpha = 1.0f
                checkIfUserRearrangesOrNot = true
                requireContext().startHapticAnimation()

                // Rebuilt from scratch, so each drag leaves only the latest order.
                afterRearrangedList.clear()

                // The id and label are read back from each bound row's idholder and btnOption1
                // views in adapter order, so the captured list matches what is on screen.
                for (i in 0 until currentQuestion.optionList.size) {
                    val optionDetail = OptionDetail()
                    optionDetail.id =
                        recyclerView.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(
                            R.id.idholder
                        ).text.toString()
                    optionDetail.optionText =
                        recyclerView.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<CustomButton>(
                            R.id.btnOption1
                        ).text.toString()
                    afterRearrangedList.add(i, optionDetail)
                }

                // Logs the captured labels in order.
                for (j in 0 until afterRearrangedList.size) {
                    AppLog.d("New Rearranged list", afterRearrangedList[j].optionText)
                }

                // Refreshes correctOrderedList after each drag.
                getCorrectOrder()
            }

            // Points correctOrderedList at the question's own option list and sorts it in place by
            // option text, which also reorders optionList. The reply handlers later sort that same
            // list again by order before comparing.
            fun getCorrectOrder() {
                correctOrderedList = currentQuestion.optionList

                if (correctOrderedList.size > 1) {
                    correctOrderedList.sortBy { it.optionText }
                }
            }
        }


        // The helper only acts on rvRearrangeOptions, which this attaches it to.
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(binding.rvRearrangeOptions)
    }

    /**
     * optionNo 0 to 3 picks that option's first media entry, and 5 picks the question's own clip.
     * Any other value gives a null uri. When a player is created, the matching bar gets the clip
     * duration as its maximum, and finishing only resets the play icon.
     */
    private fun prepareMediaPlayer(question: Boolean, optionNo: Int) {
        val optionSize = currentQuestion.optionList.size
        val uri: Uri? = when (optionNo) {
            0 -> {
                Uri.parse(currentQuestion.optionList[0].media!![0])
            }

            1 -> {
                Uri.parse(currentQuestion.optionList[1].media!![0])
            }

            2 -> {
                Uri.parse(currentQuestion.optionList[2].media!![0])
            }

            3 -> {
                Uri.parse(currentQuestion.optionList[3].media!![0])
            }

            5 -> {
                Uri.parse(currentQuestion.media!![0])
            }

            else -> null
        }

        // MediaPlayer.create returns null when it cannot set up the clip, so every use below is
        // guarded.
        mediaPlayer = MediaPlayer.create(context, uri)
        if (this.mediaPlayer != null) {
            if (question) {
                binding.sbPlayer.max = mediaPlayer!!.duration
            } else {
                audioProgressOptions[optionNo]?.max = mediaPlayer!!.duration
            }

            // The completion listener only resets the icon. The bar keeps its last value and the
            // player stays allocated until the next dispose.
            mediaPlayer!!.setOnCompletionListener {
                if (question) {
                    binding.ivPlayPause.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_play
                        )
                    )
                } else {
                    audioPlayerIcons[optionNo]!!.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_play_white
                        )
                    )
                }
            }
        }

        // runOnUiThread runs this tick at once when already on the main thread. Each tick then
        // reposts itself on the shared handler every 50 ms until disposeMediaPlayer clears that
        // handler.
        requireActivity().runOnUiThread(object : Runnable {
            override fun run() {
                if (mediaPlayer != null) {
                    // Position in whole seconds, split into minutes and seconds. Example: 75500 ms
                    // gives 75 s, which is 1 minute and 15 seconds and shows as 01:15.
                    val mCurrentPosition = mediaPlayer!!.currentPosition / 1000
                    val minutes = mCurrentPosition / 60
                    val seconds = mCurrentPosition % 60
                    if (question) {
                        binding.sbPlayer.progress = mediaPlayer!!.currentPosition
                        binding.tvPlayerTimer.text =
                            String.format(
                                Locale.US,
                                "%02d:%02d",
                                minutes.toInt(),
                                seconds.toInt()
                            )
                            .toString()
                    } else {
                        audioProgressOptions[optionNo]?.progress =
                            mediaPlayer!!.currentPosition
                    }
                }
                // The tick reposts itself even when there is no player, so only clearing the
                // handler ends the loop.
                handler?.postDelayed(this, 50)
            }
        })

        binding.sbPlayer.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean,
            ) {
                // Only changes made by the user seek. The ticker's own progress updates therefore
                // do not feed back into seekTo.
                if (fromUser && this@CurrentQuestionFragment.mediaPlayer != null) {
                    mediaPlayer?.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    /**
     * Resets the question bar and icon and all four audio option bars and icons to their idle
     * state, whichever source was playing.
     */
    private fun onAudioCompletion() {
        binding.sbPlayer.progress = 0
        binding.ivPlayMedia.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_play_collapsed
            )
        )
        binding.incAudioOptions.pbAudioOption1.progress = 0
        binding.incAudioOptions.pbAudioOption2.progress = 0
        binding.incAudioOptions.pbAudioOption3.progress = 0
        binding.incAudioOptions.pbAudioOption4.progress = 0

        binding.incAudioOptions.ivPlayPauseAudioOption1.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_play_collapsed
            )
        )
        binding.incAudioOptions.ivPlayPauseAudioOption2.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_play_collapsed
            )
        )
        binding.incAudioOptions.ivPlayPauseAudioOption3.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_play_collapsed
            )
        )
        binding.incAudioOptions.ivPlayPauseAudioOption4.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_play_collapsed
            )
        )
    }

    /**
     * A RuntimeException from stop, reset or release is printed, not thrown. If stop throws,
     * reset, release and handler clearing are skipped. The field is nulled in every case, so the
     * next play prepares a new player.
     */
    private fun disposeMediaPlayer() {
        try {
            mediaPlayer?.run {
                stop()
                reset()
                release()
                // Clears every pending post on the shared handler. This ends the progress ticker
                // and also drops any delayed keyboard focus still waiting.
                handler?.removeCallbacksAndMessages(null)
            }
        } catch (exception: RuntimeException) {
            exception.printStackTrace()
        }
        mediaPlayer = null
    }

    /**
     * Toggles play and pause for one source. Example: with option 1 playing, tapping option 2
     * resets option 1's bar and icon, releases its player, prepares option 2's clip and starts it.
     */
    private fun playPauseMedia(isQuestion: Boolean, optionSelected: Int) {
        if (audioPlayingOption != -1 && optionSelected != audioPlayingOption) {
            // Source 5 is the question clip, whose controls are the seek bar and ivPlayMedia.
            // Sources 0 to 3 use their own bar and icon.
            if (audioPlayingOption != 5) {
                audioProgressOptions[audioPlayingOption]?.progress = 0
                audioPlayerIcons[audioPlayingOption]?.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_play_collapsed
                    )
                )
            } else {
                binding.sbPlayer.progress = 0
                binding.ivPlayMedia.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_play_collapsed
                    )
                )
            }
            disposeMediaPlayer()
        }
        // Prepares only when no player exists. A pause followed by play reuses the same player and
        // continues from where it paused.
        if (mediaPlayer == null) prepareMediaPlayer(isQuestion, optionSelected)
        mediaPlayer?.run {
            // Recorded before toggling, so the next tap on another source knows which controls to
            // reset.
            audioPlayingOption = optionSelected
            if (isPlaying) {
                pause()
                if (isQuestion) {
                    binding.ivPlayMedia.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_play_collapsed
                        )
                    )
                } else {
                    audioPlayerIcons[optionSelected]?.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_play_collapsed
                        )
                    )
                }
            } else {
                // The icon shows pause while playing and play while paused.
                start()
                if (isQuestion) {
                    binding.ivPlayMedia.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_pause_collapsed
                        )
                    )
                } else {
                    audioPlayerIcons[optionSelected]?.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_pause_collapsed
                        )
                    )
                }
            }
        }
    }

    /**
     * Dispatches on TYPE, then on subCategory. Reorder answers are sent only while orderAnswered
     * is null. The optionType step after it always runs, even when no request was sent.
     */
    private fun submitCurrentQuestion() {
        when (TYPE) {
            "story_mcq" -> {
                // Story quiz: a normal question sends the selected option, and a reorder question
                // sends the order.
                when (currentQuestion.subCategory) {
                    "normal" -> submitStoryQuestion()
                    "reorder" -> {
                        if (currentQuestion.orderAnswered == null) rearrangeSubmitStoryQuestion()
                    }
                }
            }
            "activity_mcq" -> {
                // Activity quiz: "exp_reading" goes to the reading-challenge endpoints, and any
                // other type goes to the activity endpoints.
                if (Utils.isNotEmpty(shareExperienceType) && shareExperienceType == "exp_reading")
                    when (currentQuestion.subCategory) {
                        "normal" -> submitReadingChallengeQuestion()
                        "reorder" -> {
                            if (currentQuestion.orderAnswered == null) rearrangeSubmitReadingChallengeQuestion()
                        }
                    }
                else
                    when (currentQuestion.subCategory) {
                        "normal" -> submitActivityQuestion()
                        "reorder" -> {
                            if (currentQuestion.orderAnswered == null) rearrangeSubmitActivityQuestion()
                        }
                    }
            }
            "flash_mcq" -> {
                // Flash quiz on a news read.
                when (currentQuestion.subCategory) {
                    "normal" -> submitFlashQuizQuestion()
                    "reorder" -> {
                        if (currentQuestion.orderAnswered == null) rearrangeSubmitFlashQuestion()
                    }
                }
            }
        }
        // Runs right after the type-specific call above. A subjective answer sends no request, so it
        // is marked answered here; the other types set the answered flags when the reply arrives.
        when (currentQuestion.optionType) {
            "quiz_option_type_subjective" -> {
                // Free text hides the keyboard, reports progress and marks the question answered
                // at once, without waiting for a reply.
                Utils.showKeyboard(requireActivity(), false)
                listener.onAdapterResponded("question_progress_update")
                quizViewModel.currentQuestionAnswered = true
            }
            "quiz_option_type_rearrange" -> {
                // Reorder shows the tick or cross for 2 seconds. Its image comes from whichever
                // reply handler graded the order.
                binding.ivRearrangeCorrectWrong.apply {
                    visibility = View.VISIBLE
                    handler.postDelayed({
                        visibility = View.GONE
                    }, 2000L)
                }
            }
            else -> {
                // The submitted option id and the answered flag are stored once the reply arrives.
            }
        }
    }

    /**
     * Sends the order as pairs of option id and position counted from 1: the dragged order if any
     * drag ended, otherwise the order received. Example: a drag leaving ids b, a, c sends (b, 1),
     * (a, 2), (c, 3).
     */
    private fun rearrangeSubmitStoryQuestion() {
        val answer = SubmitMcqAnswer()
        val orderAnsweredListUser = java.util.ArrayList<RearrangeOrderedAnswered>()
        val orderAnsweredList = java.util.ArrayList<RearrangeOrderedAnswered>()
        answer.setStoryId(storyId)
        answer.setQuestionId(currentQuestion.questionId)
        if (checkIfUserRearrangesOrNot) {
            for (i in 0 until afterRearrangedList.size) orderAnsweredListUser.add(
                RearrangeOrderedAnswered(
                    afterRearrangedList[i].id, i + 1
                )
            )
            answer.setRearrangeOrderAnsweredList(orderAnsweredListUser)
        } else {
            for (i in 0 until currentQuestion.optionList.size) orderAnsweredList.add(
                RearrangeOrderedAnswered(
                    currentQuestion.optionList[i].id, i + 1
                )
            )
            answer.setRearrangeOrderAnsweredList(orderAnsweredList)

        }
        // The subscription goes into compositeDisposable, and the loader is shown when it
        // subscribes.
        compositeDisposable.add(storyViewModel.requestSubmitStoryQuestion(answer)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Utils.showDefaultLoader(
                    requireContext(), getString(R.string.loading)
                )
            }.subscribe({ response ->
                val (_, message, status) = response
                Utils.hideDefaultLoader()
                // Status "0" only shows the server's message. Any other status counts as accepted:
                // the message shows, progress is reported, the flag is set and the order is
                // graded.
                if ("0" == status) {
                    Utils.showToast(requireContext(), message)
                } else {
                    Utils.showToast(requireContext(), message)
                    listener.onAdapterResponded("question_progress_update")
                    quizViewModel.currentQuestionAnswered = true
                    onStoryRearrangeSubmitted(response)
                }
            }, {
                // A failed request shows the throwable's message and leaves the question
                // unanswered, so submit can be pressed again.
                Utils.hideDefaultLoader()
                Utils.showToast(
                    requireContext(), it.localizedMessage.orEmpty()
                )
                it.printStackTrace()
            })
        )
    }

    /**
     * Requests the server to enter the answer of the story question and handles server reply
     */
    private fun submitStoryQuestion() {
        // Sends the child id from preferences, the story id, the question id and the chosen
        // option's id.
        val submitMcqAnswer = SubmitMcqAnswer()
        submitMcqAnswer.childId = Prefs.getPrefsString("selectedChildId")
        submitMcqAnswer.storyId = storyId
        submitMcqAnswer.questionId = currentQuestion.questionId
        // When selectedOption is not below the option count, nothing is sent and no loader
        // appears.
        if (selectedOption<currentQuestion.optionList.size) {
            val optionId = currentQuestion.optionList[selectedOption].id
            submitMcqAnswer.optionId = optionId

            storyViewModel.requestSubmitStoryQuestion(submitMcqAnswer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Utils.showDefaultLoader(requireContext(), getString(R.string.loading))
                }
                .subscribe({
                    Utils.hideLoader()
                    val result = it.result
                    // isValidAnswer from the reply, or false when the result is null. It only
                    // feeds the three analytics calls; the on-screen result is worked out locally
                    // from validOptionId.
                    var mcqResponse = false
                    when {
                        result != null -> {
                            mcqResponse = (it.result?.isValidAnswer ?: false)
                        }
                    }
                    registerSubmitQuestionEventClevertap(
                        currentQuestion,
                        storyId,
                        "Story",
                        optionId,
                        mcqResponse
                    )
                    registerSubmitQuestionEventFirebaseFacebook(
                        currentQuestion,
                        storyId,
                        "Story",
                        optionId,
                        mcqResponse
                    )
                    registerSubmitQuestionEventBranch(
                        currentQuestion,
                        storyId,
                        "Story",
                        optionId,
                        mcqResponse
                    )
                    // Stores the reply, marks the question answered and draws the result.
                    updateQuestionSubmittedUI(it)
                }, {
                    Utils.hideLoader()
                    handleError(it)
                }).let {
                    compositeDisposable.add(it)
                }
        }
    }

    /**
     * Same flow as submitStoryQuestion, but it sends readingId and uses the reading endpoint. It
     * indexes optionList with selectedOption directly, so an option must already be chosen.
     */
    private fun submitReadingChallengeQuestion() {
        val submitMcqAnswer = SubmitMcqAnswer()
        submitMcqAnswer.childId = Prefs.getPrefsString("selectedChildId")
        submitMcqAnswer.readingId = activityId
        submitMcqAnswer.questionId = currentQuestion.questionId
        val optionId = currentQuestion.optionList[selectedOption].id
        submitMcqAnswer.optionId = optionId

        homeViewModel.requestSubmitReadingQuestion(submitMcqAnswer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Utils.showDefaultLoader(requireContext(), getString(R.string.loading))
            }
            .subscribe({
                Utils.hideLoader()
                val result = it.result
                var mcqResponse = false
                when {
                    result != null -> {
                        mcqResponse = (it.result?.isValidAnswer ?: false)
                    }
                }
                registerSubmitQuestionEventClevertap(
                    currentQuestion,
                    activityId,
                    "Activity",
                    optionId,
                    mcqResponse
                )
                registerSubmitQuestionEventFirebaseFacebook(
                    currentQuestion,
                    activityId,
                    "Activity",
                    optionId,
                    mcqResponse
                )
                registerSubmitQuestionEventBranch(
                    currentQuestion,
                    activityId,
                    "Activity",
                    optionId,
                    mcqResponse
                )
                updateQuestionSubmittedUI(it)
            }, {
                Utils.hideLoader()
                handleError(it)
            }).let {
                compositeDisposable.add(it)
            }
    }

    /**
     * Same flow with activityId and the activity endpoint. An option must already be chosen.
     */
    private fun submitActivityQuestion() {
        val submitMcqAnswer = SubmitMcqAnswer()
        submitMcqAnswer.childId = Prefs.getPrefsString("selectedChildId")
        submitMcqAnswer.activityId = activityId
        submitMcqAnswer.questionId = currentQuestion.questionId
        val optionId = currentQuestion.optionList[selectedOption].id
        submitMcqAnswer.optionId = optionId

        homeViewModel.requestSubmitActivityQuestion(submitMcqAnswer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Utils.showDefaultLoader(requireContext(), getString(R.string.loading))
            }
            .subscribe({
                Utils.hideLoader()
                val result = it.result
                var mcqResponse = false
                when {
                    result != null -> {
                        mcqResponse = (it.result?.isValidAnswer ?: false)
                    }
                }
                registerSubmitQuestionEventClevertap(
                    currentQuestion,
                    activityId,
                    "Activity",
                    optionId,
                    mcqResponse
                )
                registerSubmitQuestionEventFirebaseFacebook(
                    currentQuestion,
                    activityId,
                    "Activity",
                    optionId,
                    mcqResponse
                )
                registerSubmitQuestionEventBranch(
                    currentQuestion,
                    activityId,
                    "Activity",
                    optionId,
                    mcqResponse
                )
                updateQuestionSubmittedUI(it)
            }, {
                Utils.hideLoader()
                handleError(it)
            }).let {
                compositeDisposable.add(it)
            }
    }

    /**
     * Same flow with the news id and the flash quiz call on NewsFreadViewModel. Analytics report
     * the content type "Fread news".
     */
    private fun submitFlashQuizQuestion() {
        val submitMcqAnswer = SubmitMcqAnswer()
        submitMcqAnswer.childId = Prefs.getPrefsString("selectedChildId")
        submitMcqAnswer.newsFreadId = freadId
        submitMcqAnswer.questionId = currentQuestion.questionId
        val optionId = currentQuestion.optionList[selectedOption].id
        submitMcqAnswer.optionId = optionId

        newsFreadViewModel.submitFlashQuizMcqAnswer(submitMcqAnswer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Utils.showDefaultLoader(requireContext(), getString(R.string.loading))
            }
            .subscribe({
                Utils.hideLoader()
                val result = it.result
                var mcqResponse = false
                when {
                    result != null -> {
                        mcqResponse = (it.result?.isValidAnswer ?: false)
                    }
                }
                registerSubmitQuestionEventClevertap(
                    currentQuestion,
                    freadId,
                    "Fread news",
                    optionId,
                    mcqResponse
                )
                registerSubmitQuestionEventFirebaseFacebook(
                    currentQuestion,
                    freadId,
                    "Fread news",
                    optionId,
                    mcqResponse
                )
                registerSubmitQuestionEventBranch(
                    currentQuestion,
                    freadId,
                    "Fread news",
                    optionId,
                    mcqResponse
                )
                updateQuestionSubmittedUI(it)
            }, {
                Utils.hideLoader()
                handleError(it)
            }).let {
                compositeDisposable.add(it)
            }
    }

    /**
     * Grades a story reorder. The question's own list is sorted in place by order to give the
     * right sequence, then compared by id at each position with the dragged order, or with
     * initialList when there was no drag. Example: right order a, b, c against dragged b, a, c
     * gives false, false, true, so the red cross shows.
     */
    private fun onStoryRearrangeSubmitted(mcqResponseWrapper: MCQResponseWrapper) {
        Utils.hideLoader()
        // The button stays disabled though styled as enabled until showCorrectOrderAfterDelay
        // turns it back on after 2.5 s.
        binding.btnSubmit.isEnabled = false
        binding.btnSubmit.setBackgroundResource(R.drawable.background_quiz_button_enabled)
        binding.btnSubmit.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.btnSubmit.text = getString(R.string.label_button_next)

        correctOrderedList = currentQuestion.optionList
        if (correctOrderedList!!.size > 1) {
            correctOrderedList!!.sortBy {
                it.order
            }
        }

        for (i in 0 until currentQuestion.optionList.size) {
            if (checkIfUserRearrangesOrNot) {

                // The result is set on both the right-order entry and the dragged entry at the
                // same position.
                correctOrderedList!![i].correct = (correctOrderedList!!.get(i).id == afterRearrangedList.get(i).id)
                afterRearrangedList.get(i).correct = (correctOrderedList!!.get(i).id == afterRearrangedList.get(i).id)
            } else {
                // Here correctOrderedList and optionList are the same list. Each entry is
                // therefore flagged by whether the option now at that sorted position was there in
                // the received order.
                currentQuestion.optionList[i].correct = correctOrderedList!!.get(i).id == initialList.get(i).id
            }

        }
        if (checkIfUserRearrangesOrNot) {
            // With a drag, the flags on the right-order entries decide. Without one, the flags
            // just set on optionList decide; the non-null assertion relies on each entry having
            // been set in the loop above.
            showGreenTick = correctOrderedList!!.all {
                it.correct!!
            }
        } else {
            showGreenTick = currentQuestion.optionList.all {
                it.correct!!
            }
        }

        if (showGreenTick) {

            requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).visibility =
                    View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong)
                    .setImageResource(R.drawable.ic_green_tick)

        } else {
            requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).visibility =
                    View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong)
                    .setImageResource(R.drawable.ic_red_cross_80)
        }

        // The submitted order is displayed with its marks before the right order replaces it.
        if (checkIfUserRearrangesOrNot) {
            optionsAdapter.updateData(afterRearrangedList)
        } else {
            optionsAdapter.updateData(initialList)
        }


        //To show correct order and also to enable the next button again after 2.5 sec
        showCorrectOrderAfterDelay()

    }

    private fun onStoryRearrangeError(throwable: Throwable) {
        Utils.hideLoader()
        handleError(throwable)
    }


    /**
     * After 2.5 s every right-order entry is marked correct, the right order is shown, the icon is
     * hidden and Next works again. It posts on a new Handler, so disposeMediaPlayer cannot cancel
     * it.
     */
    private fun showCorrectOrderAfterDelay() {
        Handler().postDelayed({

            binding.btnSubmit.isEnabled = true
            for (i in 0 until currentQuestion.optionList.size) {
                correctOrderedList!!.get(i).correct = true
            }
            optionsAdapter.updateData(correctOrderedList)

            binding.ivRearrangeCorrectWrong.visibility =
                    View.GONE

        }, 2500)
    }


    /**
     * Flash quiz reorder: the pairs are built the same way as for a story. Any successful reply
     * counts as accepted, since no status is checked.
     */
    private fun rearrangeSubmitFlashQuestion() {
        val submitStoryMcqAnswer = SubmitMcqAnswer()
        val storyRearrangeOrderedAnsweredList: MutableList<RearrangeOrderedAnswered> =
                mutableListOf()
        val storyRearrangeOrderedAnsweredList2: MutableList<RearrangeOrderedAnswered> =
                mutableListOf()

        submitStoryMcqAnswer.newsFreadId = freadId
        submitStoryMcqAnswer.questionId = currentQuestion.questionId

        if (checkIfUserRearrangesOrNot) {
            for (i in 0 until afterRearrangedList.size) {
                storyRearrangeOrderedAnsweredList.add(
                        RearrangeOrderedAnswered(
                                afterRearrangedList[i].id,
                                i + 1
                        )
                )
            }
            submitStoryMcqAnswer.rearrangeOrderAnsweredList = storyRearrangeOrderedAnsweredList
        } else {

            for (i in 0 until currentQuestion.optionList.size) {
                storyRearrangeOrderedAnsweredList2.add(
                        RearrangeOrderedAnswered(
                                currentQuestion.optionList[i].getId(), i + 1
                        )
                )
            }
            submitStoryMcqAnswer.rearrangeOrderAnsweredList = storyRearrangeOrderedAnsweredList2

        }

        compositeDisposable.add(
                newsFreadViewModel.submitFlashQuizMcqAnswer(submitStoryMcqAnswer)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            Utils.showDefaultLoader(
                                    requireContext(),
                                    getString(R.string.loading)
                            )
                        }
                        .subscribe(
                                {

                                    Utils.hideLoader()
                                    // The question is marked answered and progress reported before
                                    // the order is graded.
                                    quizViewModel.currentQuestionAnswered = true
                                    listener.onAdapterResponded("question_progress_update")
                                    binding.btnSubmit.isEnabled = false
                                    binding.btnSubmit.setBackgroundResource(R.drawable.background_quiz_button_enabled)
                                    binding.btnSubmit.setTextColor(
                                            ContextCompat.getColor(
                                                    requireContext(), R.color.white
                                            )
                                    )
                                    binding.btnSubmit.text = getString(R.string.label_button_next)

                                    // Same grading as onStoryRearrangeSubmitted: sort the
                                    // question's list by order in place, then compare ids by
                                    // position.
                                    correctOrderedList = currentQuestion.optionList
                                    if (correctOrderedList!!.size > 1) {
                                        correctOrderedList!!.sortBy {
                                            it.order
                                        }
                                    }

                                    for (i in 0 until currentQuestion.optionList.size) {
                                        if (checkIfUserRearrangesOrNot) {

                                            correctOrderedList!![i].correct = (correctOrderedList!!.get(i).id == afterRearrangedList.get(i).id)
                                            afterRearrangedList.get(i).correct = (correctOrderedList!!.get(i).id == afterRearrangedList.get(i).id)
                                        } else {
                                            currentQuestion.optionList[i].correct = correctOrderedList!!.get(i).id == initialList.get(i).id
                                        }

                                    }

                                    if (checkIfUserRearrangesOrNot) {
                                        showGreenTick = correctOrderedList!!.all {
                                            it.correct!!
                                        }
                                    } else {
                                        showGreenTick = currentQuestion.optionList.all {
                                            it.correct!!
                                        }
                                    }

                                    if (showGreenTick) {

                                        requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).visibility =
                                                View.VISIBLE
                                        requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong)
                                                .setImageResource(R.drawable.ic_green_tick)

                                    } else {
                                        requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).visibility =
                                                View.VISIBLE
                                        requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong)
                                                .setImageResource(R.drawable.ic_red_cross_80)
                                    }

                                    if (checkIfUserRearrangesOrNot) {
                                        optionsAdapter.updateData(afterRearrangedList)
                                    } else {
                                        optionsAdapter.updateData(initialList)
                                    }

                                    //To show correct order and also to enable the next button again after 2.5 sec
                                    showCorrectOrderAfterDelay()

                                },
                                {
                                    Utils.hideLoader()
                                    handleError(it)
                                }
                        )
        )


    }

    /**
     * Reading-challenge reorder: sends readingId, the question id and the position pairs to the
     * reading endpoint, then grades the reply like the other reorder paths.
     */
    private fun rearrangeSubmitReadingChallengeQuestion() {
        val rearrangeSubmitQuestion = SubmitMcqAnswer()
        val rearrangeOrderedAnsweredList = ArrayList<RearrangeOrderedAnswered>()
        val noRearrangeOrderedAnsweredList = ArrayList<RearrangeOrderedAnswered>()
        rearrangeSubmitQuestion.apply {
            readingId = activityId
            questionId = currentQuestion.questionId
        }
        if (checkIfUserRearrangesOrNot) {
            for (i in 0 until afterRearrangedList.size) {
                rearrangeOrderedAnsweredList.add(
                    RearrangeOrderedAnswered(
                        afterRearrangedList[i].id, i + 1
                    )
                )
            }
            rearrangeSubmitQuestion.rearrangeOrderAnsweredList = rearrangeOrderedAnsweredList
        } else {
            for (i in 0 until currentQuestion.optionList.size) {
                noRearrangeOrderedAnsweredList.add(
                    RearrangeOrderedAnswered(
                        currentQuestion.optionList[i].id, i + 1
                    )
                )
            }
            rearrangeSubmitQuestion.rearrangeOrderAnsweredList = noRearrangeOrderedAnsweredList
        }

        homeViewModel.requestSubmitReadingQuestion(rearrangeSubmitQuestion)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Utils.showDefaultLoader(requireContext(), getString(R.string.loading))
            }
            .subscribe(
                { resource ->
                    Utils.hideLoader()
                    quizViewModel.currentQuestionAnswered = true
                    listener.onAdapterResponded("question_progress_update")
                    binding.btnSubmit.apply {
                        isEnabled = false
                        setBackgroundResource(R.drawable.background_quiz_button_enabled)
                        setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        text = getString(R.string.label_button_next)
                    }
                    // The question's own option list is sorted in place into the correct order
                    correctOrderedList = currentQuestion.optionList
                    // Sorted by each option's order field, so the list starts at the lowest order.
                    correctOrderedList.sortWith(compareBy { it.order })
                    for (i in 0 until currentQuestion.optionList.size) {
                        if (checkIfUserRearrangesOrNot) {
                            correctOrderedList[i].correct =
                                correctOrderedList[i].id == afterRearrangedList[i].id
                            afterRearrangedList[i].correct =
                                correctOrderedList[i].id == afterRearrangedList[i].id
                        } else {
                            currentQuestion.optionList[i].correct =
                                correctOrderedList[i].id == initialList[i].id
                        }
                    }

                    // With a drag the right-order flags decide, without one the option-list flags
                    // decide.
                    showGreenTick = if (checkIfUserRearrangesOrNot) {
                        correctOrderedList.all { it.correct }
                    } else {
                        currentQuestion.optionList.all {
                            it.correct
                        }
                    }

                    if (showGreenTick) {
                        requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).visibility =
                            View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong)
                            .setImageResource(R.drawable.ic_green_tick)
                    } else if (!showGreenTick) {
                        requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).visibility =
                            View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong)
                            .setImageResource(R.drawable.ic_red_cross_80)
                    }

                    if (checkIfUserRearrangesOrNot) {
                        optionsAdapter.updateData(afterRearrangedList)
                    } else {
                        optionsAdapter.updateData(initialList)
                    }
                    showCorrectOrderAfterDelay()
                }, { throwable ->
                    Utils.hideLoader()
                    handleError(throwable)
                }
            ).let {
                compositeDisposable.add(it)
            }
    }

    /**
     * Activity reorder: sends activityId, the question id and the position pairs to the activity
     * endpoint, then grades the reply like the other reorder paths.
     */
    private fun rearrangeSubmitActivityQuestion() {
        val rearrangeSubmitQuestion = SubmitMcqAnswer()
        val rearrangeOrderedAnsweredList = ArrayList<RearrangeOrderedAnswered>()
        val noRearrangeOrderedAnsweredList = ArrayList<RearrangeOrderedAnswered>()
        rearrangeSubmitQuestion.apply {
            // The fragment's activityId is named explicitly, since the request object has a
            // property with the same name.
            this.activityId = this@CurrentQuestionFragment.activityId
            questionId = currentQuestion.questionId
        }

        if (checkIfUserRearrangesOrNot) {
            for (i in 0 until afterRearrangedList.size) {
                rearrangeOrderedAnsweredList.add(
                    RearrangeOrderedAnswered(
                        afterRearrangedList[i].id, i + 1
                    )
                )
            }
            rearrangeSubmitQuestion.rearrangeOrderAnsweredList = rearrangeOrderedAnsweredList
        } else {
            for (i in 0 until currentQuestion.optionList.size) {
                noRearrangeOrderedAnsweredList.add(
                    RearrangeOrderedAnswered(
                        currentQuestion.optionList[i].id, i + 1
                    )
                )
            }
            rearrangeSubmitQuestion.rearrangeOrderAnsweredList = noRearrangeOrderedAnsweredList
        }

        homeViewModel.requestSubmitActivityQuestion(rearrangeSubmitQuestion)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Utils.showDefaultLoader(requireContext(), getString(R.string.loading))
            }
            .subscribe(
                { resource ->
                    Utils.hideLoader()
                    quizViewModel.currentQuestionAnswered = true
                    listener.onAdapterResponded("question_progress_update")
                    binding.btnSubmit.apply {
                        isEnabled = false
                        setBackgroundResource(R.drawable.background_quiz_button_enabled)
                        setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        text = getString(R.string.label_button_next)
                    }
                    // The question's own option list is sorted in place into the correct order
                    correctOrderedList = currentQuestion.optionList
                    // Sorted in place by order, which also reorders currentQuestion.optionList.
                    correctOrderedList.sortWith(compareBy { it.order })
                    for (i in 0 until currentQuestion.optionList.size) {
                        if (checkIfUserRearrangesOrNot) {
                            correctOrderedList[i].correct =
                                correctOrderedList[i].id == afterRearrangedList[i].id
                            afterRearrangedList[i].correct =
                                correctOrderedList[i].id == afterRearrangedList[i].id
                        } else {
                            currentQuestion.optionList[i].correct =
                                correctOrderedList[i].id == initialList[i].id
                        }
                    }
                    showGreenTick = if (checkIfUserRearrangesOrNot) {
                        correctOrderedList.all { it.correct }
                    } else {
                        currentQuestion.optionList.all {
                            it.correct
                        }
                    }

                    if (showGreenTick) {
                        requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).visibility =
                            View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong)
                            .setImageResource(R.drawable.ic_green_tick)
                    } else if (!showGreenTick) {
                        requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).visibility =
                            View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong)
                            .setImageResource(R.drawable.ic_red_cross_80)
                    }

                    if (checkIfUserRearrangesOrNot) {
                        optionsAdapter.updateData(afterRearrangedList)
                    } else {
                        optionsAdapter.updateData(initialList)
                    }
                    showCorrectOrderAfterDelay()
                }, { throwable ->
                    Utils.hideLoader()
                    handleError(throwable)
                }
            ).let {
                compositeDisposable.add(it)
            }
    }

    /**
     * For an answered question, this reports progress when a listener exists, sets the button to
     * an enabled Next, locks the options and draws the stored result. For an unanswered one, it
     * sends the view event.
     */
    private fun checkIfAlreadyAnswered() {
        if (quizViewModel.currentQuestionAnswered) {
            if (::listener.isInitialized)
                listener.onAdapterResponded("question_progress_update")
            binding.btnSubmit.apply {
                isEnabled = true
                setBackgroundResource(R.drawable.background_quiz_button_enabled)
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                text = getString(R.string.label_button_next)
            }
            disableOptions()
            // Both callers first set the flag from submittedAnsId != null, so the id exists here.
            // An id not in optionList gives -1, and no result is drawn.
            showCorrectAnswerUi(getOptionPosFromId(currentQuestion.submittedAnsId!!))
        } else {
            // Sent at most once per fragment, guarded by isViewEventTriggered.
            registerViewQuestionEventClevertap(currentQuestion)
        }
    }


    /**
     * Returns the index of the option with this id, or -1 when no option matches.
     */
    private fun getOptionPosFromId(optionId: String): Int {
        currentQuestion.optionList.forEachIndexed { pos, option ->
            if (option.id == optionId) {
                return pos
            }
        }
        return -1
    }

    /**
     * Copies the quiz-wide values the host stored in the shared QuizViewModel. It must run after
     * quizViewModel is assigned.
     */
    private fun getQuizDataFromParentFragment() {
        reqFrom = quizViewModel.reqFrom
        TYPE = quizViewModel.quizType
        activityId = quizViewModel.activityId
        shareExperienceType = quizViewModel.shareExperienceType
        storyId = quizViewModel.storyId
        storyType = quizViewModel.storyType
        freadId = quizViewModel.freadId
        freadName = quizViewModel.freadName
        freadDate = quizViewModel.freadDate
    }


    /**
     * Turns off every option view that is bound. Audio play/pause containers also lose their click
     * listeners, so clips can no longer be started from the rows.
     */
    private fun disableOptions() {
        buttonOptions.forEach { it?.isEnabled = false }
        imageButtonOptions.forEach { it?.isEnabled = false }
        audioOptionsButtons.forEachIndexed { i, it ->
            it?.isEnabled = false
            audioOptionsProgress[i]?.setOnClickListener(null)
        }
    }

    /**
     * Shows and labels one text button per option, up to four, and hides the rest. Example: 3
     * options show buttons 1 to 3 and hide button 4. Non-text questions have null buttons, so
     * nothing changes.
     */
    private fun updateOptionsUi() {
        var pos = 0
        while (pos < currentQuestion.optionList.size && pos < 4) {
            buttonOptions[pos]?.visibility = View.VISIBLE
            buttonOptions[pos]?.text =
                currentQuestion.optionList[pos].optionText
            pos++
        }
        for (i in pos until 4) {
            buttonOptions[i]?.visibility = View.GONE
        }
    }

    /**
     * For a real index, this clears the option's flag and restores its category's unselected look;
     * an audio option also has its player released and its bar reset. For -1 it only stops a
     * playing question clip and resets the question's icon and seek bar.
     */
    private fun unselectThisOption(optionSelected: Int) {
        if (optionSelected != -1) {
            isAudioOptionSelected = false
            currentQuestion.optionList[optionSelected].isSelected = false
            when (currentQuestion.optionCategory) {
                "audio" -> {
                    disposeMediaPlayer()
                    audioOptionsButtons[optionSelected]?.setBackgroundResource(R.drawable.background_quiz_option_unselected)
                    audioTextOptions[optionSelected]
                        ?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorWhite
                            )
                        )
                    // Uses the selectedOption field, which still holds the previous choice when
                    // called from onOptionSelected.
                    audioPlayerIcons[selectedOption]?.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_play_collapsed
                        )
                    )
                    audioProgressOptions[selectedOption]?.progress = 0
                }
                "image" -> {
                    imageButtonOptions[optionSelected]?.setBorderWidth(R.dimen.margin_0)
                }
                "text" -> {
                    buttonOptions[optionSelected]?.apply {
                        setBackgroundResource(R.drawable.background_quiz_option_unselected)
                        this.setCompoundDrawables(null, null, null, null)
                        this.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorWhite
                            )
                        )
                    }
                }
            }
        } else {
            mediaPlayer?.let {
                if (it.isPlaying) {
                    disposeMediaPlayer()
                }
                binding.apply {
                    ivPlayMedia.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_play_collapsed
                        )
                    )
                    sbPlayer.progress = 0
                }
            }
        }
    }

    /**
     * Audio: when no player is loaded, the tapped option's clip is prepared and started, and its
     * row is highlighted with pause or play to match. Image: the tile gets a white border. Text:
     * every button gets the purple circle back, then the chosen one is highlighted.
     */
    private fun updateOptionsSelectedUi(selectedOption: Int) {
        when (currentQuestion.optionCategory) {
            "audio" -> {
                if (mediaPlayer == null) {
                    prepareMediaPlayer(
                        false,
                        selectedOption
                    )
                    audioPlayingOption = selectedOption
                    mediaPlayer?.start()
                }
                audioOptionsButtons[selectedOption]
                    ?.setBackgroundResource(R.drawable.background_quiz_option_selected)
                audioTextOptions[selectedOption]
                    ?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black_variant_four
                        )
                    )
                audioPlayerIcons[selectedOption]?.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        if (mediaPlayer?.isPlaying == true) R.drawable.ic_pause_collapsed else R.drawable.ic_play_collapsed
                    )
                )
            }
            "image" -> {
                imageButtonOptions[selectedOption]?.apply {
                    setBorderWidth(R.dimen.margin_regular_8)
                    borderColor = ContextCompat.getColor(
                        requireContext(),
                        android.R.color.white
                    )
                }

            }
            "text" -> {
                for (i in 0 until currentQuestion.optionList.size) {
                    buttonOptions[i]?.apply {
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.background_purple_circle
                            ),
                            null
                        )
                    }
                }
                buttonOptions[selectedOption]?.apply {
                    setBackgroundResource(R.drawable.background_quiz_option_selected)
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black_variant_four
                        )
                    )
                }
            }
        }
    }

    /**
     * Stores the reply's result in QuizViewModel and passes any recommended story to
     * StoryViewModel. It then records the chosen option's id so revisiting the page shows the
     * result, sets the answered flag, reports progress, relabels the button Next, locks the
     * options and draws the result.
     */
    private fun updateQuestionSubmittedUI(mcqResponse: MCQResponseWrapper) {
        quizViewModel.mcqResponse = mcqResponse.result
        quizViewModel.getMCQResponse()?.recommendedStory?.let {
            storyViewModel.updateStoryDetail(it)
        }
        shouldSubmitCurrentQuestion = !mcqResponse.isSuccess
        shouldSubmitCurrentQuestion = true
        // getOrNull leaves the id null when selectedOption is -1.
        currentQuestion.submittedAnsId = currentQuestion.optionList.getOrNull(selectedOption)?.id
        quizViewModel.currentQuestionAnswered = true
        listener.onAdapterResponded("question_progress_update")
        binding.apply {
            btnSubmit.text = getString(R.string.label_button_next)
        }
        disableOptions()
        showCorrectAnswerUi(selectedOption)
    }


    /**
     * The chosen option is first marked correct. If its id is not validOptionId, it is marked
     * wrong, the question number turns red, the quiz-wide all-correct flag is cleared, and the
     * right option is marked and blinks. Nothing is drawn for -1.
     */
    private fun showCorrectAnswerUi(optionSelected: Int) {
        if (optionSelected != -1) {
            updateCorrectOrWrongOption(optionSelected, true)
            if (currentQuestion.validOptionId == currentQuestion.optionList[optionSelected]!!.id) {
                // A longer haptic pulse plays for a right answer.
                requireContext().startHapticAnimation(140)
                updateQuestionNumberBackground(true)
                updateCorrectOrWrongOption(optionSelected, true)
            } else {
                updateQuestionNumberBackground(false)
                quizViewModel.setAllAnswerCorrect(false)
                updateCorrectOrWrongOption(optionSelected, false)
                // Mark and blink the option that was the right answer
                when (currentQuestion.optionCategory) {
                    "text" -> {
                        // Scans the four slots for the option whose id is validOptionId, and marks
                        // and blinks only the first match.
                        for (i in buttonOptions.indices) {
                            if (currentQuestion.validOptionId == currentQuestion.optionList[i]!!.id) {
                                updateCorrectOrWrongOption(i, true)
                                blinkAnsweredOption(i)
                                break
                            }
                        }
                    }
                    "audio" -> {
                        for (i in audioOptionsButtons.indices) {
                            if (currentQuestion.validOptionId == currentQuestion.optionList[i]!!.id) {
                                updateCorrectOrWrongOption(i, true)
                                blinkAnsweredOption(i)
                                break
                            }
                        }
                    }
                    "image" -> {
                        for (i in imageButtonOptions.indices) {
                            if (currentQuestion.validOptionId == currentQuestion.optionList[i]!!.id) {
                                updateCorrectOrWrongOption(i, true)
                                blinkAnsweredOption(i)
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Blinks the option's view, and for an image option its overlay too, but only when the
     * question is marked answered.
     */
    private fun blinkAnsweredOption(optionSelected: Int) {
        if (quizViewModel.currentQuestionAnswered) {
            val startAnimation =
                AnimationUtils.loadAnimation(requireContext(), R.anim.blink)
            when (currentQuestion.optionCategory) {
                "text" -> {
                    buttonOptions[optionSelected]?.startAnimation(startAnimation)
                }
                "audio" -> {
                    audioOptionsButtons[optionSelected]?.startAnimation(startAnimation)
                }
                "image" -> {
                    imageButtonOptions[optionSelected]?.startAnimation(startAnimation)
                    imageCorrectOrWrongIconsOptions[optionSelected]?.startAnimation(
                        startAnimation
                    )

                }
            }
        }

    }


    /**
     * Green for right and red for wrong. The text is white either way.
     */
    private fun updateQuestionNumberBackground(correct: Boolean) {
        binding.tvQuestionNumber.apply {
            if (correct) {
                setBackgroundResource(R.drawable.background_green_rounded)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            } else {
                setBackgroundResource(R.drawable.background_red_rounded)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            }
        }
    }

    /**
     * Draws right or wrong for one option by category. Text buttons get a background and a tick or
     * cross. Audio rows hide their play/pause control and show a result icon. Image tiles get a
     * green or red border and overlay.
     */
    private fun updateCorrectOrWrongOption(optionSelected: Int, correct: Boolean) {
        when (currentQuestion.optionCategory) {
            "text" -> {
                buttonOptions[optionSelected]?.apply {
                    if (correct) {
                        setBackgroundResource(R.drawable.background_quiz_correct_answer)
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_white_tick),
                            null
                        )
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                    } else {
                        setBackgroundResource(R.drawable.background_quiz_option_selected)
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_red_cross),
                            null
                        )
                        setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black_variant_four
                            )
                        )
                    }
                }
            }
            "audio" -> {
                // The play/pause container is hidden so the result icon replaces it.
                audioOptionsProgress[optionSelected]?.visibility = View.GONE
                if (correct) {
                    audioOptionsButtons[optionSelected]?.setBackgroundResource(R.drawable.background_quiz_correct_answer)
                    audioTextOptions[optionSelected]?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    audioCorrectOrWrongIconsOptions[optionSelected]?.apply {
                        visibility = View.VISIBLE
                        setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_white_tick
                            )
                        )
                    }
                } else {
                    audioOptionsButtons[optionSelected]?.setBackgroundResource(R.drawable.background_quiz_option_selected)
                    audioTextOptions[optionSelected]?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black_variant_four
                        )
                    )
                    audioCorrectOrWrongIconsOptions[optionSelected]?.apply {
                        visibility = View.VISIBLE
                        setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_red_cross
                            )
                        )
                    }
                }
            }
            "image" -> {
                if (correct) {
                    imageButtonOptions[optionSelected]?.apply {
                        setBorderWidth(R.dimen.margin_regular_8)
                        borderColor = resources.getColor(R.color.greenVariantOne)
                    }
                    imageCorrectOrWrongIconsOptions[optionSelected]?.apply {
                        visibility = View.VISIBLE
                        setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_white_green_tick
                            )
                        )
                        borderColor = resources.getColor(R.color.greenVariantOne)

                    }
                } else {
                    imageButtonOptions[optionSelected]?.apply {
                        setBorderWidth(R.dimen.margin_regular_8)
                        borderColor = resources.getColor(R.color.red)
                    }
                    imageCorrectOrWrongIconsOptions[optionSelected]?.apply {
                        visibility = View.VISIBLE
                        setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_white_red_cross
                            )
                        )
                        borderColor = resources.getColor(R.color.red)
                    }
                }
            }
            "quiz_option_type_rearrange" -> {
                // Sets a named background on the adapter's entry at that position, then refreshes
                // just that row.
                val newBackground = if (correct) "quiz_option_rearrange_correct"
                else
                    "quiz_option_rearrange_wrong"
                (optionsAdapter.optionsList[optionSelected])!!.setOptionBackground(newBackground)
                optionsAdapter.notifyItemChanged(optionSelected)
            }
        }
    }

    /**
     * Builds the submit event. For flash and story quizzes contentId comes from the question, and
     * for activities it comes from sourceId, with "" when null. Any other TYPE adds no contentId.
     */
    private fun registerSubmitQuestionEventClevertap(
        currentQuestion: QuestionDetail,
        sourceId: String?,
        contentType: String,
        optionSelected: String,
        isCorrect: Boolean
    ) {
        val hashMap = HashMap<String, Any>()
        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        hashMap["child_id"] = Prefs.getPrefsString("selectedChildId")
        hashMap["questionId"] = currentQuestion.questionId
        when (TYPE) {
            "flash_mcq" -> {
                hashMap["contentId"] = currentQuestion.newsFreadId
            }
            "activity_mcq" -> {
                hashMap["contentId"] = sourceId ?: ""
            }
            "story_mcq" -> {
                hashMap["contentId"] = currentQuestion.storyId
            }
        }
        hashMap["Content Type"] = contentType
        // The preference "view_flow_id" must hold a value, since the non-null assertion throws
        // otherwise.
        hashMap["view_id"] = viewFlowId!!
        hashMap["OptionSelected"] = optionSelected
        hashMap["RESULT"] = isCorrect
        sendCleverTapEvent("Submitquestion", hashMap)
    }

    private fun registerSubmitQuestionEventFirebaseFacebook(
        currentQuestion: QuestionDetail,
        sourceId: String?,
        contentType: String,
        optionSelected: String,
        isCorrect: Boolean
    ) {
        val bundle = Bundle()
        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        bundle.putString("child_id", Prefs.getPrefsString("selectedChildId"))
        bundle.putString("questionId", currentQuestion.questionId)
        when (TYPE) {
            "flash_mcq" -> {
                bundle.putString("contentId", currentQuestion.newsFreadId)
            }
            "activity_mcq" -> {
                bundle.putString("contentId", sourceId ?: "")
            }
            "story_mcq" -> {
                bundle.putString("contentId", currentQuestion.storyId)
            }
        }
        bundle.putString("Content Type", contentType)
        bundle.putString("view_id", viewFlowId)
        bundle.putString("OptionSelected", optionSelected)
        bundle.putBoolean("RESULT", isCorrect)
        // The same bundle goes to both events under the one name "Submitquestion".
        sendFacebookEvent("Submitquestion", bundle)
        sendFirebaseEvent("Submitquestion", bundle)
    }

    private fun registerSubmitQuestionEventBranch(
        currentQuestion: QuestionDetail,
        sourceId: String?,
        contentType: String,
        optionSelected: String,
        isCorrect: Boolean
    ) {
        // Same fields as the other submit events. The result is added as the text "true" or
        // "false", and the event is logged with the fragment's context.
        val branchEvent = BranchEvent("Submitquestion")
        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        branchEvent.apply {
            addCustomDataProperty(
                "child_id",
                Prefs.getPrefsString("selectedChildId")
            )
            addCustomDataProperty("questionId", currentQuestion.questionId)
            when (TYPE) {
                "flash_mcq" -> {
                    addCustomDataProperty("contentId", currentQuestion.newsFreadId)
                }
                "activity_mcq" -> {
                    addCustomDataProperty("contentId", sourceId ?: "")
                }
                "story_mcq" -> {
                    addCustomDataProperty("contentId", currentQuestion.storyId)
                }
            }
            addCustomDataProperty("Content Type", contentType)
            addCustomDataProperty("view_id", viewFlowId)
            addCustomDataProperty("OptionSelected", optionSelected)
            addCustomDataProperty("RESULT", isCorrect.toString())
            logEvent(requireContext())
        }
    }

    /**
     * Builds the view event from the fragment's own ids by TYPE, adding the story type for
     * stories. An unknown TYPE sends only questionId and view_id.
     */
    private fun registerViewQuestionEventClevertap(currentQuestion: QuestionDetail) {
        val hashMap = HashMap<String, Any>()
        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        hashMap["questionId"] = currentQuestion.questionId
        hashMap["view_id"] = viewFlowId!!
        when (TYPE) {
            "flash_mcq" -> {
                hashMap["contentId"] = freadId ?: ""
                hashMap["Content Type"] = "Fread news"
            }
            "activity_mcq" -> {
                hashMap["contentId"] = activityId ?: ""
                hashMap["Content Type"] = "Activity"
            }
            "story_mcq" -> {
                hashMap["contentId"] = storyId ?: ""
                hashMap["Content Type"] = "Story"
                hashMap["story_type"] = storyType ?: ""
            }

        }
        // The view event is sent only once per fragment
        if (!isViewEventTriggered) {
            sendCleverTapEvent("Viewquestion", hashMap)
            isViewEventTriggered = true
        }
    }
}
