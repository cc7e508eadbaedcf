/*
 * Shows the result screen after a quiz tied to an activity, a reading challenge or a story, and
 * collects a smiley rating for that content. Arguments are parsed first to set the quiz kind and
 * the ids, then the views are bound and the matching detail is loaded from HomeViewModel, locally
 * or over the network, to fill in the points, name and image. The parsed kind, ids and rating are
 * kept in fields and read again by the button handler, the rating request and the analytics event.
 */
package com.application.freadom.fragments.individualactivitiesandthemes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.application.freadom.R;
import com.application.freadom.controller.database.entity.Story.StoryDetail;
import com.application.freadom.controller.database.entity.home.ActivityDetail;
import com.application.freadom.controller.database.entity.home.ReadingDetail;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.extensions.GlobalExtensionKt;
import com.application.freadom.fragments.BaseFragment;
import com.application.freadom.fragments.individualactivitiesandthemes.shareactivityandthemes.DoShareDialogFragment;
import com.application.freadom.listeners.AlertDialogResponseListener;
import com.application.freadom.listeners.CommunicateToParentListener;
import com.application.freadom.modals.request.RateContentRequest;
import com.application.freadom.modals.response.MCQResponse;
import com.application.freadom.utils.AppLog;
import com.application.freadom.utils.Constants;
import com.application.freadom.utils.ImageUtils;
import com.application.freadom.utils.JsonUtils;
import com.application.freadom.utils.Prefs;
import com.application.freadom.utils.Utils;
import com.application.freadom.utils.rating.RatingBar;
import com.application.freadom.viewmodels.home.HomeViewModel;
import com.application.freadom.viewmodels.onboarding.UserViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import kotlin.Unit;

/**
 * The Constants interfaces are implemented only to bring their constants into scope; the class
 * adds no methods for them.
 */
public class ActivityCompletedFragment extends BaseFragment implements View.OnClickListener, CommunicateToParentListener, Constants.ActivityProgressStatus, Constants.MCQ {

    private User userDetails;
    private Button btnContinueShare;
    private TextView tvActivityPoints, tvUserPoints, tvActivityName, tvSuggestedText;
    private Bundle args;
    /**
     * TYPE starts as an empty string rather than null, so the equals checks in onClick and
     * initComponents do not throw if there are no arguments.
     */
    private String TYPE = "", shareExperienceType;
    private UserViewModel userViewModel;
    private ImageView ivActivityImage;
    private StoryDetail storyDetail;
    private ActivityDetail activityDetail;
    private ReadingDetail readingDetail;
    private DoShareDialogFragment bottomSheetFragment;
    private RatingBar ratingBar;
    /**
     * Stays null until the first handled smiley pick, and keeps its last value if a later pick is
     * not 1, 2 or 3.
     */
    private String rating;
    private ProgressBar pgProgress;
    /**
     * Filled from the JSON in the "arg4" argument. When present, its earned and total points
     * replace the totals computed from the stored detail.
     */
    private MCQResponse mcqResponse;
    private String activityId,storyId;

    public ActivityCompletedFragment() {

    }

    /**
     * The bundle must carry "arg2", because extractArguments calls equals on it. It may also carry
     * "arg1" (the content id), "arg3" (the share experience kind) and "arg4" (quiz result JSON).
     */
    public static ActivityCompletedFragment newInstance(Bundle bundle) {
        ActivityCompletedFragment fragment = new ActivityCompletedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_do_activity_complete, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // extractArguments must run before initComponents, because initComponents branches on
        // TYPE, activityId and shareExperienceType.
        super.onViewCreated(view, savedInstanceState);
        GlobalExtensionKt.startHapticAnimation(requireContext(), 80L);
        extractArguments();
        initComponents(view);
    }

    @Override
    public void onClick(View v) {
        // Only activity quizzes respond to this button. For a story quiz the click gives haptic
        // feedback and does nothing else.
        if (v.getId() == R.id.btn_continue_share) {
            GlobalExtensionKt.startHapticAnimation(requireContext(), 80L);
            if (TYPE.equals("activity_mcq")) {
                if (Utils.isNotEmpty(shareExperienceType) && shareExperienceType.equals("exp_reading")) {
                    if (readingDetail != null) {
                        readingDetail.getStatus();
                    }
                } else {
                    if (activityDetail != null) {
                        activityDetail.getStatus();
                    }
                }

                navigateBack();
            }
        }
    }

    @Override
    public void onCommunicated(Bundle bundle) {
        bundle.putString("arg3", shareExperienceType);
        openFragment(1008, bundle);
    }

