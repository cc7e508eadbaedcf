/*
 * Runs a multiple-choice level assessment one question at a time. The question list is fetched
 * once, and each question gets a dim indicator dot, which brightens when that question is shown.
 * The background image cycles through five drawables. Choosing a button records its index in
 * selectedOption, and Next first checks that an option is chosen. It then sends the level test id,
 * question id and chosen option id to the server. A successful submit either advances
 * currentPageCount or, after the last question, marks the stored user's level test as completed,
 * sends an analytics event and opens the completion screen with the level id. A failed or empty
 * list load shows a dialog that leaves the page.
 */
package com.application.freadom.fragments.assessment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.application.freadom.R;
import com.application.freadom.activities.BaseActivity;
import com.application.freadom.controller.database.entity.home.AssessmentQuestionDetail;
import com.application.freadom.controller.database.entity.home.OptionDetail;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.fragments.BaseFragment;
import com.application.freadom.listeners.AlertDialogResponseListener;
import com.application.freadom.modals.request.SubmitMcqAnswer;
import com.application.freadom.modals.response.home.QuestionDetailResponse;
import com.application.freadom.utils.AppLog;
import com.application.freadom.utils.Constants;
import com.application.freadom.utils.JsonUtils;
import com.application.freadom.utils.Prefs;
import com.application.freadom.utils.Utils;
import com.application.freadom.viewmodels.home.HomeViewModel;
import com.application.freadom.viewmodels.onboarding.UserViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class AssessmentFragment extends BaseFragment implements View.OnClickListener, Constants.AssessmentStatus {

    private static final String TAG = "AssessmentFragment";

    //  ui components
    private LinearLayout llNext;
    private LinearLayout rlAssessment;
    private LinearLayout llQuestionIndicator;
    private TextView tvNext, tvQuestion;
    private ImageView ivCancel;
    /**
     * Declared but never assigned; the indicator images are added straight to llQuestionIndicator
     * and read back with getChildAt.
     */
    private ImageView[] ivImageIndicator;
    /**
     * Fixed at four buttons, so a question can show at most four options.
     */
    private Button[] btnOptions = new Button[4];

    /**
     * Five backgrounds, indexed by question position modulo 5.
     */
    private Integer[] imageArray = new Integer[5];
    private int totalPageCount = 1;
    /**
     * One-based position of the question on screen; list and indicator indexes use
     * currentPageCount - 1.
     */
    private int currentPageCount = 1;
    /**
     * -1 means no option is chosen, and both unSelectThisOption and checkInputValidations test for
     * it.
     */
    private int selectedOption = -1;

    private HomeViewModel homeViewModel;
    private UserViewModel userViewModel;

    /**
     * Kept so the level test id can be read at submit time.
     */
    private QuestionDetailResponse questionDetailResponse;
    private List<AssessmentQuestionDetail> assessmentQuestionDetails;

    private String childId;
    private String levelID;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_assesment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initUiComponents(view);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:

                ((BaseActivity) getActivity()).navigateBack();
                break;

            case R.id.btn_option1:
                selectThisOption(0);
                break;

            case R.id.btn_option2:
                selectThisOption(1);
                break;

            case R.id.btn_option3:
                selectThisOption(2);
                break;

            case R.id.btn_option4:
                selectThisOption(3);
                break;

            case R.id.ll_next:

                if (checkInputValidations()) {
                    // Next stays unclickable while the answer is in flight, so a second tap cannot
                    // send a duplicate. It is enabled again in updateQuestionSubmittedUI or in
                    // handleError.
                    llNext.setClickable(false);
                    submitCurrentQuestion();
                }
                break;
        }
    }

    @Override
    public void handleError(final Throwable throwable) {
        super.handleError(throwable);
        llNext.setClickable(true);
    }

    private void initUiComponents(@NonNull View view) {
        tvNext = view.findViewById(R.id.tv_next);
        llNext = view.findViewById(R.id.ll_next);
        llQuestionIndicator = view.findViewById(R.id.ll_question_indicator);
        rlAssessment = view.findViewById(R.id.rl_assessment);
        tvQuestion = view.findViewById(R.id.tv_question);
        ivCancel = view.findViewById(R.id.iv_cancel);

        // The whole question area stays invisible until a non-empty question list has arrived.
        rlAssessment.setAlpha(0F);

        //  backgrounds used for the questions in turn
        imageArray[0] = R.drawable.bg_assessment_1;
        imageArray[1] = R.drawable.bg_assessment_2;
        imageArray[2] = R.drawable.bg_assessment_3;
        imageArray[3] = R.drawable.bg_assessment_4;
        imageArray[4] = R.drawable.bg_assessment_5;


        //  assigning views
        btnOptions[0] = view.findViewById(R.id.btn_option1);
        btnOptions[1] = view.findViewById(R.id.btn_option2);
        btnOptions[2] = view.findViewById(R.id.btn_option3);
        btnOptions[3] = view.findViewById(R.id.btn_option4);

        for (int index = 0; index < 4; index++)
            btnOptions[index].setOnClickListener(this);

        llNext.setOnClickListener(this);
        ivCancel.setOnClickListener(this);

        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);

        // The child id is read once here and later used to look up the stored user when the test
        // is completed.
        childId = Prefs.getPrefsString("selectedChildId");

        observeAssessmentQuestionList();
    }


    private void observeAssessmentQuestionList() {
        Utils.showLoader(getActivity(), getString(R.string.loading));
        // Unlike the submit request, any error while loading the list goes straight to the error
        // dialog, which takes the user off this page.
        compositeDisposable.add(
                homeViewModel.getAssessmentQuestionList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(assessmentQuestionList -> updateAssessmentQuestionList(assessmentQuestionList)
                                , throwable -> {

                                    showErrorDialog();

                                }));
    }

    private void updateAssessmentQuestionList(QuestionDetailResponse questionDetailResponse) {
        AppLog.e(TAG, "Assessment Detail: " + (
                (questionDetailResponse != null) ?
                        JsonUtils.jsonify(questionDetailResponse) :
                        "Empty"));

        // check for assessment question list if we have a list then we will show it at the assessment options
        // if not then we will show an error popup
        // if error popup come we will pop this page that this assessment loaded
        if (questionDetailResponse != null && questionDetailResponse.getQuestionDetailList() != null && questionDetailResponse.getQuestionDetailList().size() > 0) {

            // The list and the response are stored only when at least one question exists, so
            // every later index into assessmentQuestionDetails can rely on a non-empty list.
            this.questionDetailResponse = questionDetailResponse;
            assessmentQuestionDetails = questionDetailResponse.getQuestionDetailList();

            showImageIndicator(assessmentQuestionDetails);

            showQuestionList(assessmentQuestionDetails);

        } else {
            showErrorDialog();
        }
    }

    //  showing one image indicator at top for each question
    private void showImageIndicator(List<AssessmentQuestionDetail> assessmentQuestionDetails) {
        // Adds one dot per question at 0.2 alpha, with 12 dp of right padding as spacing.
        // updateQuestionIndicatorUi later reads these dots by position, so their count must match
        // the question count.
        for (int index = 0; index < assessmentQuestionDetails.size(); index++) {
            ImageView imageView = new ImageView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(params);
            imageView.setPadding(0, 0, Utils.dpToPx(12), 0);
            imageView.setImageResource(R.drawable.ic_assessment_indicator);
            imageView.setAlpha(0.2f);

            llQuestionIndicator.addView(imageView);
        }
    }

    //  in this method we will show assessment question ui after fetching list from api
    private void showQuestionList(List<AssessmentQuestionDetail> mAssessmentQuestionDetails) {

        animateRootContainer();

        // The total comes from the list size, and currentPageCount starts at 1, so the first
        // question shown is at list index 0.
        this.totalPageCount = mAssessmentQuestionDetails.size();
        showThisQuestion(mAssessmentQuestionDetails.get(currentPageCount - 1));
    }

    //  show an error dialog if any error come
    private void showErrorDialog() {

        // Skipped when the fragment is no longer attached, because getString and getActivity need
        // an attached fragment; a late error then shows nothing.
        if (isAdded()) {

            // Both dialog buttons navigate back, so closing the dialog either way leaves the
            // assessment.
            Utils.showAlertDialog(getActivity(), getString(R.string.error_assessment_Question_list), null, new AlertDialogResponseListener() {
                @Override
                public void onYesButtonClicked() {
                    navigateBack();

                }

                @Override
                public void onNoButtonClicked() {
                    navigateBack();
                }
            }, "Ok");
        }
    }

    private void animateRootContainer() {
        rlAssessment.animate()
                .alpha(1F)
                .setDuration(400)
                .start();
    }

    //  this will update ui with assessment at that page
    private void showThisQuestion(AssessmentQuestionDetail currentQuestion) {

        //  showing question title
        tvQuestion.setText(currentQuestion.getQuestionText());
        //  now we will update current option layout visibility in run time
        updateOptionsUi(currentQuestion.getOptionList());

        updateQuestionIndicatorUi();
    }

    //  to show indicator at top
    private void updateQuestionIndicatorUi() {
        if (currentPageCount <= totalPageCount)
            rlAssessment.setBackgroundResource(imageArray[(currentPageCount - 1) % imageArray.length]);

        // Only the current dot is raised to 0.99 and none is dimmed again, so the bright dots show
        // how far the user has come.
        llQuestionIndicator.getChildAt(currentPageCount - 1).setAlpha(0.99f);
    }

    //  updating all option buttons with its text and visibility
    private void updateOptionsUi(List<OptionDetail> optionList) {

        //  update views which needs to be visible as needed
        int index;
        // Each visible button takes the option at the same index, so a button's index equals the
        // option's list index at submit time.
        for (index = 0; index < optionList.size(); index++) {
            btnOptions[index].setVisibility(View.VISIBLE);
            btnOptions[index].setText(optionList.get(index).getOptionText());
        }

        //  hide rest of buttons
        for (; index < 4; index++) {
            btnOptions[index].setVisibility(View.GONE);
        }
    }

    //  select option to get the id which is selected of mcq
    private void selectThisOption(int selectOption) {

        //  unselect the previous option at its index
        unSelectThisOption(selectedOption);

        //  select the new selected option
        btnOptions[selectOption].setBackgroundResource(R.drawable.backdround_mcq_option_layout);
        btnOptions[selectOption].setTextColor(ContextCompat.getColor(getContext(), R.color.colorDarkBlue));
        btnOptions[selectOption].setAlpha(0.7f);

        //  update selected option
        selectedOption = selectOption;
    }

    //  we will use this method to unselect the previous selected option at mcq
    private void unSelectThisOption(int unSelectOption) {

        // With no previous selection (-1) there is nothing to restore.
        if (unSelectOption != -1) {

            btnOptions[unSelectOption].setBackgroundResource(R.drawable.background_button_mcq_layout);
            btnOptions[unSelectOption].setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            btnOptions[unSelectOption].setAlpha(1.0f);

        }
    }

    public static AssessmentFragment newInstance(Bundle bundle) {
        AssessmentFragment assessmentActivity = new AssessmentFragment();
        assessmentActivity.setArguments(bundle);
        return assessmentActivity;
    }

    private void submitCurrentQuestion() {

        Utils.showLoader(getActivity(), getString(R.string.loading));

        //  get levelID from the question list response
        levelID = questionDetailResponse.getLevel_test_id();

        SubmitMcqAnswer submitMcqAnswer = new SubmitMcqAnswer();
        submitMcqAnswer.setLevelId(levelID);

        //  and sending questionID and Selected option to server
        if ((assessmentQuestionDetails.size() > 0) && (currentPageCount - 1) < assessmentQuestionDetails.size()) {
            submitMcqAnswer.setQuestionId(assessmentQuestionDetails.get(currentPageCount - 1).getQuestionId());
            // selectedOption is never -1 here, because Next only reaches this method after
            // checkInputValidations has passed.
            submitMcqAnswer.setOptionId(assessmentQuestionDetails.get(currentPageCount - 1).getOptionList().get(selectedOption).getId());
        }

        //  submit request to server
        compositeDisposable.add(
                homeViewModel.requestSubmitAssessmentQuestion(submitMcqAnswer)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::updateQuestionSubmittedUI,
                                this::handleError));
    }

    private void updateQuestionSubmittedUI(boolean isQuestionSubmitted) {
        // A false result re-enables Next but does not advance, so the user stays on the same
        // question and can submit again.
        llNext.setClickable(true);

        if (isQuestionSubmitted) {

            // With three questions, submitting page 2 moves to page 3; submitting page 3 fails
            // this test and leads to completion.
            if (currentPageCount < totalPageCount) {

                moveToNextQuestion();
            } else {
                //  all questions are submitted so now we are redirecting user to AssessmentCompletion screen
                Bundle bundle = new Bundle();
                bundle.putString("level_id", levelID);

                //  after completing level test we will update user object in db with LevelTestStatus completed
                User user = userViewModel.getUserDetails(childId);

                if(user != null)
                {
                    user.setLevelTestStatus("completed");
                    userViewModel.updateUser(user);
                }

                registerEventForAssessmentCompleteCleverTap("Complete_Assessment");
                openFragment(1012, bundle);

                AppLog.i(TAG, "open completion fragment");

            }

        }
    }

    private void moveToNextQuestion() {
        //  unSelect current selected option
        unSelectThisOption(selectedOption);
        //  set default selected option
        selectedOption = -1;
        //  go to the next question
        ++currentPageCount;

        //  now we will update the button name
        tvNext.setText(currentPageCount == totalPageCount ? "Done" : "Next");

        showThisQuestion(assessmentQuestionDetails.get(currentPageCount - 1));
    }

    private boolean checkInputValidations() {

        // Shows a prompt and blocks submission until an option is chosen.
        if (selectedOption == -1) {
            Utils.showAlertDialog(getActivity(), getString(R.string.error_select_option), null, null, "Ok");
            return false;
        } else return true;
    }

    // on completion of level test we send an event to CleverTap
    private void registerEventForAssessmentCompleteCleverTap(String eventName) {

        // The event carries the selected child id and a fixed source page label.
        HashMap<String, Object> map = new HashMap<>();
        map.put("child_id", Prefs.getPrefsString("selectedChildId"));
        map.put("source_page_id", "Home page");

        sendCleverTapEvent(eventName, map);
    }
}
