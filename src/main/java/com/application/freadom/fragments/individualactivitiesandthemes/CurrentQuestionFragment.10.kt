package com.application.freadom.fragments.individualactivitiesandthemes

import android.os.Bundle
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.request.SubmitMcqAnswer
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.freads.NewsFreadViewModel
import com.application.freadom.viewmodels.home.HomeViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CurrentQuestionFragment : BaseFragment(), CurrentQuestionHandler {

    private lateinit var currentQuestion: QuestionDetail
    private var storyId:String? = null
    private var freadId:String? = null
    private var activityId:String? = null
    private var selectedOption = -1

    private lateinit var storyViewModel: StoryViewModel
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var newsFreadViewModel: NewsFreadViewModel

    companion object {
        /**
         * Arguments are attached only here; the fields below are meant to be read from this
         * bundle, so creating the fragment some other way leaves them unset.
         */
        fun newInstance(args: Bundle): CurrentQuestionFragment {
            val fragment = CurrentQuestionFragment()
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Requests the server to enter the answer of the story question and handles server reply
     */
    private fun submitStoryQuestion() {
        val submitMcqAnswer = SubmitMcqAnswer()
        // The child id comes from stored prefs at submit time, so it follows whichever child is
        // selected when the answer is sent.
        submitMcqAnswer.childId = Prefs.getPrefsString("selectedChildId")
        submitMcqAnswer.storyId = storyId
        submitMcqAnswer.questionId = currentQuestion.questionId
        // Only the upper bound is checked; a selectedOption still at its initial -1 would fail the
        // list index. Otherwise an out-of-range option skips the request silently, with no loader
        // and no error.
        if (selectedOption<currentQuestion.optionList.size) {
            val optionId = currentQuestion.optionList[selectedOption].id
            submitMcqAnswer.optionId = optionId

            storyViewModel.requestSubmitStoryQuestion(submitMcqAnswer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The loader is shown on subscribe, so both the success and the error branch
                    // must hide it or it stays on screen.
                    Utils.showDefaultLoader(requireContext(), getString(R.string.loading))
                }
                .subscribe({
                    Utils.hideLoader()
                    val result = it.result
                    var mcqResponse = false
                    when {
                        result != null -> {
                            // A missing result or a null isValidAnswer both count as a wrong
                            // answer, so the analytics events always get a definite true or false.
                            mcqResponse = (it.result?.isValidAnswer ?: false)
                        }
                    }
                    // The three analytics events all run before the UI update and share the same
                    // id, "Story" label, option and correctness, so the reports agree with each
                    // other.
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
                    // The UI is updated only after the analytics calls; if one of them throws, the
                    // error is routed to the error handler instead.
                    updateQuestionSubmittedUI(it)
                }, {
                    Utils.hideLoader()
                    handleError(it)
                }).let {
                    // Keeping the subscription in compositeDisposable lets it be disposed with the
                    // fragment, so a late reply does not touch a view that is gone.
                    compositeDisposable.add(it)
                }
        }
    }

    private fun submitReadingChallengeQuestion() {
        val submitMcqAnswer = SubmitMcqAnswer()
        submitMcqAnswer.childId = Prefs.getPrefsString("selectedChildId")
        // Reading challenges send activityId as readingId, and the events below label them
        // "Activity", the same as regular activities.
        submitMcqAnswer.readingId = activityId
        submitMcqAnswer.questionId = currentQuestion.questionId
        // Unlike the story path there is no bounds check here, so a selectedOption outside
        // optionList throws before any request is made.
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

    private fun submitActivityQuestion() {
        val submitMcqAnswer = SubmitMcqAnswer()
        submitMcqAnswer.childId = Prefs.getPrefsString("selectedChildId")
        // The same activityId field backs both the activity and the reading challenge paths; which
        // request field it fills depends on the path.
        submitMcqAnswer.activityId = activityId
        submitMcqAnswer.questionId = currentQuestion.questionId
        // No bounds check here either: selectedOption must already index a valid option, and its
        // initial -1 would throw.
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

    private fun submitFlashQuizQuestion() {
        val submitMcqAnswer = SubmitMcqAnswer()
        submitMcqAnswer.childId = Prefs.getPrefsString("selectedChildId")
        // Flash quiz answers are keyed by freadId, not activityId or storyId, and report under the
        // "Fread news" label.
        submitMcqAnswer.newsFreadId = freadId
        submitMcqAnswer.questionId = currentQuestion.questionId
        // No bounds check: selectedOption must index a valid option before the flash quiz answer
        // is submitted.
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

}
