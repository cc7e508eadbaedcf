package com.application.freadom.fragments.individualactivitiesandthemes

import android.media.MediaPlayer
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.databinding.FragmentCurrentQuestionBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.response.MCQResponseWrapper
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.QuizViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import com.makeramen.roundedimageview.RoundedImageView

class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {

    private lateinit var binding: FragmentCurrentQuestionBinding
    private lateinit var listener: AdapterResponseListener

    private var TYPE: String? = null
    private var storyId: String? = null
    private var storyType: String? = null
    private var activityId: String? = null
    private var freadId: String? = null
    private var freadDate: String? = null
    private var freadName: String? = null
    private var shareExperienceType: String? = null
    private var reqFrom: Int = 1004

    private lateinit var currentQuestion: QuestionDetail

    private var selectedOption: Int = -1

    private var mediaPlayer: MediaPlayer? = null

    private lateinit var quizViewModel: QuizViewModel
    private lateinit var storyViewModel: StoryViewModel

    /**
     * When the question was answered earlier, the screen is rebuilt as answered: the parent gets a
     * progress update, the button becomes an enabled "Next", options are locked and the submitted
     * answer is marked. An unanswered question instead records a view event.
     */
    private fun checkIfAlreadyAnswered() {
        if (quizViewModel.currentQuestionAnsered) {
            // The listener may not be attached yet, so the progress update is skipped rather than
            // touching an uninitialized lateinit.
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
            showCorrectAnswerUi(getOptionPosFromId(currentQuestion.submittedAnsId!!))
        } else {
            registerViewQuestionEventClevertap(currentQuestion)
        }
    }


    /**
     * Maps an option id to its index in optionList, for example the second option's id gives 1.
     * Returns -1 when no option has that id; the first match wins if ids repeat.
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
     * Copies the quiz context from the shared QuizViewModel so this fragment reads the same values
     * as its parent.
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

    /* UI Specific Methods */
    private var isAudioOptionSelected: Boolean = false


    /**
     * Each array has four slots, one per option position; a null slot is skipped by the safe calls
     * below.
     */
    private val buttonOptions = arrayOfNulls<Button>(4)
    private val imageButtonOptions = arrayOfNulls<RoundedImageView>(4)
    private val audioPlayerIcons = arrayOfNulls<ImageView>(4)
    private val audioOptionsButtons = arrayOfNulls<RelativeLayout>(4)
    private val audioProgressOptions = arrayOfNulls<ProgressBar>(4)
    private val audioTextOptions = arrayOfNulls<TextView>(4)
    private val audioOptionsProgress = arrayOfNulls<RelativeLayout>(4)


    /**
     * Locks every option type. Audio progress rows also lose their click listeners, since
     * disabling the row does not stop clicks on them.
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
     * Shows one text button per option, up to four, and hides the rest. With two options, buttons
     * 0 and 1 are shown and 2 and 3 are gone; options past the fourth are not shown.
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

    private var audioPlayingOption = -1

    /**
     * optionSelected is an index into optionList; -1 means nothing is selected, and then only the
     * question's own media player (ivPlayMedia, sbPlayer) is reset, and only if a player exists.
     */
    private fun unselectThisOption(optionSelected: Int) {
        if (optionSelected != -1) {
            isAudioOptionSelected = false
            currentQuestion.optionList[optionSelected].isSelected = false
            when (currentQuestion.optionCategory) {
                "audio" -> {
                    // The playing clip is released before its option is shown as unselected.
                    disposeMediaPlayer()
                    audioOptionsButtons[optionSelected]?.setBackgroundResource(R.drawable.background_quiz_option_unselected)
                    audioTextOptions[optionSelected]
                        ?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorWhite
                            )
                        )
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
            // The player is disposed only while playing; the play icon and seek bar are reset
            // whenever a player exists, playing or not.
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
     * selectedOption here is an index into optionList and must be below four to reach a view.
     */
    private fun updateOptionsSelectedUi(selectedOption: Int) {
        when (currentQuestion.optionCategory) {
            "audio" -> {
                // A player is prepared and started only when none exists, so selecting an option
                // while another clip is loaded does not start a new one here.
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
                // The icon follows the player's actual state: pause while playing, play otherwise.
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
                // Every shown text option gets the circle drawable at its end; only the selected
                // one then gets the selected background and dark text.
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

    private var shouldSubmitCurrentQuestion = true

    /**
     * Stores the submit result in the view model and passes any recommended story on to the story
     * view model before the answered state is shown.
     */
    private fun updateQuestionSubmittedUI(mcqResponse: MCQResponseWrapper) {
        quizViewModel.mcqResponse = mcqResponse.result
        quizViewModel.getMCQResponse()?.recommendedStory?.let {
            storyViewModel.updateStoryDetail(it)
        }
        shouldSubmitCurrentQuestion = !mcqResponse.isSuccess
        shouldSubmitCurrentQuestion = true
        // Called without an isInitialized check, so the listener must be set before a submit
        // response arrives.
        listener.onAdapterResponded("question_progress_update")
        binding.apply {
            btnSubmit.text = getString(R.string.label_button_next)
        }
        disableOptions()
        // Shows the answer result for the option the user chose, using the stored index.
        showCorrectAnswerUi(selectedOption)
    }


    /* Network Request Methods */

    companion object {
        /**
         * Error path for a submit request: the loader is hidden first so it does not remain over
         * the error handling.
         */
        private fun rearrangeSubmitActivityQuestionError(
            fragment: CurrentQuestionFragment,
            it: Throwable
        ) {
            Utils.hideLoader()
            fragment.handleError(it)
        }

    }

}
