/*
 * Runs a paged commitment survey: it fetches a list of questions, shows one at a time with up to
 * five option buttons, and submits the chosen option ids for each question before moving on. The
 * Continue button starts the fetch. The result fills questionList, builds a row of page indicator
 * dots and shows the first unanswered question. The Next button checks that selectedOptionList is
 * not empty and submits it. On success it either moves to the next page or, after the last page,
 * syncs the child profile, clears the survey flag in prefs and finishes the activity.
 * currentPageCount, optionList, selectedOption and selectedOptionList are shared state that every
 * tap and page change reads and resets. A later fetch may append a fourth question and raise
 * totalPageCount.
 */
package com.application.freadom.fragments.CommitmentQuestion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.controller.database.entity.home.OptionDetail
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.listeners.AlertDialogResponseListener
import com.application.freadom.modals.request.SubmitCommitmentAnswers
import com.application.freadom.modals.response.AbstractResponse
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.HomeViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CommitmentQuestionFragment : BaseFragment(), View.OnClickListener {
    private var homeViewModel: HomeViewModel? = null
    private lateinit var userViewModel: UserViewModel
    private var questionList: List<QuestionDetail?>? = null
    private var optionList: List<OptionDetail?>? = null
    /**
     * Five slots, one per option button in the layout; index i of all three arrays belongs to the
     * same option row, and updateOptionsUi fills them by option position.
     */
    private val btnOptions = arrayOfNulls<Button>(5)
    private val tvRecommendation = arrayOfNulls<TextView>(5)
    private val ivStar = arrayOfNulls<ImageView>(5)
    /**
     * The current question is questionList[currentPageCount - 1], and its indicator dot is the
     * child at the same index, because currentPageCount counts from 1. totalPageCount is reset to
     * the list size whenever questions are shown.
     */
    private var totalPageCount = 1
    private var currentPageCount = 1
    /**
     * Index of the button last highlighted through SelectOption, or -1 when there is none;
     * single-select mode uses it to clear the previous choice before highlighting a new one.
     */
    private var selectedOption = -1
    /**
     * False only on page 3, so page 3 is the one page where a tap replaces the previous choice
     * instead of toggling.
     */
    private var isMultiSelected = false
    /**
     * Becomes true once a fourth question has been appended, which stops updateQuestionSubmittedUI
     * from fetching the list again.
     */
    private var lastQuestionAdded = false
    /**
     * Option ids sent with the current answer; moveToNextQuestion replaces it with a fresh list on
     * each page change.
     */
    private var selectedOptionList: MutableList<String>? = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_commitment_question,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extractArguments()
        // initComponents fills the button arrays and registers the listeners that every later step
        // dereferences with !!, so it must run before any click can arrive.
        initComponents(view)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_option1 -> selectThisOption(0)
            R.id.btn_option2 -> selectThisOption(1)
            R.id.btn_option3 -> selectThisOption(2)
            R.id.btn_option4 -> selectThisOption(3)
            R.id.btn_option5 -> selectThisOption(4)
            // The Next button is made unclickable before submitting, so a second tap cannot send
            // the same answer twice; updateQuestionSubmittedUI or the submit error handler makes
            // it clickable again.
            R.id.ll_next -> {
                if (checkInputValidations()) {
                    if (NetworkUtils.isInternetConnected(activity)) {
                        requireView().findViewById<LinearLayout>(R.id.ll_next)
                            .setClickable(false)
                        submitCurrentQuestion()
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.ll_next)
                            .setClickable(true)
                        Utils.showToast(activity, getString(R.string.error_internet))
                    }
                }
            }

            // Continue starts the fetch only when online; an offline tap does nothing.
            R.id.llContinue -> if (NetworkUtils.isInternetConnected(activity)) {
                requestCommitmentQuestionList()
            }

            R.id.iv_cancel -> (requireActivity() as BaseActivity).navigateBack()
        }
    }


    private fun initComponents(view: View?) {
        requireView().findViewById<LinearLayout>(R.id.ll_next).setOnClickListener(this)
        // The cancel icon starts hidden, so its click listener only takes effect if the icon is
        // made visible.
        requireView().findViewById<ImageView>(R.id.iv_cancel).setVisibility(View.INVISIBLE)
        requireView().findViewById<ImageView>(R.id.iv_cancel).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.llContinue).setOnClickListener(this)
        // The question area starts fully transparent; animateRootContainer fades it in once
        // questions arrive.
        requireView().findViewById<RelativeLayout>(R.id.rlQuestionView).setAlpha(0f)
        btnOptions[0] = view?.findViewById<Button?>(R.id.btn_option1)
        btnOptions[1] = view?.findViewById<Button?>(R.id.btn_option2)
        btnOptions[2] = view?.findViewById<Button?>(R.id.btn_option3)
        btnOptions[3] = view?.findViewById<Button?>(R.id.btn_option4)
        btnOptions[4] = view?.findViewById<Button?>(R.id.btn_option5)

        tvRecommendation[0] = view?.findViewById<TextView?>(R.id.tvRecommendation1)
        tvRecommendation[1] = view?.findViewById<TextView?>(R.id.tvRecommendation2)
        tvRecommendation[2] = view?.findViewById<TextView?>(R.id.tvRecommendation3)
        tvRecommendation[3] = view?.findViewById<TextView?>(R.id.tvRecommendation4)
        tvRecommendation[4] = view?.findViewById<TextView?>(R.id.tvRecommendation5)

        ivStar[0] = view?.findViewById<ImageView?>(R.id.ivStar1)
        ivStar[1] = view?.findViewById<ImageView?>(R.id.ivStar2)
        ivStar[2] = view?.findViewById<ImageView?>(R.id.ivStar3)
        ivStar[3] = view?.findViewById<ImageView?>(R.id.ivStar4)
        ivStar[4] = view?.findViewById<ImageView?>(R.id.ivStar5)

        for (i in 0..4) {
            btnOptions[i]!!.setOnClickListener(this)
        }

        // Both ViewModels are scoped to this fragment.
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    /**
     * On success the intro views (Continue and the objective text) are hidden and the question
     * view is shown. A null or empty list leaves that view transparent and blank, because
     * updateCommitmentQuestionList ignores it.
     */
    private fun requestCommitmentQuestionList() {
        Utils.showLoader(activity, getString(R.string.loading))
        compositeDisposable?.add(
            homeViewModel!!.getCommitmentQuestionList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { questionList: MutableList<QuestionDetail?>? ->
                        requireView().findViewById<LinearLayout>(R.id.llContinue)
                            .setVisibility(
                                View.GONE
                            )
                        requireView().findViewById<CustomTextView>(R.id.tvObjectiveText)
                            .setVisibility(
                                View.GONE
                            )
                        requireView().findViewById<RelativeLayout>(R.id.rlQuestionView)
                            .setVisibility(View.VISIBLE)
                        updateCommitmentQuestionList(questionList)
                    },
                    { error: Throwable? ->
                        showErrorDialog()
                        AppLog.i("Error fetching", error?.localizedMessage)
                        AppLog.e(
                            "Tag",
                            "Story Question List: Error - " + error?.localizedMessage
                        )
                    })
        )
    }

    /**
     * Null or empty lists are dropped, so questionList keeps its earlier value.
     */
    private fun updateCommitmentQuestionList(questionListDetail: MutableList<QuestionDetail?>?) {
        if (questionListDetail != null && !questionListDetail.isEmpty()) {
            questionList = questionListDetail
            showImageIndicator(questionList!!)
            showCommitmentQuestionList(questionList!!)
        }
    }

    private fun showErrorDialog() {
        // The error callback runs asynchronously, so the fragment may already be detached; the
        // isAdded check keeps getString and the dialog from running then.
        if (!isAdded) return
        // The positive button pops back to the previous screen, while the negative callback
        // finishes the host activity.
        Utils.showAlertDialog(
            getActivity(),
            getString(R.string.error_assessment_Question_list),
            null, object : AlertDialogResponseListener {
                override fun onYesButtonClicked() {
                    navigateBack()
                }

                override fun onNoButtonClicked() {
                    finishActivity()
                }
            },
            "Ok"
        )
    }

    private fun showImageIndicator(questionList: List<QuestionDetail?>) {
        Utils.isNotEmpty(questionList.get(0)?.getSubmittedAnsId())

        val size: Int
        // If the first question has no commitment answer, one extra dot is made for a fourth
        // question that may be appended later. Example: with 3 questions and the first unanswered,
        // 4 dots are drawn; if the first is already answered, only 3.
        size = if (questionList
                .isNotEmpty() && questionList[0]?.getSubmittedCommitmentAnsId() != null
        ) {
            questionList.size
        } else {
            questionList.size + 1
        }

        for (i in 0 until size) {
            val ansOptionImageView = ImageView(requireContext())
            ansOptionImageView.setLayoutParams(
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            ansOptionImageView.setPadding(
                0,
                0,
                Utils.dpToPx(12f),
                0
            )
            // The id equals the child index, so the indicator methods can reach the dot for page n
            // by getChildAt(n - 1) and then findViewById(n - 1), which matches the child itself.
            ansOptionImageView.setId(i)
            ansOptionImageView.setImageResource(R.drawable.commitment_gray_indicator)

            requireView().findViewById<LinearLayout>(R.id.ll_question_indicator)
                .addView(ansOptionImageView, i)
        }
    }

    /**
     * Marks the current page's dot as active; the dot at index currentPageCount - 1 must exist, so
     * currentPageCount must stay within the number of dots built by showImageIndicator.
     */
    private fun updateQuestionIndicatorUi() {
        val view: View =
            (requireView().findViewById<LinearLayout>(R.id.ll_question_indicator)
                .getChildAt(currentPageCount - 1)).findViewById<View>(currentPageCount - 1)
        (view as ImageView).setImageResource(R.drawable.ic_mcq_indicator_commitment)
    }

    /**
     * Turns the current page's dot back to gray; callers run it before incrementing
     * currentPageCount, so the page being left is the one reset.
     */
    private fun updateDefaultQuestionIndicatorUi() {
        val view: View =
            (requireView().findViewById<LinearLayout>(R.id.ll_question_indicator)
                .getChildAt(currentPageCount - 1)).findViewById<View>(currentPageCount - 1)
        (view as ImageView).setImageResource(R.drawable.commitment_gray_indicator)
    }

    /**
     * showThisQuestion calls this again while skipping answered questions, so each pass repeats
     * the fade-in and resets totalPageCount from the list size.
     */
    private fun showCommitmentQuestionList(questionList: List<QuestionDetail?>) {
        animateRootContainer()
        totalPageCount = questionList.size
        showThisQuestion(questionList.get(currentPageCount - 1)!!)
    }

    private fun showThisQuestion(question: QuestionDetail) {
        if (question is QuestionDetail) {
            optionList = question.getOptionList()
        }

        // Pages are numbered from 1, so this makes the third question single-select and all others
        // multi-select.
        if (currentPageCount == 3) {
            isMultiSelected = false
        } else {
            isMultiSelected = true
        }

        // A question with a submitted answer is skipped by advancing the page and re-entering
        // showCommitmentQuestionList. This repeats until it reaches an unanswered question or the
        // last question, which is always shown.
        if (question.getSubmittedCommitmentAnsId() != null && question.getSubmittedCommitmentAnsId().size != 0
            && currentPageCount < questionList!!.size
        ) {
            // Already answered: skip to the next question
            updateDefaultQuestionIndicatorUi()
            currentPageCount++
            showCommitmentQuestionList(questionList!!)

        } else {
            requireView().findViewById<CustomTextView>(R.id.tv_question)
                .setText(question.getQuestionText())
            // Only this branch fills the options, so the ids of options the server marks as
            // selected are added to selectedOptionList here.
            updateOptionsUi(question.getOptionList())
            updateQuestionIndicatorUi()
        }
    }

    /**
     * Walks the options in order, with index i mapped to button i. Options already marked selected
     * are highlighted and their ids added, so Next can be pressed without a tap. The remaining
     * buttons up to index 4 are hidden; for example, three options show buttons 0 to 2 and hide
     * buttons 3 and 4.
     */
    private fun updateOptionsUi(options: MutableList<OptionDetail?>?) {
        var i = 0
        while (i < options!!.size) {
            btnOptions[i]!!.setVisibility(View.VISIBLE)
            btnOptions[i]!!.setText(options.get(i)!!.getOptionText())

            //update recommended options
            if (options.get(i)!!.getRecommended()) {
                tvRecommendation[i]!!.setVisibility(View.VISIBLE)
                ivStar[i]!!.setVisibility(View.VISIBLE)
            } else {
                tvRecommendation[i]!!.setVisibility(View.INVISIBLE)
                ivStar[i]!!.setVisibility(View.INVISIBLE)
            }

            if (options.get(i)!!.getSelected()) {
                btnOptions[i]!!.setBackgroundResource(R.drawable.background_lightpurple_rounded_border_gradient)
                btnOptions[i]!!.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )

                // optionList was set to this same question's option list in showThisQuestion, so
                // the flag lands on the option being drawn.
                optionList!!.get(i)!!.setSelected(true)
                selectedOptionList!!.add(optionList!!.get(i)!!.id)

            }

            i++
        }

        while (i < 5) {
            btnOptions[i]!!.setVisibility(View.GONE)

            i++
        }
    }

    /**
     * Fades the question area from its current alpha to fully opaque over 400 ms.
     */
    private fun animateRootContainer() {
        val animation = requireView().findViewById<RelativeLayout>(R.id.rlQuestionView).animate()
            .alpha(1f)
        animation.duration = 400
        animation.start()
    }

    private fun selectThisOption(optionToSelect: Int) {
        // In single-select mode the previous choice is cleared first: tapping option 0 and then
        // option 2 removes option 0's id before adding option 2's.
        if (isMultiSelected) {
            checkForMultiSelect(optionToSelect)
        } else {
            unSelectThisOption(selectedOption)

            SelectOption(optionToSelect)
        }
    }

    /**
     * Highlights the button, records it as selectedOption and appends the option's id; the
     * option's selected flag is set by checkForMultiSelect, not here.
     */
    private fun SelectOption(optionToSelect: Int) {
        btnOptions[optionToSelect]!!.setBackgroundResource(R.drawable.background_lightpurple_rounded_border_gradient)
        btnOptions[optionToSelect]!!.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.black
            )
        )
        selectedOption = optionToSelect
        selectedOptionList!!.add(optionList!!.get(optionToSelect)!!.id)
    }

    /**
     * Undoes SelectOption for the given index: removes one occurrence of its id from
     * selectedOptionList and restores the default background; -1 means there is nothing to clear.
     */
    private fun unSelectThisOption(selectedOption: Int) {
        if (selectedOption != -1) {
            selectedOptionList!!.remove(optionList!!.get(selectedOption)!!.id)
            btnOptions[selectedOption]!!.setBackgroundResource(R.drawable.background_button_commitment_mcq_layout)
            btnOptions[selectedOption]!!.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
        }
    }

    /**
     * Toggles one option, using its selected flag as the state: a selected option is cleared, and
     * any other option is flagged and highlighted. Indices past the end of the current option list
     * are ignored.
     */
    private fun checkForMultiSelect(optionToSelect: Int) {
        if (optionList != null && !optionList!!.isEmpty() && optionList!!.size > optionToSelect) {
            if (optionList!!.get(optionToSelect)!!.getSelected()) {
                unSelectThisOption(optionToSelect)
                optionList!!.get(optionToSelect)!!.setSelected(false)
                // unSelectThisOption has already removed one occurrence of the id; this removes a
                // second occurrence if the id was added twice.
                selectedOptionList!!.remove(optionList!!.get(optionToSelect)!!.id)
            } else {
                optionList!!.get(optionToSelect)!!.setSelected(true)
                SelectOption(optionToSelect)
                btnOptions[optionToSelect]!!.setBackgroundResource(R.drawable.background_lightpurple_rounded_border_gradient)
                btnOptions[optionToSelect]!!.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )
            }
        }
    }

    /**
     * Clears an option's selected flag and highlight if it is set; moveToNextQuestion runs it for
     * every index of the page being left, so those buttons return to the default look.
     */
    private fun removeMultiSelect(optionToSelect: Int) {
        if (optionList != null && !optionList!!.isEmpty()) {
            if (optionList!!.get(optionToSelect)!!.getSelected()) {
                unSelectThisOption(optionToSelect)
                optionList!!.get(optionToSelect)!!.setSelected(false)
                selectedOptionList!!.remove(optionList!!.get(optionToSelect)!!.id)
            }
        }
    }

    private fun submitCurrentQuestion() {
        Utils.showLoader(activity, getString(R.string.loading))
        val answers = SubmitCommitmentAnswers()
        // If questionList is empty or the page is out of range, the request is still sent without
        // questionId and optionIdList being set.
        if (!questionList.isNullOrEmpty() && currentPageCount - 1 < questionList!!.size && selectedOptionList != null) {
            answers.questionId = questionList?.get(currentPageCount - 1)?.questionId
            answers.optionIdList = selectedOptionList

        }

        AppLog.d("Answer object", JsonUtils.jsonify(answers))


        // On an error the Next button becomes clickable again and the page stays put.
        compositeDisposable?.add(
            homeViewModel!!.requestSubmitCommitmentQuestion(answers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: AbstractResponse ->
                        updateQuestionSubmittedUI(response.isSuccess())
                    },
                    { error: Throwable? ->
                        requireView().findViewById<LinearLayout>(R.id.ll_next)
                            .setClickable(true)
                        AppLog.e(
                            "Tag",
                            "Story Question List: Error - " + error?.localizedMessage
                        )
                    })
        )
    }

    private fun updateQuestionSubmittedUI(isSuccess: Boolean) {
        // Next is made clickable again on any response; a failed response keeps the same page so
        // the user can retry.
        requireView().findViewById<LinearLayout>(R.id.ll_next).setClickable(true)
        if (isSuccess) {
            val questionOrder = questionList!!.get(currentPageCount - 1)!!.order
            // The fourth-question fetch is asynchronous, and the page check below uses
            // totalPageCount as it is now. With 3 questions, the fetch starts after page 1 is
            // answered and normally raises totalPageCount to 4 before page 3 is submitted. If no
            // fourth question has arrived by then, the survey ends after page 3.
            if ((questionOrder == 1 || questionOrder == 2 || questionOrder == 3) && !lastQuestionAdded) {
                requestCommitmentFourthQuestionList()
            }
            if (currentPageCount < totalPageCount) {
                moveToNextQuestion()
            } else {
                // On the last page the survey is complete: the flag keyed by the selected child's
                // id is set to false before the completion event is sent and the activity
                // finished.
                userViewModel.syncChildProfile()
                Prefs.setPrefs(
                    "shouldShowCommitmentFlow" + Prefs.getPrefsString(
                        "selectedChildId"
                    ), false
                )
                registerEventForCommitmentSurveyEndCleverTap()
                finishActivity()
            }
        }
    }

    private fun moveToNextQuestion() {
        // selectedOption is cleared before being reset, and the dot is grayed before the page
        // advances, so both steps act on the page being left.
        unSelectThisOption(selectedOption)
        selectedOption = -1
        updateDefaultQuestionIndicatorUi()
        currentPageCount = currentPageCount + 1

        // Old option flags are cleared before optionList is dropped, so the previous question's
        // options no longer show as selected when drawn again.
        for (i in 0 until optionList!!.size) {
            removeMultiSelect(i)
        }
        optionList = null
        selectedOptionList = ArrayList<String>()

        showThisQuestion(questionList!!.get(currentPageCount - 1)!!)
    }

    private fun checkInputValidations(): Boolean {
        // Passing requires at least one option id, whether from a tap or from an option that was
        // already marked selected.
        if (selectedOptionList == null || selectedOptionList!!.size < 1) {
            Utils.showAlertDialog(
                activity,
                getString(R.string.error_select_option), null, null,
                "Ok"
            )
            return false
        }

        return true
    }

    /**
     * Fetches the same question list again only to pick up a fourth question; errors are logged
     * and otherwise ignored.
     */
    private fun requestCommitmentFourthQuestionList() {
        compositeDisposable?.add(
            homeViewModel!!.getCommitmentQuestionList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { questionListDetail: MutableList<QuestionDetail?>? ->
                        updateQuestionListSize(questionListDetail)
                    },
                    { error: Throwable? ->
                        AppLog.e(
                            "Tag",
                            "Story Question List: Error - " + error?.localizedMessage
                        )
                    })
        )
    }

    /**
     * Acts only while questionList still holds exactly 3 entries, so the fourth question is
     * appended at most once. It takes element 3, the fourth item, of the new list, and the cast
     * relies on questionList being the mutable list received from the first fetch.
     */
    private fun updateQuestionListSize(lastQuestionList: MutableList<QuestionDetail?>?) {
        if (lastQuestionList != null && !lastQuestionList.isEmpty()
            && questionList != null
            && !questionList!!.isEmpty()
            && questionList!!.size == 3
        ) {
            if (lastQuestionList.get(3) != null) {
                lastQuestionAdded = true
                (questionList as MutableList<QuestionDetail?>).add(
                    lastQuestionList.get(3)
                )
                // totalPageCount becomes 4, so submitting page 3 moves on to the appended question
                // instead of finishing.
                totalPageCount = questionList!!.size
                AppLog.i("Final list size", questionList!!.size.toString())
            }
        }
    }

    private fun registerEventForCommitmentSurveyEndCleverTap() {
        // Completion event properties: the selected child's id from prefs and a fixed source page
        // label.
        val propertyValue = HashMap<String, Any>()
        val childId = Prefs.getPrefsString("selectedChildId")
        propertyValue["child_id"] = childId
        propertyValue["source_page_id"] = "Home page"
        sendCleverTapEvent("Complete_Survey", propertyValue)
    }

    private fun extractArguments() {
    }

    companion object {
        /**
         * Creates the fragment with the given bundle attached as its arguments.
         */
        fun newInstance(args: Bundle?): CommitmentQuestionFragment {
            val fragment = CommitmentQuestionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
