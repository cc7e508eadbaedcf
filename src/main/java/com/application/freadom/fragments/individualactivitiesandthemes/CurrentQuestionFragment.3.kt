package com.application.freadom.fragments.individualactivitiesandthemes

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.databinding.FragmentCurrentQuestionBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.utils.ImageUtils
import com.makeramen.roundedimageview.RoundedImageView

class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {

    private lateinit var binding: FragmentCurrentQuestionBinding
    private lateinit var currentQuestion: QuestionDetail

    // Long-click handler for an option image: shows its first media item full screen.
    private fun onOptionImageLongClick(
        optionIndex: Int,
        view: View
    ): Boolean {
        // Shows the dialog as a child fragment, so it is tied to this fragment's lifecycle. The
        // dialog reads the URL from the "imageurl" argument key.
        val fullScreen = FullScreenImageDialog()
        val bundle = Bundle()
        bundle.putString(
            "imageurl",
            currentQuestion.optionList[optionIndex].media[0]
        )
        fullScreen.setArguments(bundle)
        fullScreen.show(childFragmentManager, "TAG")
        // Returning true consumes the long press, so no ordinary click also fires for the same
        // gesture.
        return true
    }

    private fun aligningGreenTickIconReorder() {
        // Bias only varies with the option count. Two options sit the icon lowest (0.725), three
        // at 0.6, anything else centred at 0.5.
        if (currentQuestion.optionList.size == 2) {
            val params =
                binding.ivRearrangeCorrectWrong.layoutParams as ConstraintLayout.LayoutParams
            // The whole params object is reassigned to layoutParams so the view picks up the new
            // bias; editing the cast object without reassigning may not trigger a relayout.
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
        // Counts outside 2..4 match no branch, so no image loads and no slot's visibility changes,
        // leaving the layout as it was.
        when (currentQuestion.optionList.size) {
            2 -> {
                // Nothing loads when the fragment is detached and context is null. requireView()
                // inside still throws if the view is already destroyed.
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
                    // Slots beyond the option count are hidden with GONE rather than INVISIBLE, so
                    // they take no space and the remaining slots can reflow.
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

            // This branch never sets visibility, so all four slots rely on being visible already.
            // If a 2- or 3-option question earlier hid slots 3 or 4 in this same view, they stay
            // hidden.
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
        // Unlike the image variant, every handled branch sets all four audio rows explicitly, so
        // switching between 2, 3 and 4 options always restores hidden rows. Other counts leave
        // them unchanged.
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
     * Disabled state uses the unselected background and 50% white text as a visual cue on top of
     * isEnabled. requireContext() throws if the fragment is detached.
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

}
