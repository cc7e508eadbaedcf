package com.application.freadom.fragments.individualactivitiesandthemes

import android.os.Handler
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.application.freadom.adapters.individualactivitiesandthemes.RearrangeOptionsAdapter
import com.application.freadom.controller.database.entity.home.OptionDetail
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.databinding.FragmentCurrentQuestionBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.request.RearrangeOrderedAnswered
import com.application.freadom.modals.request.SubmitMcqAnswer
import com.application.freadom.modals.response.MCQResponseWrapper
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.freads.NewsFreadViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Screen for one rearrange-order question. The user's order is submitted, marked position by
 * position against the sorted options, and the full correct order is shown 2.5 seconds later.
 */
class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {

    private lateinit var binding: FragmentCurrentQuestionBinding

    private lateinit var optionsAdapter: RearrangeOptionsAdapter
    private lateinit var newsFreadViewModel: NewsFreadViewModel

    private lateinit var currentQuestion: QuestionDetail
    private var showGreenTick: Boolean = false
    private var freadId: String? = null

    private val afterRearrangedList: MutableList<OptionDetail> = mutableListOf()
    /**
     * Chooses the user's order source. When true, afterRearrangedList is used; when false,
     * initialList or currentQuestion.optionList is used.
     */
    private var checkIfUserRearrangesOrNot = false

    private var initialList: MutableList<OptionDetail> = mutableListOf()
    private var correctOrderedList: MutableList<OptionDetail> = mutableListOf()

    /**
     * Does the same marking as the success branch of rearrangeSubmitFlashQuestion, so changes to
     * one should be made in both.
     */
    private fun onStoryRearrangeSubmitted(mcqResponseWrapper: MCQResponseWrapper) {
        Utils.hideLoader()
        // Kept disabled until showCorrectOrderAfterDelay turns it back on, so the answer cannot be
        // sent again during the 2.5 second result display.
        binding.btnSubmit.isEnabled = false
        binding.btnSubmit.setBackgroundResource(R.drawable.background_quiz_button_enabled)
        binding.btnSubmit.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.btnSubmit.text = getString(R.string.label_button_next)

        // correctOrderedList takes whatever optionList returns. sortBy then reorders that list in
        // place by each option's order value.
        correctOrderedList = currentQuestion.optionList
        // An empty or single-item list is already in order.
        if (correctOrderedList!!.size > 1) {
            correctOrderedList!!.sortBy {
                it.order
            }
        }

        // Compares by index, so afterRearrangedList or initialList must have at least
        // optionList.size items, or get(i) throws.
        for (i in 0 until currentQuestion.optionList.size) {
            if (checkIfUserRearrangesOrNot) {

                // Position i is right only when the same option id sits at index i in both lists.
                // Both lists get the same flag so either one can be drawn. For example, sorted
                // [A,B,C] against user [A,C,B] gives true, false, false.
                correctOrderedList!![i].correct = (correctOrderedList!!.get(i).id == afterRearrangedList.get(i).id)
                afterRearrangedList.get(i).correct = (correctOrderedList!!.get(i).id == afterRearrangedList.get(i).id)
            } else {
                currentQuestion.optionList[i].correct = correctOrderedList!!.get(i).id == initialList.get(i).id
            }

        }
        if (checkIfUserRearrangesOrNot) {
            // The loop above sets correct on every item read here, so the !! does not meet null as
            // long as the list sizes match.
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

        // First shows the user's order with per-item right and wrong marks. The delayed step
        // replaces it with the correct order.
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
     * Handler() with no Looper argument binds to the calling thread's Looper, which here is the
     * main thread. The delay is 2500 ms.
     */
    private fun showCorrectOrderAfterDelay() {
        Handler().postDelayed({

            binding.btnSubmit.isEnabled = true
            for (i in 0 until currentQuestion.optionList.size) {
                // Marks every item correct so the adapter draws the whole sorted order as right.
                correctOrderedList!!.get(i).correct = true
            }
            optionsAdapter.updateData(correctOrderedList)

            // Hides the tick or cross again once the correct order is showing.
            requireView().findViewById<ImageView>(R.id.iv_Rearrange_correct_wrong).visibility =
                    View.GONE

        }, 2500)
    }


    /**
     * Builds the answer as option id plus 1-based position. For example, user order [C,A,B] is
     * sent as (C,1), (A,2), (B,3).
     */
    private fun rearrangeSubmitFlashQuestion() {
        val submitStoryMcqAnswer = SubmitMcqAnswer()
        val storyRearrangeOrderedAnsweredList: MutableList<RearrangeOrderedAnswered> =
                mutableListOf()
        val storyRearrangeOrderedAnsweredList2: MutableList<RearrangeOrderedAnswered> =
                mutableListOf()

        submitStoryMcqAnswer.newsFreadId = freadId
        submitStoryMcqAnswer.questionId = currentQuestion.questionId

        // If the user never rearranged, the options are sent in their current optionList order.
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

        // Held in compositeDisposable so the request can be disposed along with the fragment's
        // other subscriptions.
        compositeDisposable.add(
                newsFreadViewModel.submitFlashQuizMcqAnswer(submitStoryMcqAnswer)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            // The loader opens when the request subscribes, and both the success
                            // and error callbacks close it.
                            Utils.showDefaultLoader(
                                    requireContext(),
                                    getString(R.string.loading)
                            )
                        }
                        .subscribe(
                                {

                                    Utils.hideLoader()
                                    binding.btnSubmit.isEnabled = false
                                    binding.btnSubmit.setBackgroundResource(R.drawable.background_quiz_button_enabled)
                                    binding.btnSubmit.setTextColor(
                                            ContextCompat.getColor(
                                                    requireContext(), R.color.white
                                            )
                                    )
                                    binding.btnSubmit.text = getString(R.string.label_button_next)

                                    // The sort runs only after the answer is built and sent, so
                                    // the submitted order is never the sorted one.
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
                                    // On failure the button stays enabled and nothing is marked,
                                    // so the user can submit again.
                                    Utils.hideLoader()
                                    handleError(it)
                                }
                        )
        )


    }
}
