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

class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {

    // declaring view binding
    private lateinit var binding: FragmentCurrentQuestionBinding

    // declaring parameter values (arguments)
    private lateinit var currentQuestion: QuestionDetail
    private var totalQuestions: Int = 0
    private var currentQuestionNumber: Int = 0

    private var activityId: String? = null
    private var shareExperienceType: String? = null
    private var freadId: String? = null
    private var freadName: String? = null
    private var freadDate: String? = null

    private var TYPE: String? = null

    private var storyId: String? = null
    private var storyType: String? = null


    private var showGreenTick = false

    private var mediaPlayer: MediaPlayer? = null
    private var handler: Handler? = null

    private lateinit var quizViewModel: QuizViewModel

    private var storyViewModel: StoryViewModel? = null

    private var homeViewModel: HomeViewModel? = null
    private var newsFreadViewModel: NewsFreadViewModel? = null
    private var optionsAdapter: RearrangeOptionsAdapter? = null
    private var checkIfUserRearrangesOrNot = false

    // flag to track if the current question view event is triggered already or not
    private var isViewEventTriggered = false

    companion object {
        fun newInstance(args: Bundle): CurrentQuestionFragment {
            val fragment = CurrentQuestionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCurrentQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        extractArguments()
        initComponents()
    }

    override fun onResume() {
        super.onResume()

        // Marks the quiz state answered whenever this question already carries a submitted answer
        // id, so a revisited question is not submitted twice from onSubmit.
        quizViewModel.setCurrentQuestionAnswered(currentQuestion.submittedAnsId != null)
        if (currentQuestion.optionType == "quiz_option_type_subjective") {

            // Runs only if a handler was assigned; while it is null, no focus or keyboard request
            // is posted. The 200 ms delay lets the subjective answer field be laid out and resumed
            // before it takes focus.
            handler?.postDelayed({

                binding.etSubjectiveOption.requestFocus()

                Utils.showKeyboard(activity = requireActivity(), isShowing = true)

            }, 200L)
        }

        checkIfAlreadyAnswered()
    }

    private fun extractArguments() {
        arguments?.let { bundle ->
            if (Utils.isNotEmpty(bundle.getString("arg1")))
                // The question arrives as a JSON string under "arg1"; if it is missing or empty,
                // currentQuestion stays uninitialized, so onResume would throw when it reads
                // submittedAnsId unless the back navigation finishes first.
                currentQuestion = JsonUtils.objectify(
                    bundle.getString("arg1"),
                    QuestionDetail::class.java
                ) as QuestionDetail
            else {
                Utils.showToast(requireContext(), getString(R.string.error_general))
                navigateBack()
            }

            // Both counts default to 0 when their keys are absent from the arguments bundle.
            totalQuestions = bundle.getInt("arg2", 0)
            currentQuestionNumber = bundle.getInt("arg3", 0)
        }
    }

    /**
     * A value of -1 means no option is selected yet.
     */
    private var selectedOption: Int = -1  //used to unselect the previously selected option when another option is selected
    /**
     * Every per-option view array holds exactly four slots, so option indexes are expected to stay
     * in the range 0 to 3.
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
     * A value of -1 means no audio option is currently playing.
     */
    private var audioPlayingOption: Int = -1
    private var isAudioOptionSelected: Boolean = false
    private var shouldSubmitCurrentQuestion: Boolean = true

    private lateinit var listener: AdapterResponseListener

    fun setListener(callback: AdapterResponseListener) {
        listener = callback
    }

    override fun onPlayMedia(isQuestion: Boolean, optionNo: Int) {
       playPauseMedia(isQuestion, optionNo)
    }

    override fun onOptionSelected(optionNo: Int) {
        // Selecting the option that is already selected skips both the haptic feedback and the
        // unselect step, and only refreshes the UI.
        if (optionNo != selectedOption) {
            requireContext().startHapticAnimation()
            unselectThisOption(selectedOption)
        }
        // The selection is recorded on the option model itself as well as in selectedOption, so it
        // can be read back from the question data.
        currentQuestion.optionList[optionNo].selected = true
        selectedOption = optionNo

        updateOptionsSelectedUi(optionNo)

        // Any selection enables submit, since the question now has an answer to send.
        binding.btnSubmit.run {
            isEnabled = true
            setBackgroundResource(R.drawable.background_quiz_button_enabled)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    override fun onSubmit() {
        // Playback is disposed rather than paused before moving on, so audio from this question
        // cannot keep playing over the next one.
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                disposeMediaPlayer()
            }
        }
        //An already answered reorder question moves straight on
        if (currentQuestion.subCategory == "reorder") {
            // A reorder question that already has an order skips submission; the next-question
            // update is sent before the progress update here, the reverse of the order in the
            // other branches.
            if (currentQuestion.orderAnswered != null) {
                listener.onAdapterResponded("next_question_update")

                listener.onAdapterResponded("question_progress_update")

                return
            }
        }

        //Submit only when allowed and not answered yet, otherwise move to the next question
        if(shouldSubmitCurrentQuestion) {
            if (!quizViewModel.getCurrentQuestionAnsered()) {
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
        // Only the first media entry is shown full screen, and it must be a String URL or the cast
        // throws.
        bundle.putString("imageurl",currentQuestion.media[0] as String)

        val mediaImageDialog = FullScreenImageDialog()
        mediaImageDialog.arguments=bundle
        mediaImageDialog.show(childFragmentManager, "TAG")
    }

    fun handlingTextQuestionsWithTextOptions() {
        // Uses view!!, so this must only be called between onViewCreated and view destruction.
        view!!.findViewById<CustomTextView>(R.id.tvQuestionText).apply {
            text = currentQuestion.questionText
        }
        view!!.findViewById<CustomTextView>(R.id.tvQuestionText).isVisible=true
        view!!.findViewById<View>(R.id.incTextOptions).isVisible=true
    }
    fun handlingImageQuestionsWithTextOptions() {
        context?.let {
            // The image is only requested while the fragment is attached; the visibility changes
            // below run regardless.
            ImageUtils.loadImageWithoutAnimation(
                context = it,
                imageUrl = currentQuestion.media[0] as String,
                placeholder = R.drawable.img_activity_default_placeholder,
                imageView = view!!.findViewById<RoundedImageView>(R.id.ivQuestionImage)
            )
        }
        view!!.findViewById<RoundedImageView>(R.id.ivQuestionImage).isVisible=true
        view!!.findViewById<View>(R.id.incTextOptions).isVisible=true
        view!!.findViewById<CustomTextView>(R.id.tvQuestionText).isVisible=true
    }

    override fun onStop() {
        super.onStop()
        // Pausing in onStop keeps the player and its position so playback can continue; the player
        // is released in onDestroy.
        mediaPlayer?.let {
            if(it.isPlaying) it.pause()

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposeMediaPlayer()
    }

    val afterRearrangedList: MutableList<OptionDetail> = ArrayList()
    var correctOrderedList: MutableList<OptionDetail> = ArrayList()
    var initialList: MutableList<OptionDetail> = ArrayList()
    private var reqFrom=1004
}
