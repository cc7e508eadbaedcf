package com.application.freadom.fragments.individualactivitiesandthemes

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
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.HomeViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {

    private lateinit var binding: FragmentCurrentQuestionBinding
    private lateinit var currentQuestion: QuestionDetail
    private var activityId: String? = null

    private lateinit var homeViewModel: HomeViewModel
    private lateinit var optionsAdapter: RearrangeOptionsAdapter
    private val afterRearrangedList: MutableList<OptionDetail> = mutableListOf()
    private var correctOrderedList: MutableList<OptionDetail> = mutableListOf()
    private var initialList: MutableList<OptionDetail> = mutableListOf()
    private var showGreenTick: Boolean = false
    private var checkIfUserRearrangesOrNot: Boolean = false

    private fun rearrangeSubmitReadingChallengeQuestion() {
        val rearrangeSubmitQuestion = SubmitMcqAnswer()
        val rearrangeOrderedAnsweredList = ArrayList<RearrangeOrderedAnswered>()
        val noRearrangeOrderedAnsweredList = ArrayList<RearrangeOrderedAnswered>()
        rearrangeSubmitQuestion.apply {
            readingId = activityId
            questionId = currentQuestion.questionId
        }
        if (checkIfUserRearrangesOrNot) {
            // Positions sent to the server are 1-based, so the first option in the user's order is
            // sent as position 1.
            for (i in 0 until afterRearrangedList.size) {
                rearrangeOrderedAnsweredList.add(
                    RearrangeOrderedAnswered(
                        afterRearrangedList[i].id, i + 1
                    )
                )
            }
            rearrangeSubmitQuestion.rearrangeOrderAnsweredList = rearrangeOrderedAnsweredList
        } else {
            // With no rearrangement, the answer sent is the option list in its current order,
            // numbered from 1. On a repeat submit, that order is the one sorted by the previous
            // response, not the order first shown.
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
                // The loader opens on subscribe, and both the success and error callbacks close
                // it, so it never stays up after the request ends.
                Utils.showDefaultLoader(requireContext(), getString(R.string.loading))
            }
            .subscribe(
                { resource ->
                    Utils.hideLoader()
                    // After a response the button is disabled and relabelled, which stops a second
                    // submit for this question.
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
                    correctOrderedList.sortWith(compareBy { it.order })
                    for (i in 0 until currentQuestion.optionList.size) {
                        // Indexing afterRearrangedList by the size of optionList assumes both
                        // lists are the same length. A shorter afterRearrangedList throws
                        // IndexOutOfBoundsException here, inside the success callback.
                        if (checkIfUserRearrangesOrNot) {
                            // The same flag is written on the correct-order entry and on the
                            // user's entry at this position, so the check below over
                            // correctOrderedList matches what the adapter later shows from
                            // afterRearrangedList.
                            correctOrderedList[i].correct =
                                correctOrderedList[i].id == afterRearrangedList[i].id
                            afterRearrangedList[i].correct =
                                correctOrderedList[i].id == afterRearrangedList[i].id
                        } else {
                            // Because optionList is now sorted by order, comparing it with
                            // initialList at index i tells whether the option shown at position i
                            // belonged there. For example, if initialList holds ids [B, A, C] and
                            // the correct order is [A, B, C], positions 1 and 2 are marked wrong
                            // and position 3 right.
                            currentQuestion.optionList[i].correct =
                                correctOrderedList[i].id == initialList[i].id
                        }
                    }

                    // The green tick needs every position to match. With an empty option list,
                    // all() returns true, so the tick is shown.
                    showGreenTick = if (checkIfUserRearrangesOrNot) {
                        correctOrderedList.all { it.correct }
                    } else {
                        currentQuestion.optionList.all {
                            it.correct
                        }
                    }

                    // The icon view starts hidden and is shown here in both outcomes. Only the
                    // image resource depends on the result.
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

                    // The adapter is given the list in the order the user submitted, now carrying
                    // per-item correct flags, before the correct order is shown after a delay.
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
                // The subscription is kept in compositeDisposable so it can be disposed together
                // with the fragment's other requests.
                compositeDisposable.add(it)
            }
    }

    private fun rearrangeSubmitActivityQuestion() {
        val rearrangeSubmitQuestion = SubmitMcqAnswer()
        val rearrangeOrderedAnsweredList = ArrayList<RearrangeOrderedAnswered>()
        val noRearrangeOrderedAnsweredList = ArrayList<RearrangeOrderedAnswered>()
        rearrangeSubmitQuestion.apply {
            // The qualified this is needed because the request object has its own activityId
            // property. Inside apply, a plain activityId would refer to that property.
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

        // This is the same flow as the reading submit above, except that the id is sent as
        // activityId instead of readingId, and it goes to the activity endpoint.
        homeViewModel.requestSubmitActivityQuestion(rearrangeSubmitQuestion)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Utils.showDefaultLoader(requireContext(), getString(R.string.loading))
            }
            .subscribe(
                { resource ->
                    Utils.hideLoader()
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
                    correctOrderedList.sortWith(compareBy { it.order })
                    // Like the reading submit, this loop relies on optionList being sorted in
                    // place above and on afterRearrangedList matching its length.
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
}