    private void extractArguments() {
        args = getArguments();
        if (args == null) return;

        // Any "arg2" value other than "story_mcq" is treated as an activity quiz. For example,
        // "abc" sets TYPE to "activity_mcq".
        if (!args.getString("arg2").equals("story_mcq")) {
            TYPE = "activity_mcq";
            if (Utils.isNotEmpty(args.getString("arg4"))) {
                // The activity branch also reads "arg3", which later decides between the
                // reading-challenge and activity lookups.
                mcqResponse = JsonUtils.objectify(args.getString("arg4"), MCQResponse.class);
            }
            activityId = args.getString("arg1");
            shareExperienceType = args.getString("arg3");
            AppLog.i("TAG", "share exp: " + shareExperienceType);
        } else {
            TYPE = "story_mcq";
            storyId = args.getString("arg1");
            if (Utils.isNotEmpty(args.getString("arg4"))) {
                mcqResponse = JsonUtils.objectify(args.getString("arg4"), MCQResponse.class);
            }
        }
    }

    /**
     * Binds the views, reads the user for the selected child, loads the detail that matches TYPE
     * and the share kind, then shows the feedback prompt if the user is flagged for it. Story
     * quizzes skip the detail lookup, so their text views keep their layout contents.
     */
    private void initComponents(View view) {
        btnContinueShare = view.findViewById(R.id.btn_continue_share);
        tvActivityPoints = view.findViewById(R.id.tv_activity_freadom_points);
        tvUserPoints = view.findViewById(R.id.tv_user_freadom_points);
        tvActivityName = view.findViewById(R.id.tv_activity_name);
        tvSuggestedText = view.findViewById(R.id.tvSuggestedText);
        ivActivityImage = view.findViewById(R.id.imgg);
        ratingBar = view.findViewById(R.id.rate_me_smiley_rating_bar);
        pgProgress = view.findViewById(R.id.progress_circular);

        btnContinueShare.setOnClickListener(this);

        HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);

        // The selected child id in preferences is the key for both the user lookup and the
        // commitment flag written by setCommitmentStatus.
        String childId = Prefs.getPrefsString("selectedChildId");
        userDetails = userViewModel.getUserDetails(childId);
        // Runs even when no user is found, in which case the flag is stored as false.
        setCommitmentStatus(userDetails);
        if (TYPE.equals("activity_mcq")) {
            if (Utils.isNotEmpty(shareExperienceType) && shareExperienceType.equals("exp_reading")) {
                if (Utils.isNotEmpty(activityId))
                    readingDetail = homeViewModel.getReadingChallengeDetail(activityId);
                if (readingDetail != null) {
                    updateReadingUI();
                }
            } else {
                if (Utils.isNotEmpty(activityId))
                    activityDetail = homeViewModel.getActivityDetail(activityId);
                if (activityDetail != null) {
                    updateActivityUI();
                } else {
                    requestActivityDetail(homeViewModel);
                }
            }
        }

