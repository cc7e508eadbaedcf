/*
 * Shows the outcome of a finished assessment. When the view is created it plays a haptic and a
 * sound effect and reads the "level_id" argument. It then binds the views, hides the result panel
 * and asks HomeViewModel for the result on a background thread. A non-null result fills the title
 * and description from the result and triggers a child profile sync. A null result shows fixed
 * encouragement texts instead. Either way the panel fades in, and the Okay button finishes the
 * host activity.
 */
package com.application.freadom.fragments.assessment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.application.freadom.R;
import com.application.freadom.controller.database.entity.home.AssessmentResultDetail;
import com.application.freadom.extensions.GlobalExtensionKt;
import com.application.freadom.fragments.BaseFragment;
import com.application.freadom.utils.Utils;
import com.application.freadom.viewmodels.home.HomeViewModel;
import com.application.freadom.viewmodels.onboarding.UserViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows the result of a finished assessment; the result panel stays invisible until a result
 * arrives; a null result passed to updateAssessmentResult fades it in with a fallback text.
 */
public class AssessmentCompletionFragment extends BaseFragment implements View.OnClickListener {

    private LinearLayout llResult;
    private TextView tvAssessmentTitle;
    private TextView tvAssessmentDescription;
    private Button btnAssessmentOkay;

    private HomeViewModel homeViewModel;

    /**
     * Holds the "level_id" string that AssessmentFragment puts in the bundle when it opens this
     * screen; it stays null when no arguments were set.
     */
    private String levelId;
    /**
     * Assigned only when a non-null result arrives, so it stays null on the fallback path.
     */
    private AssessmentResultDetail assessmentResultDetail;

    public static AssessmentCompletionFragment newInstance(Bundle bundle) {
        AssessmentCompletionFragment fragment = new AssessmentCompletionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_assessment_completion, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Feedback fires as soon as the view exists, before the result request starts, so it plays
        // even if loading later fails.
        GlobalExtensionKt.startHapticAnimation(requireContext(), 80L);
        GlobalExtensionKt.playSoundAnimation(requireContext(), R.raw.firecracking_sound);

        extractArguments();
        initComponents(view);
    }

    private void extractArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            levelId = bundle.getString("level_id");
        }
    }

    private void initComponents(@NonNull View view) {
        llResult = view.findViewById(R.id.ll_result);
        tvAssessmentTitle = view.findViewById(R.id.tv_assessment_title);
        tvAssessmentDescription = view.findViewById(R.id.tv_assessment_description);
        btnAssessmentOkay = view.findViewById(R.id.btn_assessment_okay);

        btnAssessmentOkay.setOnClickListener(this);

        // Alpha 0 keeps the panel's space in the layout but makes it invisible until
        // animateRootContainer raises it.
        llResult.setAlpha(0F);

        // Scoped to this fragment through ViewModelProvider(this), so this screen gets its own
        // HomeViewModel instance rather than one shared with the activity.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        observeAssessmentResult();
    }

    private void observeAssessmentResult() {
        Utils.showLoader(getActivity(), getString(R.string.loading));

        // The request runs on the io scheduler and its result is delivered on the main thread,
        // which the view updates in updateAssessmentResult need; failures go to the inherited
        // handleError, and the subscription is kept in compositeDisposable.
        compositeDisposable.add(
                homeViewModel.requestAssessmentResult()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::updateAssessmentResult,
                                this::handleError));
    }

    /**
     * A null result fades the panel in with the fallback texts.
     */
    private void updateAssessmentResult(@Nullable AssessmentResultDetail assessmentResultDetail) {
        //  if no result is found we show a default message
        if (assessmentResultDetail != null) {
            // The child profile sync and the texts below run only for a real result; the else
            // branch never touches the stored field.
            this.assessmentResultDetail = assessmentResultDetail;
            // the server has set the child's level with its result: the stored child follows it
            new ViewModelProvider(this).get(UserViewModel.class).syncChildProfile();

            // The fade starts before the texts are set, but both happen in the same main-thread
            // pass, so the new texts are already in place on the first visible frame.
            animateRootContainer();

            updateUi(assessmentResultDetail);

        } else {
            tvAssessmentDescription.setText("Looks like your child needs more practice. Explore all the activities on Freadom with your child and read the stories available as practice stories to your child to develop an interest for reading.");
            tvAssessmentTitle.setText("Good effort!");
            animateRootContainer();
        }
    }

    private void animateRootContainer() {
        // Animates alpha from its current value to 1 over 400 ms; a second call when the panel is
        // already at 1 has no visible effect.
        llResult.animate()
                .alpha(1F)
                .setDuration(400)
                .start();
    }

    private void updateUi(AssessmentResultDetail assessmentResultDetail) {
        // Both getDescription and getTitle must be non-null here, because toString is called on
        // them directly.
        tvAssessmentDescription.setText(assessmentResultDetail.getDescription().toString());
        tvAssessmentTitle.setText(assessmentResultDetail.getTitle().toString());
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {

            // The Okay button is the only view registered with this listener, so no other ids
            // reach this switch.
            case R.id.btn_assessment_okay:

                //  finishing current activity
                finishActivity();
                break;
        }
    }
}
