package com.application.freadom.fragments.individualactivitiesandthemes

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.application.freadom.adapters.individualactivitiesandthemes.RearrangeOptionsAdapter
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.databinding.FragmentCurrentQuestionBinding
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.QuizViewModel
import com.makeramen.roundedimageview.RoundedImageView
import io.branch.referral.util.BranchEvent

class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {

    private lateinit var quizViewModel: QuizViewModel
    private lateinit var binding: FragmentCurrentQuestionBinding
    private lateinit var currentQuestion: QuestionDetail
    private var freadId: String? = null
    private var activityId: String? = null
    private var storyId: String? = null
    private var storyType: String? = null
    private var isViewEventTriggered = false
    private lateinit var TYPE: String

    /* Views for text-only options */
    private val buttonOptions: Array<Button?> = arrayOfNulls(4)

    private val imageButtonOptions: Array<RoundedImageView?> = arrayOfNulls(4)
    private val imageCorrectOrWrongIconsOptions: Array<RoundedImageView?> = arrayOfNulls(4)


    private val audioOptionsButtons: Array<RelativeLayout?> = arrayOfNulls(4)
    private val audioTextOptions: Array<TextView?> = arrayOfNulls(4)
    private val audioCorrectOrWrongIconsOptions: Array<ImageView?> = arrayOfNulls(4)
    private val audioOptionsProgress: Array<RelativeLayout?> = arrayOfNulls(4)


    private lateinit var optionsAdapter: RearrangeOptionsAdapter


    private fun showCorrectAnswerUi(optionSelected: Int) {
        if (optionSelected != -1) {
            // The pick is first painted as correct, then repainted below once the answer is
            // checked, so a wrong pick ends up with the red cross style.
            updateCorrectOrWrongOption(optionSelected, true)
            // Index -1 is the "nothing selected" sentinel; any other index must be within
            // optionList, and the entry there must be non-null or the !! throws.
            if (currentQuestion.validOptionId == currentQuestion.optionList[optionSelected]!!.id) {
                requireContext().startHapticAnimation(140)
                updateQuestionNumberBackground(true)
                updateCorrectOrWrongOption(optionSelected, true)
            } else {
                updateQuestionNumberBackground(false)
                // One wrong answer clears the quiz-wide all-correct flag; a correct answer never
                // sets it back.
                quizViewModel.setAllAnswerCorrect(false)
                updateCorrectOrWrongOption(optionSelected, false)
                // Mark and blink the option that was the right answer
                when (currentQuestion.optionCategory) {
                    "text" -> {
                        // The loop runs over the view array, which holds 4 slots, so optionList
                        // must have at least 4 entries or the index goes out of bounds.
                        for (i in buttonOptions.indices) {
                            if (currentQuestion.validOptionId == currentQuestion.optionList[i]!!.id) {
                                updateCorrectOrWrongOption(i, true)
                                blinkAnsweredOption(i)
                                // Only the first option whose id matches validOptionId is
                                // revealed.
                                break
                            }
                        }
                    }
                    "audio" -> {
                        // Same 4-slot bound as the text case, taken from the audio view arrays.
                        for (i in audioOptionsButtons.indices) {
                            if (currentQuestion.validOptionId == currentQuestion.optionList[i]!!.id) {
                                updateCorrectOrWrongOption(i, true)
                                blinkAnsweredOption(i)
                                break
                            }
                        }
                    }
                    "image" -> {
                        // Same 4-slot bound as the text case, taken from the image view arrays.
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

    private fun blinkAnsweredOption(optionSelected: Int) {
        // Blinking runs only after the view model marks the current question as answered, so
        // calling this earlier shows nothing.
        if (quizViewModel.currentQuestionAnsered) {
            // One Animation instance is shared by both image views, so the option and its icon
            // blink in step.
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
     * Paints one option as right or wrong for the current optionCategory. An unknown category does
     * nothing, and a null slot in a view array is skipped through ?.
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
                // The audio progress overlay is hidden before the result is shown, whichever way
                // the answer went.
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
                        // setBorderWidth receives the resource id R.dimen.margin_regular_8 as the
                        // number itself; it is not resolved to pixels here.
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
                // The rearrange type sets its look through a background name on the adapter item.
                // notifyItemChanged then rebinds only that row.
                val newBackground = if (correct) "quiz_option_rearrange_correct"
                else
                    "quiz_option_rearrange_wrong"
                (optionsAdapter.optionsList[optionSelected])!!.setOptionBackground(newBackground)
                optionsAdapter.notifyItemChanged(optionSelected)
            }
        }
    }

    /**
     * Sends "Submitquestion" to CleverTap. contentId comes from the question for flash and story
     * types and from sourceId for activities. Any other TYPE leaves contentId out.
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
        // TYPE is lateinit, so it must be assigned before any event is sent or an exception is
        // thrown.
        when (TYPE) {
            "flash_mcq" -> {
                hashMap["contentId"] = currentQuestion.newsFreadId
            }
            "activity_mcq" -> {
                // A null sourceId is sent as an empty string so the key is always present for
                // activities.
                hashMap["contentId"] = sourceId ?: ""
            }
            "story_mcq" -> {
                hashMap["contentId"] = currentQuestion.storyId
            }
        }
        hashMap["Content Type"] = contentType
        // The map holds only non-null values, so a missing view_flow_id pref throws here, unlike
        // the Bundle and Branch variants.
        hashMap["view_id"] = viewFlowId!!
        hashMap["OptionSelected"] = optionSelected
        hashMap["RESULT"] = isCorrect
        sendCleverTapEvent("Submitquestion", hashMap)
    }

    /**
     * Sends the same payload to Facebook and Firebase through one Bundle; here a null view_id is
     * allowed.
     */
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
        // RESULT stays a boolean here, while Branch gets it as a string.
        bundle.putBoolean("RESULT", isCorrect)
        sendFacebookEvent("Submitquestion", bundle)
        sendFirebaseEvent("Submitquestion", bundle)
    }

    /**
     * Branch version of the submit event. Custom data takes strings, so RESULT is converted with
     * toString().
     */
    private fun registerSubmitQuestionEventBranch(
        currentQuestion: QuestionDetail,
        sourceId: String?,
        contentType: String,
        optionSelected: String,
        isCorrect: Boolean
    ) {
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
            // logEvent needs an attached context; requireContext throws if the fragment is
            // detached.
            logEvent(requireContext())
        }
    }

    /**
     * Builds the "Viewquestion" payload from the ids kept in this fragment, not from the question,
     * and labels the content type from TYPE.
     */
    private fun registerViewQuestionEventClevertap(currentQuestion: QuestionDetail) {
        val hashMap = HashMap<String, Any>()
        val viewFlowId = Prefs.getPrefsString("view_flow_id")
        hashMap["questionId"] = currentQuestion.questionId
        // A missing view_flow_id pref throws before the once-only guard is checked.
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
                // story_type is added only for stories, with empty used when it is unknown.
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