        // Tapping either button clears the feedback flag and saves the user, so the prompt is not
        // shown again for this child.
        if (userDetails != null && userDetails.getShowFeedback()) {
            openRatingFlow(new AlertDialogResponseListener() {
                @Override
                public void onYesButtonClicked() {
                    userDetails.setShowFeedback(false);
                    userViewModel.saveUser(userDetails, false);
                }

                @Override
                public void onNoButtonClicked() {
                    userDetails.setShowFeedback(false);
                    userViewModel.saveUser(userDetails, false);
                }
            });
        }
        // The listener is registered for every quiz kind, so a story quiz can still be rated using
        // storyId.
        initSmileyRatingBar();
    }

    /**
     * Fallback for when no local activity detail exists. The request runs on the io scheduler and
     * the result is handled on the main thread. A null result leaves the screen unfilled, and an
     * error hides the global loader and goes to handleError. The subscription is held in
     * compositeDisposable.
     */
    private void requestActivityDetail(HomeViewModel homeViewModel) {
        compositeDisposable.add(homeViewModel.requestActivityDetail(activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activityDetail -> {
                    this.activityDetail = activityDetail;
                    if (this.activityDetail != null) {
                        updateActivityUI();
                    }
                }, (e) -> {
                    Utils.hideLoader();
                    handleError(e);
                }));
    }

    private void initSmileyRatingBar() {
        ratingBar.setValueSetListener(this::setRating);
    }

    // Smiley positions map to ratings in reverse order
    private Unit setRating(Integer rate) {
        // Positions are reversed: position 3 sends rating "1", position 2 sends "2", and position
        // 1 sends "3".
        switch (rate) {
            case 3:
                rating = "1";
                GlobalExtensionKt.playSoundAnimation(requireContext(), R.raw.bad_face_sound);
                break;

            case 2:
                rating = "2";
                GlobalExtensionKt.playSoundAnimation(requireContext(), R.raw.great_face_sound);
                break;

            case 1:
                GlobalExtensionKt.playSoundAnimation(requireContext(), R.raw.good_face_sound);
                rating = "3";
                break;
        }
        // Both the server update and the analytics event run after every pick, including an
        // unmapped position that leaves rating unchanged.
        updateRating();
        shareRatingClevertapEvent();
        return Unit.INSTANCE;
    }


    /**
     * Shows the progress spinner while the rating is sent, and hides it on both success and error,
     * so it never stays visible after the request ends.
     */
    private void updateRating() {
        pgProgress.setVisibility(View.VISIBLE);
        compositeDisposable.add(userViewModel.rateStory(getRatingRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    pgProgress.setVisibility(View.GONE);
                }, (e) -> {
                    pgProgress.setVisibility(View.GONE);
                    handleError(e);
                }));
    }

    private RateContentRequest getRatingRequest() {
        // A story quiz rates its story; any other entry rates the activity.
        if ("story_mcq".equals(TYPE)) return new RateContentRequest(storyId, "story", rating);
        return new RateContentRequest(activityId, "activity", rating);
    }

    /**
     * Sends the "share_rating" analytics event. The child id and grade level become null when no
     * user was loaded. A story quiz reports storyId with type "Story", and any other kind reports
     * activityId with type "Activity".
     */
    private void shareRatingClevertapEvent() {
        String viewId = Prefs.getPrefsString("view_flow_id");
        HashMap<String, Object> params = new HashMap<>();
        params.put("child_id", userDetails != null ? userDetails.getId() : null);
        params.put("rating", rating);
        params.put("contentId", "story_mcq".equals(TYPE) ? storyId : activityId);
        params.put("view_id", viewId);
        params.put("Content Type", "story_mcq".equals(TYPE) ? "Story" : "Activity");
        params.put("child_level", userDetails != null ? userDetails.getGradeLevel() : null);
        sendCleverTapEvent("share_rating", params);
    }

    /**
     * The flag key includes the child id, so each child has its own value. It is true only when a
     * user exists and has not taken the commitment.
     */
    private void setCommitmentStatus(User userDetails) {
        String childId = Prefs.getPrefsString("selectedChildId");
        if (userDetails != null && !userDetails.getCommitmentTaken()) {
            Prefs.setPrefs("shouldShowCommitmentFlow" + childId, true);
        } else {
            Prefs.setPrefs("shouldShowCommitmentFlow" + childId, false);
        }
    }

    /**
     * Without quiz results, the total is the stored user points plus the activity points, and the
     * suggestion text is hidden. For example, 120 user points and a 10-point activity show " 10
     * Points won" and " 130". With quiz results, the earned and total points come from the
     * response and its suggested message is shown. The total stays 0 if there is no user and no
     * response.
     */
    private void updateActivityUI() {
        int activityPoints = 0;
        int totalPoints = 0;
        if (mcqResponse == null) {
            // Requires a non-null activityDetail; both callers check this before calling.
            activityPoints = activityDetail.getFreadomPoint();
            tvSuggestedText.setVisibility(View.GONE);
            if (userDetails != null)
                totalPoints = userDetails.getFreadomPoints() + activityDetail.getFreadomPoint();
        } else {
            activityPoints = mcqResponse.getFreadomPointEarned();
            totalPoints = mcqResponse.getTotalFreadomPoints();
            tvSuggestedText.setText(mcqResponse.getSuggestedMessage());
        }
        tvActivityPoints.setText(" " + activityPoints + " Points won");
        tvUserPoints.setText(" " + totalPoints);

        tvActivityName.setText(activityDetail.getName());
        ImageUtils.loadImageWithoutAnimation(requireContext(), activityDetail.getImage(), R.drawable.img_activity_card_placeholder, ivActivityImage);
        btnContinueShare.setText("Done");

    }


    /**
     * Follows the same points rules as updateActivityUI. The suggestion text is hidden even when
     * quiz results are present.
     */
    private void updateReadingUI() {
        int activityPoints;
        int totalPoints = 0;

        // Hidden before the branch, so the suggestion text never shows for a reading challenge.
        tvSuggestedText.setVisibility(View.GONE);
        if (mcqResponse == null) {
            activityPoints = readingDetail.getFreadomPoint();
            if (userDetails != null)
                totalPoints = userDetails.getFreadomPoints() + readingDetail.getFreadomPoint();
        } else {
            activityPoints = mcqResponse.getFreadomPointEarned();
            totalPoints = mcqResponse.getTotalFreadomPoints();
        }
        tvActivityPoints.setText(" " + activityPoints + " Points won");
        tvUserPoints.setText(" " + totalPoints);

        tvActivityName.setText(readingDetail.getName());
        ImageUtils.loadImageWithoutAnimation(requireContext(), readingDetail.getImage(), R.drawable.img_activity_card_placeholder, ivActivityImage);
        AppLog.i("TAG", "reading detail status: " + readingDetail.getStatus());
        btnContinueShare.setText("Done");
    }

    /**
     * Returns true only for a non-empty status that is neither "shared" nor "shared-completed".
     * For example, "completed" gives true and "" gives false.
     */
    public boolean shouldShowShareStatus(String status) {
        return Utils.isNotEmpty(status) && !(
                status.equals("shared")
                        || status.equals("shared-completed")
        );
    }

    /**
     * Passes the id under "arg2" and the share kind under "arg3" to screen 1008, the same target
     * used by onCommunicated.
     */
    private void showShareFragment(String id, String shareExperienceType) {
        Bundle bundle = new Bundle();
        bundle.putString("arg2", id);
        bundle.putString("arg3", shareExperienceType);
        openFragment(1008, bundle);
    }
}
