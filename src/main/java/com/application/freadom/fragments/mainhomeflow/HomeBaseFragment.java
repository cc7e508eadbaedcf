/*
 * Drives the home screen for the selected child. It fills the story-of-the-day card, the
 * activity-of-the-day card, the reading-challenge card, the register or invite-code banner, the
 * assessment or commitment prompt, the subscription banner and the child statistics row. User data
 * arrives through the base-class child callbacks, which store the user and set the banners through
 * requestDetails. Lists arrive from view-model RxJava streams added to the inherited
 * compositeDisposable, and each result is cached in a field that onClick later reads to navigate.
 * Each click records analytics and then opens a screen through BaseActivity with a Bundle whose
 * arg_code tells the target what to show.
 */
package com.application.freadom.fragments.mainhomeflow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.application.freadom.R;
import com.application.freadom.activities.BaseActivity;
import com.application.freadom.activities.MainActivity;
import com.application.freadom.controller.database.entity.Story.StoryDetail;
import com.application.freadom.controller.database.entity.home.ActivityDetail;
import com.application.freadom.controller.database.entity.home.ReadingDetail;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.extensions.UserDetailExtensionKt;
import com.application.freadom.listeners.AlertDialogResponseListener;
import com.application.freadom.modals.response.ChildProfileStatsDetails;
import com.application.freadom.utils.AppLog;
import com.application.freadom.utils.Constants;
import com.application.freadom.utils.ImageUtils;
import com.application.freadom.utils.JsonUtils;
import com.application.freadom.utils.Prefs;
import com.application.freadom.utils.Utils;
import com.application.freadom.viewmodels.home.HomeViewModel;
import com.application.freadom.viewmodels.onboarding.UserViewModel;
import com.application.freadom.viewmodels.story.StoryViewModel;
import com.kbeanie.multipicker.api.entity.ChosenAudio;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.kbeanie.multipicker.api.entity.ChosenVideo;

import io.branch.referral.util.BranchEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * Implements View.OnClickListener, so the single onClick below serves every view that
 * initComponents registers with setOnClickListener(this).
 */
public class HomeBaseFragment extends BaseChildObserverFragment implements View.OnClickListener, Constants.Global, Constants.PrefConstants, Constants.ActivityProgressStatus, AlertDialogResponseListener {
    private LinearLayout llAssessChild,llFreadosCountContainer,llMinutesContainer,llStreakCountContainer,llCommitmentFlow;
    private CardView cvFirstActivityContainer;
    private CardView cvSecondActivityContainer;
    private FrameLayout flReadingChallengeContainer;
    private LinearLayout llPaymentBanner;
    private RelativeLayout llRegisterNow;
    private ImageView ivActivity1;
    private ImageView ivActivity2;
    private ImageView icHasMcq;
    private ImageView ivWowCodeCancel;
    private StoryViewModel storyViewModel;
    private HomeViewModel homeViewModel;
    private UserViewModel userViewModel;
    private TextView tvRegisterTitle;
    private TextView tvRegisterDescription;
    private TextView tvTitleActivity1;
    private TextView tvTitleActivity2;
    private TextView tvDescActivity1;
    private TextView tvDescActivity2;
    private TextView tvMoreActivities;
    private TextView tvStoryReadMore;
    private TextView tvAssessmentTitle;
    private TextView tvReadingChallengeName;
    private TextView tvAssessmentDescription;
    private TextView tvCurrentStreak;
    private TextView tvPurchasePlan;
    private TextView tvTrialLeft;
    private TextView tvCurrentUserRank, tvFreadomPoints;
    private TextView tvDaysLeft;
    private Button btnReadNextActivty1;
    private Button btnReadNextActivty2;
    private Button btnTakeReadingChallenge;
    /**
     * Set in onAttach from the host activity. onClick forwards type 1 for the story read-more
     * link, 2 for more activities and 3 for the minutes container.
     */
    private ReadMoreListener readMoreListener;
    private RelativeLayout rlPlanContainer;
    /**
     * The last non-null user passed to requestDetails. It stays null until the first child
     * callback, so click handlers and banner code check it before use.
     */
    private User user;
    private ConstraintLayout clReferParent;
    /**
     * View ids shared between the analytics calls of one click. The CleverTap-style method always
     * draws a new UUID, and the Firebase/Facebook and Branch methods reuse it when it is set, so
     * all three channels report the same view_id.
     */
    private String randomViewStoryId, randomViewActivityId;
    /**
     * Cached by showReadingChallenge. It is null before the first result and after a failed load,
     * which onClick reports with a toast.
     */
    private List<ReadingDetail> readingDetails;
    /**
     * Cached by showTopActivity. onClick only ever reads element 0, and a null or empty list makes
     * the activity click do nothing.
     */
    private List<ActivityDetail> topActivityList;
    private ImageView ivAlert,ivReadingChallengeImage;
    private LinearLayout llChildStats;
    /**
     * Set while a child-stats request is in flight and cleared in both its success and error
     * handlers. Repeated child callbacks therefore start at most one request at a time.
     */
    private boolean isRequestInProgress = false;
 private static final String TAG = "HomeBaseFragment";
    /**
     * Factory that attaches the caller's bundle as the fragment arguments. The fragment never
     * reads those arguments itself.
     */
    public static Fragment getInstance(Bundle bundle) {
        HomeBaseFragment homeBaseFragment = new HomeBaseFragment();
        homeBaseFragment.setArguments(bundle);
        return homeBaseFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a MainActivity, or this cast throws ClassCastException. The listener is
        // then used for the three read-more style clicks.
        readMoreListener = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // View lookups, click wiring, view-model creation and the list subscriptions all happen
        // here. They therefore rerun each time the fragment gets a new view.
        initComponents(view);
    }

    @Override
    public void onChildSelected(User user) {
        // Logs the user as JSON, or a null marker when no child is selected.
        AppLog.i( TAG,"user in home page:" + (( user != null ) ? JsonUtils.jsonify( user) : "- null" ));
        // requestDetails runs first so this.user is stored before anything else reads it. With a
        // null user it only hides the payment banner.
        requestDetails(user);
        if(user != null){
            // Statistics need a non-null user because updateChildStatisticsUI calls isPendingChild
            // on it.
            updateChildStatisticsUI( user );
        }
    }

    @Override
    public void onChildDetailUpdated(User user) {
        AppLog.i( TAG,"inside child updated home base" + (( user != null ) ? JsonUtils.jsonify( user) : " -null" ));
        // Same path as onChildSelected, so a child whose details change gets its banners and stats
        // recomputed from the new object.
        requestDetails(user);
        if(user != null){
            updateChildStatisticsUI( user );
        }
    }

    @Override
    public void onListUpdateRequested(boolean isFinished) {
        AppLog.i( TAG,"inside update list home base fragment" );
        // Only a true flag triggers a story-of-the-day fetch, through updateList.
        updateList(isFinished);
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        Bundle bundle;
        // Several ids share one branch, so a card and its button behave the same. For example,
        // cv_first_activity and btn_read_next_activity_1 both open the story of the day.
        switch (view.getId()) {
            case R.id.btn_read_next_activity_2:
            case R.id.cv_second_activity:
                if (topActivityList != null && topActivityList.size() > 0) {
                    // The CleverTap-style call runs first because it generates
                    // randomViewActivityId. The next two calls then find it set and reuse it, so
                    // all three events carry one view id.
                    registerEventForCleverTapActivityOfTheDay(topActivityList.get(0));
                    registerEventForFirebaseFacebookActivityOfTheDay(topActivityList.get(0));
                    registerEventForBranchActivityOfTheDay(topActivityList.get(0));
                    bundle = new Bundle();
                    // key 201 here and key 203 in the reading-challenge branch both reach
                    // moveToActivityAndThemeDetailActivity with arg_code 1004. The key and
                    // section_id tell the two sources apart.
                    bundle.putInt("key", 201);
                    bundle.putInt("arg_code", 1004);
                    bundle.putString("arg1", topActivityList.get(0).getId());
                    bundle.putString("section_id","Individual activities");
                    ((BaseActivity) getActivity()).moveToActivityAndThemeDetailActivity(bundle, false);
                }
                break;

            case R.id.btn_read_next_activity_1:
            case R.id.cv_first_activity:
                // storyOfTheDayDetail stays null until getStoryOfTheDay succeeds, and is set back
                // to null on a failed load. In either case the click is ignored.
                if (storyOfTheDayDetail != null) {
                    // Same ordering as the activity branch: the first call sets randomViewStoryId
                    // and the next two reuse it.
                    registerEventForCleverTapStoryView(storyOfTheDayDetail);
                    registerEventForFirebaseFacebookStoryView(storyOfTheDayDetail);
                    registerEventForBranchStoryView(storyOfTheDayDetail);
                    bundle = new Bundle();
                    // arg_code 6002 with story type in arg1 and story id in arg2 opens the story.
                    // arg5 and arg6 carry the section and source page names.
                    bundle.putInt("arg_code", 6002);
                    bundle.putString("arg1", storyOfTheDayDetail.getStoryType());
                    bundle.putString("arg2", storyOfTheDayDetail.getStoryId());
                    bundle.putString("arg5", "Story of the day");
                    bundle.putString("arg6", "Home page");
                    ((BaseActivity) getActivity()).moveToStoriesActivity(bundle, false);
                }

                break;
            case R.id.ll_register_now:
                ((BaseActivity) getActivity()).moveToLoginSignUpActivity(null, false);
                break;
            case R.id.cl_refer_parent:
                bundle = new Bundle();
                // Without a stored user or a user name, the referral page cannot be built, so the
                // click sends the user to sign-up instead.
                if (user != null && user.getName() != null) {
                    String webviewUrl = "https://parent-survey.example/to/refer?phone=";
                    // Appends the stored phone, the child name and the selected child id as query
                    // parameters. Uri.encode escapes the name, so "Ana Ray" is sent as
                    // "Ana%20Ray".
                    bundle.putString("webview_url", webviewUrl + Prefs.getPrefsString("userPhone")
                            + "&child_name=" + Uri.encode(user.getName())
                            + "&Child_id=" + Prefs.getPrefsString("selectedChildId"));
                    ((BaseActivity) getActivity()).moveToWebViewActivity(bundle, false);
                } else {
                    ((BaseActivity) getActivity()).moveToLoginSignUpActivity(null, false);
                }
                break;

            case R.id.ll_assess_child:
                Bundle data = new Bundle();
                // Needs both a logged-in flag and a selected child id in Prefs. Otherwise the user
                // is sent to login or sign-up.
                if (Prefs.getPrefsBoolean( "isUserLoggedIn" ) && Utils.isNotEmpty(Prefs.getPrefsString("selectedChildId"))) {
                    // An assessed child is sent to the group web page. Any other child logs
                    // Start_Assessment on all three channels and opens the assessment with
                    // arg_code 1009.
                    if (isChildAssessed()) {
                        data.putString("webview_url", getString(R.string.join_facebook_group_url));
                        ((BaseActivity) getActivity()).moveToWebViewActivity(data, false);
                    } else {
                        registerEventForCommitmentAndAssessmentCleverTap("Start_Assessment");
                        registerEventForCommitmentAndAssessmentFirebaseFacebook("Start_Assessment");
                        registerEventForCommitmentAndAssessmentBranch("Start_Assessment");
                        data.putInt("arg_code", 1009);
                        ((BaseActivity) getActivity()).moveToAssessmentActivity( data,false );
                    }
                } else {
                    ((BaseActivity) getActivity()).moveToLoginSignUpActivity(null, false);
                }
                break;

            case R.id.tv_story_read_more:
                // The listener can be null only if onAttach has not run yet.
                if (readMoreListener != null) {
                    readMoreListener.onReadMoreClicked(1);
                }
                break;

            case R.id.tv_more_activities:
                if (readMoreListener != null) {
                    readMoreListener.onReadMoreClicked(2);
                }
                break;
            case R.id.iv_wow_code_cancel:
                // The flag is saved so requestDetails keeps the invite-code banner hidden on later
                // visits, not just for this view.
                Prefs.setPrefs("dismiss_wowcode_banner", true);
                llRegisterNow.setVisibility(View.GONE);
                break;

            case R.id.rl_plan_container:
                // Logged-out users get no response from the plan container.
                if(Prefs.getPrefsBoolean( "isUserLoggedIn" ))
                    checkToShowPaymentScreen();
                break;

            case R.id.llStreakCountContainer:
                registerEventForStreaksLeaderBoardOpenCleverTap();
                data = new Bundle();
                data.putInt("arg_code", 9002);
                ((BaseActivity) getActivity()).moveToAnalyticsActivity(data, false);
                break;

            case R.id.llFreadosCountContainer:
                registerEventForFreadosLeaderBoardOpenCleverTap();
                data = new Bundle();
                data.putInt("arg_code", 9006);
                ((BaseActivity) getActivity()).moveToAnalyticsActivity(data, false);
                break;

            case R.id.llMinutesContainer:
                if (readMoreListener != null) {
                    readMoreListener.onReadMoreClicked(3);
                }
                break;

            case R.id.rlReadingChallengeContainer:
            case R.id.btn_take_reading_challenge:
                // A null list means the load failed or has not finished, and it shows a toast. An
                // empty but non-null list still navigates, but without arg1 and without the
                // analytics event.
                if(readingDetails != null){
                    bundle = new Bundle();
                    bundle.putInt("key", 203);
                    bundle.putInt("arg_code", 1004);
                    bundle.putString("section_id", "Reading Challenge");
                    if (readingDetails.size() > 0) {
                        bundle.putString("arg1", readingDetails.get(0).getId());
                        registerEventForReadingChallengeClickedCleverTap(readingDetails.get(0));
                    }
                    ((BaseActivity) getActivity()).moveToActivityAndThemeDetailActivity(bundle, false);
                }else {
                    Utils.showToast(getContext(),"Error fetching reading list");
                }
                break;

            case R.id.llCommitmentFlow:
                registerEventForCommitmentAndAssessmentCleverTap("Start_Survey");
                bundle = new Bundle();
                bundle.putInt("arg_code", 1104);
                ((BaseActivity) getActivity()).moveToCommitmentActivity(bundle, false);
                break;

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any loader still showing when the screen stops is dismissed, so it does not stay over
        // the next screen.
        Utils.hideLoader();
    }

    private void initComponents(View view) {
        cvFirstActivityContainer = view.findViewById(R.id.cv_first_activity);
        icHasMcq = view.findViewById(R.id.ic_has_mcq);
        cvSecondActivityContainer = view.findViewById(R.id.cv_second_activity);
        tvRegisterTitle = view.findViewById(R.id.tv_register_title);

        tvRegisterDescription = view.findViewById(R.id.tv_register_description);
        tvTitleActivity1 = view.findViewById(R.id.tv_title_activity_1);
        tvDescActivity1 = view.findViewById(R.id.tv_description_activity_1);
        tvTitleActivity2 = view.findViewById(R.id.tv_title_activity_2);
        tvDescActivity2 = view.findViewById(R.id.tv_description_activity_2);
        tvStoryReadMore = view.findViewById(R.id.tv_story_read_more);
        tvMoreActivities = view.findViewById(R.id.tv_more_activities);

        ivActivity1 = view.findViewById(R.id.iv_activity_1);
        ivActivity2 = view.findViewById(R.id.iv_activity_2);

        llRegisterNow = view.findViewById(R.id.ll_register_now);
        ivWowCodeCancel = view.findViewById(R.id.iv_wow_code_cancel);
        llAssessChild = view.findViewById(R.id.ll_assess_child);
        clReferParent = view.findViewById(R.id.cl_refer_parent);

        btnReadNextActivty1 = view.findViewById(R.id.btn_read_next_activity_1);
        btnReadNextActivty2 = view.findViewById(R.id.btn_read_next_activity_2);

        llFreadosCountContainer = view.findViewById(R.id.llFreadosCountContainer);
        llMinutesContainer = view.findViewById(R.id.llMinutesContainer);
        llStreakCountContainer = view.findViewById(R.id.llStreakCountContainer);
        flReadingChallengeContainer = view.findViewById(R.id.rlReadingChallengeContainer);
        ivReadingChallengeImage = view.findViewById(R.id.iv_reading_challenge_img);
        tvReadingChallengeName = view.findViewById(R.id.tv_reading_challenge_name);
        btnTakeReadingChallenge = view.findViewById(R.id.btn_take_reading_challenge);

        tvAssessmentTitle = view.findViewById(R.id.tv_assessment_title);
        tvAssessmentDescription = view.findViewById(R.id.tv_assessment_description);
        tvDaysLeft = view.findViewById(R.id.tv_days_left);
        tvTrialLeft = view.findViewById(R.id.tv_trial_left);
        tvPurchasePlan = view.findViewById(R.id.tv_purchase_plan);
        rlPlanContainer = view.findViewById(R.id.rl_plan_container);
        llPaymentBanner = view.findViewById(R.id.ll_payment_banner);
        ivAlert = view.findViewById(R.id.iv_alert);

        tvCurrentStreak = view.findViewById(R.id.tv_current_streak);
        tvCurrentUserRank = view.findViewById(R.id.tv_current_user_rank);
        tvFreadomPoints = view.findViewById(R.id.tv_freadom_point);
        llChildStats = view.findViewById(R.id.llChildStats);
        // Hidden until updateChildProfileStats receives a non-null response.
        llChildStats.setVisibility( View.GONE );

        llCommitmentFlow = view.findViewById( R.id.llCommitmentFlow );
        llCommitmentFlow.setOnClickListener( this );
        
        cvFirstActivityContainer.setOnClickListener(this);
        cvSecondActivityContainer.setOnClickListener(this);
        llRegisterNow.setOnClickListener(this);
        llAssessChild.setOnClickListener(this);
        clReferParent.setOnClickListener(this);
        btnReadNextActivty1.setOnClickListener(this);
        btnReadNextActivty2.setOnClickListener(this);
        btnTakeReadingChallenge.setOnClickListener(this);
        flReadingChallengeContainer.setOnClickListener(this);
        llMinutesContainer.setOnClickListener(this);
        llStreakCountContainer.setOnClickListener(this);
        llFreadosCountContainer.setOnClickListener(this);
        ivWowCodeCancel.setOnClickListener(this);
        rlPlanContainer.setOnClickListener(this);
        tvStoryReadMore.setOnClickListener(this);
        tvMoreActivities.setOnClickListener(this);

        // ViewModelProvider(this) scopes the three view models to this fragment, not to the
        // activity.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        storyViewModel = new ViewModelProvider(this).get(StoryViewModel.class);

        // The activity and reading-list streams start without a user. The story of the day waits
        // for onListUpdateRequested because it needs the user's grade.
        observeActivityList();
        observeReadingList();
    }


    private boolean isChildAssessed() {
        // A null level-test status counts as assessed, the same as "completed". Any other value,
        // such as "pending", counts as not assessed, and so does a null user.
        return user != null && (user.getLevelTestStatus() == null || user.getLevelTestStatus().equals("completed"));
    }

    /**
     * Produces three states: assessed with the commitment flag set shows only the commitment
     * prompt; assessed without the flag hides both prompts; not assessed shows the assessment
     * prompt with pending texts. A null user leaves the views as they are.
     */
    private void updateAssessChildStatus() {
        if (user != null) {
            if (isChildAssessed()) {
                String childId = Prefs.getPrefsString("selectedChildId");
                // The commitment flag is stored per child by appending the child id to the key. It
                // defaults to false when missing.
                if(Utils.isNotEmpty(childId) && Prefs.getPrefsBooleanDefault("shouldShowCommitmentFlow"+childId,false)) {
                    // Within this branch the flag is already known to be true, so the logged state
                    // reads "true".
                    String commitmentState = String.valueOf(Prefs.getPrefsBooleanDefault("shouldShowCommitmentFlow" + childId, false));
                    AppLog.d(TAG, "Commitment status " + commitmentState);
                    llCommitmentFlow.setVisibility(View.VISIBLE);
                    llAssessChild.setVisibility(View.GONE);
                } else{
                    llCommitmentFlow.setVisibility(View.GONE);
                    llAssessChild.setVisibility(View.GONE);
                }

            } else {
                llCommitmentFlow.setVisibility(View.GONE);
                llAssessChild.setVisibility(View.VISIBLE);
                tvAssessmentTitle.setText(getString(R.string.faltu_assessment_pending));
                tvAssessmentDescription.setText(getString(R.string.assessment_pending_description));
            }
        }
    }

    private void requestDetails(User user) {
        if (user != null) {
            this.user = user;
            // Chooses the banner in order: logged out shows REGISTER NOW; logged in with no invite
            // code and no dismissal shows LINK WOW CODE with its close icon; otherwise the banner
            // is hidden.
            if (!(( BaseActivity ) getActivity()).isUserLoggedIn()) {
                llRegisterNow.setVisibility(View.VISIBLE);
                tvRegisterTitle.setText( "REGISTER NOW" );
                // Fills the description with the possessive name, so a user named Ria gives
                // "Ria's" and an empty name gives "your".
                tvRegisterDescription.setText( String.format( getString( R.string.register_description ), (Utils.isNotEmpty( user.getName() ) ? (user.getName() + "'s") : "your") ) );
            } else if (!Prefs.getPrefsBoolean("dismiss_wowcode_banner")) {
                if (!Utils.isNotEmpty(user.getInviteCode())) {
                    llRegisterNow.setVisibility(View.VISIBLE);
                    tvRegisterTitle.setText( "LINK WOW CODE" );
                    ivWowCodeCancel.setVisibility(View.VISIBLE);
                    tvRegisterDescription.setText(getString(R.string.link_wow_code_description));
                } else {
                    llRegisterNow.setVisibility(View.GONE);
                }
            } else {
                llRegisterNow.setVisibility( View.GONE );
            }

            // Runs after this.user is assigned, because updateAssessChildStatus reads the field,
            // not the parameter.
            updateAssessChildStatus();

            // The banner is first made visible, then hidden when the user has an invite code or
            // the "success" preference is true. Only otherwise does updateUserSubscriptionStatus
            // fill it in.
            if(Prefs.getPrefsBoolean( "isUserLoggedIn" ) ){
                llPaymentBanner.setVisibility(View.VISIBLE);
                if(Utils.isNotEmpty( user.getInviteCode()) )
                    llPaymentBanner.setVisibility( View.GONE );
                else if(Prefs.getPrefsBoolean( "success" ))
                    llPaymentBanner.setVisibility( View.GONE );
                else{
                    updateUserSubscriptionStatus(user);
                }

            }

        }else{
            // no user available
            llPaymentBanner.setVisibility( View.GONE );
        }
    }

    private void checkToShowPaymentScreen(){
        Bundle data;
        if(user != null){
            // pending, halted, cancelled and not_subscribed all open payment with arg_code 1101,
            // and active opens it with 1103. Any other status value opens nothing.
            switch (user.getSubscriptionStatus()){
                case "pending":
                    data = new Bundle();
                    data.putInt("arg_code", 1101);
                    ((BaseActivity) getActivity()).moveToPaymentActivity(data, false);
                    break;
                case "halted":
                case "cancelled":
                case "not_subscribed":
                    data = new Bundle();
                    data.putInt("arg_code", 1101);
                    ((BaseActivity) getActivity()).moveToPaymentActivity(data, false);
                    break;
                case "active":
                    data = new Bundle();
                    data.putInt("arg_code", 1103);
                    ((BaseActivity) getActivity()).moveToPaymentActivity(data, false);
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        AppLog.i( TAG,"inside on resume Home base fragment" );
        super.onResume();
        // Rereads this.user and the per-child commitment flag each time the fragment resumes, so a
        // change made on another screen shows when the user returns.
        updateAssessChildStatus();
    }

    private void showCommitmentStatusBanner(){
        // Shows the commitment prompt under the same per-child flag rule as
        // updateAssessChildStatus, but without touching the assessment prompt.
        String childId = Prefs.getPrefsString("selectedChildId");
        if(Utils.isNotEmpty(childId) &&
                Prefs.getPrefsBooleanDefault("shouldShowCommitmentFlow"+childId,false)) {

            String commitmentState = String.valueOf(Prefs.getPrefsBooleanDefault("shouldShowCommitmentFlow" + childId, false));
            AppLog.d(TAG, "Commitment status " + commitmentState);
            llCommitmentFlow.setVisibility(View.VISIBLE);
        } else{
            llCommitmentFlow.setVisibility(View.GONE);
        }

    }

    private void updateUserSubscriptionStatus(User user){
        // An empty or null status skips the switch, so the banner keeps whatever it showed before.
        if(user != null && Utils.isNotEmpty(user.getSubscriptionStatus())){
            switch (user.getSubscriptionStatus()){
                case  "pending" :
                    ivAlert.setImageResource(R.drawable.ic_subscription_red);
                    tvDaysLeft.setText("SUBSCRIPTION \nEXPIRED");
                    tvPurchasePlan.setText("Purchase Plan >");
                    tvTrialLeft.setVisibility(View.GONE);
                    break;
                case "halted":
                    ivAlert.setImageResource(R.drawable.ic_subscription_red);
                    tvDaysLeft.setText("Payment Failded");
                    tvPurchasePlan.setText("Purchase Plan >");
                    tvTrialLeft.setText("Subscription left");
                    break;
                case "cancelled":
                    ivAlert.setImageResource(R.drawable.ic_subscription_red);
                    tvDaysLeft.setText("Subscription Cancelled");
                    tvPurchasePlan.setText("Purchase Plan >");
                    tvTrialLeft.setText("Subscription left");
                    break;
                case "active":
                    // An active subscription hides the banner that requestDetails made visible.
                    llPaymentBanner.setVisibility(View.GONE);
                    break;
                case "not_subscribed":
                    // An expired trial shows the expired texts and leaves the switch early, before
                    // the days-left texts below.
                    if(user.getTrialExpired()){
                        ivAlert.setImageResource(R.drawable.ic_subscription_red);
                        tvDaysLeft.setText("TRIAL \nEXPIRED");
                        tvPurchasePlan.setText("Purchase Plan >");
                        tvTrialLeft.setVisibility(View.GONE);
                        break;
                    }
                    // The trial icon is set only when days left is non-empty. The text is still
                    // written in every case, so "5" shows as "5 DAYS".
                    if(Utils.isNotEmpty( user.getDaysLeft() ) ) {
                        ivAlert.setImageResource(R.drawable.ic_trial_on);
                    }
                    tvDaysLeft.setText( user.getDaysLeft() + " DAYS");
                    tvPurchasePlan.setText("Purchase Plan >");
                    tvTrialLeft.setText("Trial left");

            }

        }

    }

    /**
     * Reloads the story of the day when an update is requested.
     *
     * @param isFinished whether the story of the day should be fetched again
     */
    private void updateList(boolean isFinished) {
        // A false flag leaves the current story card unchanged.
        if (isFinished) {
            getStoryOfTheDay();
        }
    }

    private void getStoryOfTheDay() {
        // Needs this.user and its grade to be set, which requestDetails does on the first non-null
        // child callback. A failure is turned into null, which hides the card.
        compositeDisposable.add(storyViewModel.getStoryOfTheDay( (this.user.getGrade().getGradeId()) )
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( this::showStoryOfTheDay, throwable -> showStoryOfTheDay( null ) )
        );
    }

    private StoryDetail storyOfTheDayDetail;

    private void showStoryOfTheDay(StoryDetail storyOfTheDayDetail) {
        // The field is updated even to null, so onClick never opens a story that is no longer
        // shown.
        this.storyOfTheDayDetail = storyOfTheDayDetail;
        if (storyOfTheDayDetail != null) {
            cvFirstActivityContainer.setVisibility( View.VISIBLE );
            tvTitleActivity1.setText( "YOUR STORY OF THE DAY" );
            tvDescActivity1.setText( storyOfTheDayDetail.getStoryName() );


            // The MCQ badge follows getHasMCQ on every refresh, so a story without questions
            // clears a badge left from the previous one.
            if(this.storyOfTheDayDetail.getHasMCQ()){
                icHasMcq.setVisibility(View.VISIBLE);
            }else{
                icHasMcq.setVisibility(View.GONE);
            }
            ImageUtils.loadImageWithAnimation( requireContext(), storyOfTheDayDetail.getImage(), R.drawable.img_read_default_placeholder,R.anim.imagefadein_animation, ivActivity1 );
        } else {
            cvFirstActivityContainer.setVisibility( View.GONE );
        }
    }

    private void observeActivityList() {
        // Errors are mapped to showTopActivity(null), so a failed fetch hides the activity card
        // instead of ending in an error.
        compositeDisposable.add(homeViewModel.getTopActivity()
                .subscribeOn( Schedulers.io())
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( this::showTopActivity, throwable -> showTopActivity( null ) )
        );
    }

    private void showTopActivity(List<ActivityDetail> activityList) {
        topActivityList = activityList;
        AppLog.e( TAG, "Activity List: " + ((activityList != null) ? JsonUtils.jsonify( activityList ) : "Empty") );

        // The card needs a non-empty list whose first element is non-null. Only element 0 is
        // displayed.
        if (activityList != null && activityList.size() > 0 && activityList.get(0) != null) {
            ActivityDetail topActivity = activityList.get( 0 );
            cvSecondActivityContainer.setVisibility( View.VISIBLE );
            tvTitleActivity2.setText( "Your Activity of the day" );
            tvDescActivity2.setText( topActivity.getName() );
            ImageUtils.loadImageWithAnimation( requireContext(), topActivity.getImage(), R.drawable.img_activity_card_placeholder,R.anim.imagefadein_animation, ivActivity2 );
        } else {
            cvSecondActivityContainer.setVisibility( View.GONE );
        }
    }

    private void observeReadingList(){
        // As with the activity list, a failure becomes showReadingChallenge(null), which hides the
        // challenge card.
        compositeDisposable.add(homeViewModel.getReadingList().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(readingList -> showReadingChallenge(readingList),throwable -> showReadingChallenge(null))
        );
    }

    private void showReadingChallenge(List<ReadingDetail> readingList) {
        readingDetails = readingList;

        if (readingList != null && readingList.size() > 0) {
            flReadingChallengeContainer.setVisibility(View.VISIBLE);
            ImageUtils.loadImageWithAnimation(requireContext(), readingList.get(0).getImage(), R.drawable.img_activity_card_placeholder,R.anim.imagefadein_animation, ivReadingChallengeImage);
            tvReadingChallengeName.setText(readingList.get(0).getName());

            // Only the first challenge is shown. A null or empty status leaves the button text and
            // visibility as they were.
            if(Utils.isNotEmpty(readingList.get(0).getStatus())){
                switch (readingList.get(0).getStatus()){
                    // "pending" and "locked" both show the button as "Take now".
                    case "pending" :
                    case "locked":{
                         btnTakeReadingChallenge.setVisibility(View.VISIBLE);
                        btnTakeReadingChallenge.setText("Take now");
                        break;
                    }
                    default:{
                        // Any other status is shown as the button text exactly as received.
                        btnTakeReadingChallenge.setText(readingList.get(0).getStatus());
                    }
                }
            }

        }else
            flReadingChallengeContainer.setVisibility(View.GONE);
    }

    private void updateChildStatisticsUI(User user) {
        // Pending children get no statistics request, so the stats row keeps its previous state.
        if (!user.isPendingChild()) {
            requestChildStatistics();

        }
    }

    private void requestChildStatistics() {
        // Skips the call when the user is logged out, no child is selected, or a request is
        // already running. A call made while one is in flight is dropped, not queued.
        if (Prefs.getPrefsBoolean( "isUserLoggedIn" ) && Utils.isNotEmpty( Prefs.getPrefsString( "selectedChildId" ) ) && !isRequestInProgress) {
            isRequestInProgress = true;
            compositeDisposable.add( userViewModel.getChildProfileStats( Prefs.getPrefsString( "selectedChildId" ) )
                    .subscribeOn( Schedulers.io() )
                    .observeOn( AndroidSchedulers.mainThread() )
                    .subscribe( response -> {
                        // The flag is cleared before the UI update, so a later callback can start
                        // a new request even if the update fails.
                        isRequestInProgress = false;
                        updateChildProfileStats( response );
                    }, error -> {
                        isRequestInProgress = false;
                        // Errors are passed to the inherited handleError, and the stats row stays
                        // as it was.
                        handleError( error );
                    } )
            );
        }
    }

    private void updateChildProfileStats(ChildProfileStatsDetails childProfileStatsDetails) {
        if (childProfileStatsDetails != null) {
            llChildStats.setVisibility(View.VISIBLE);
            // Points and the second figure both pass through Utils.numberFormatForLongValues as
            // strings.
            tvFreadomPoints.setText( Utils.numberFormatForLongValues(String.valueOf(childProfileStatsDetails.getFreadomPoint())));
              // The rank field is filled with getOfflineTimeSpent() divided by 60.
              tvCurrentUserRank.setText(Utils.numberFormatForLongValues(String.valueOf(childProfileStatsDetails.getOfflineTimeSpent() / 60)));
        }
    }

    private void registerEventForCleverTapStoryView(StoryDetail story) {
        HashMap<String, Object> weMap = new HashMap<>();

        // A new view id is drawn and saved under view_flow_id before the null check, so it changes
        // even when no event is sent.
        randomViewStoryId = Utils.getRandomUUID();
        Prefs.setPrefs("view_flow_id", randomViewStoryId);
        if (story != null) {
            weMap.put("story_name", story.getStoryName());
            weMap.put("story_id", story.getStoryId());
            weMap.put("story_type", story.getStoryType());
            weMap.put("section_id", "Story of the day");
            weMap.put("source_page_id", "Home page");
            weMap.put( "view_id", randomViewStoryId );
            weMap.put( "partner_source", story.getSource() );
            // This channel receives the skill tags object itself. The other two channels receive
            // them as a JSON string, because Bundle and Branch properties take strings.
            weMap.put( "Skill_tags", story.getSkillTags() );
            sendCleverTapEvent("View Story", weMap);
        }
    }

    private void registerEventForFirebaseFacebookStoryView(StoryDetail story) {
        Bundle facebookBundle = new Bundle();
        // The id is reused when the CleverTap-style call already set it, so both events share one
        // view_id. A new id is drawn only when the field is null or empty.
        if (randomViewStoryId == null || randomViewStoryId.isEmpty()) {
            randomViewStoryId = Utils.getRandomUUID();
            Prefs.setPrefs("view_flow_id", randomViewStoryId);
        }
        if (story != null) {
            facebookBundle.putString( "story_name", story.getStoryName() );
            facebookBundle.putString( "story_id", story.getStoryId() );
            facebookBundle.putString( "story_type", story.getStoryType() );
            facebookBundle.putString( "section_id", "Story of the day" );
            facebookBundle.putString( "source_page_id", "Home page" );
            facebookBundle.putString( "view_id", randomViewStoryId );
            facebookBundle.putString( "partner_source",  story.getSource() );
            facebookBundle.putString( "Skill_tags",  JsonUtils.jsonify(story.getSkillTags()) );

            // The Firebase event name uses an underscore, View_Story, while the Facebook and
            // Branch events use "View Story".
            sendFirebaseEvent("View_Story", facebookBundle);
            sendFacebookEvent("View Story", facebookBundle);
        }
    }

    private void registerEventForBranchStoryView(StoryDetail story) {


        if (randomViewStoryId == null || randomViewStoryId.isEmpty()) {
            randomViewStoryId = Utils.getRandomUUID();
            Prefs.setPrefs("view_flow_id", randomViewStoryId);
        }
        if (story != null) {
            BranchEvent branchEvent = new BranchEvent("View Story");
            branchEvent.addCustomDataProperty("story_name", story.getStoryName());
            branchEvent.addCustomDataProperty("story_id", story.getStoryId());
            branchEvent.addCustomDataProperty("story_type", story.getStoryType());
            branchEvent.addCustomDataProperty("section_id", "Story of the day");
            branchEvent.addCustomDataProperty("source_page_id", "Home page");
            branchEvent.addCustomDataProperty( "view_id", randomViewStoryId );
            branchEvent.addCustomDataProperty( "partner_source", story.getSource() );
            branchEvent.addCustomDataProperty( "Skill_tags", JsonUtils.jsonify(story.getSkillTags()) );

            // Logging uses requireContext, so this must run while the fragment is attached.
            branchEvent.logEvent(requireContext());
        }
    }

    private void registerEventForCleverTapActivityOfTheDay(ActivityDetail activity) {
        HashMap<String, Object> weMap = new HashMap<>();
        // Always replaces the activity view id, which is then reused by the two activity methods
        // below.
        randomViewActivityId = Utils.getRandomUUID();
        Prefs.setPrefs("view_flow_id", randomViewActivityId);
        if (activity != null) {
            weMap.put("Activity ID", activity.getId());
            weMap.put("Activity name", activity.getName());
            weMap.put("section_id", "Activity of the day");
            weMap.put("source_page_id", "Home page");
            weMap.put( "view_id", randomViewActivityId );
            sendCleverTapEvent("Start Activity", weMap);
        }
    }

    private void registerEventForFirebaseFacebookActivityOfTheDay(ActivityDetail activity) {
        Bundle facebookBundle = new Bundle();
        if (randomViewActivityId == null || randomViewActivityId.isEmpty()) {
            randomViewActivityId = Utils.getRandomUUID();
            Prefs.setPrefs("view_flow_id", randomViewActivityId);
        }
        if (activity != null) {
            facebookBundle.putString("Activity ID", activity.getId());
            facebookBundle.putString("Activity name", activity.getName());
            facebookBundle.putString("section_id", "Activity of the day");
            facebookBundle.putString("source_page_id", "Home page");
            facebookBundle.putString( "view_id", randomViewActivityId );
            // As with stories, the Firebase name uses an underscore and the Facebook name a space.
            sendFirebaseEvent("Start_Activity", facebookBundle);
            sendFacebookEvent("Start Activity", facebookBundle);
        }
    }

    private void registerEventForBranchActivityOfTheDay(ActivityDetail activity) {


        if (randomViewActivityId == null || randomViewActivityId.isEmpty()) {
            randomViewActivityId = Utils.getRandomUUID();
            Prefs.setPrefs("view_flow_id", randomViewActivityId);
        }
        if (activity != null) {
            BranchEvent branchEvent = new BranchEvent("Start Activity");
            branchEvent.addCustomDataProperty("Activity ID", activity.getId());
            branchEvent.addCustomDataProperty("Activity name", activity.getName());
            branchEvent.addCustomDataProperty("section_id", "Activity of the day");
            branchEvent.addCustomDataProperty("source_page_id", "Home page");
            branchEvent.addCustomDataProperty( "view_id", randomViewActivityId );
    
            branchEvent.logEvent(requireContext());
        }
    }

    /*********** reading challenge analytics *******************/

    private void registerEventForReadingChallengeClickedCleverTap(ReadingDetail reading) {
        // Uses its own UUID, not the shared view-id fields, and saves it as view_flow_id.
        if(reading != null){
            HashMap<String, Object> weMap = new HashMap<>();
            String randomUUID = Utils.getRandomUUID();
            Prefs.setPrefs("view_flow_id", randomUUID);
            weMap.put("ReadingChallenge ID", reading.getId());
            weMap.put("ReadingChallenge name", reading.getName());
            weMap.put("view_id", randomUUID);
            weMap.put("source_page_id", "Home page");
            sendCleverTapEvent("Start ReadingChallenge", weMap);
        }
    }

    /*********** commitment and assessment analytics *******************/

    private void registerEventForCommitmentAndAssessmentCleverTap(String eventName) {

        // Overwrites randomViewActivityId, the same field the activity-of-the-day events use, and
        // saves it as view_flow_id.
        randomViewActivityId = Utils.getRandomUUID();
        Prefs.setPrefs("view_flow_id", randomViewActivityId);
        HashMap<String, Object> weMap = new HashMap<>();
        weMap.put("child_id", Prefs.getPrefsString("selectedChildId"));
        // Start_Survey events carry no source_page_id. Every other event name gets "Home page".
        if(!eventName.equalsIgnoreCase("Start_Survey")){
            weMap.put("source_page_id", "Home page");
        }
        weMap.put("view_id", randomViewActivityId);
        // Only Start_Assessment carries the invite code, read from the user that
        // UserDetailExtensionKt.getUser returns for this context, not from this.user.
        if(eventName.equalsIgnoreCase("Start_Assessment"))
            weMap.put("WoWcode", UserDetailExtensionKt.getUser(requireContext()).getInviteCode());
        sendCleverTapEvent(eventName, weMap);
    }

    private void registerEventForCommitmentAndAssessmentFirebaseFacebook(String eventName) {
        // Reuses the id set by the CleverTap-style call when present, so the three assessment
        // events share one view_id.
        if (randomViewActivityId == null || randomViewActivityId.isEmpty()) {
            randomViewActivityId = Utils.getRandomUUID();
            Prefs.setPrefs("view_flow_id", randomViewActivityId);
        }
        Bundle facebookBundle = new Bundle();
        facebookBundle.putString("child_id", Prefs.getPrefsString("selectedChildId"));
        if(!eventName.equalsIgnoreCase("Start_Survey")){
            facebookBundle.putString("source_page_id", "Home page");
        }
        facebookBundle.putString("view_id", randomViewActivityId);
        if(eventName.equalsIgnoreCase("Start_Assessment"))
            facebookBundle.putString("WoWcode", UserDetailExtensionKt.getUser(requireContext()).getInviteCode());
        // The same bundle goes to both Facebook and Firebase under the same event name.
        sendFacebookEvent(eventName, facebookBundle);
        sendFirebaseEvent(eventName, facebookBundle);
    }

    private void registerEventForCommitmentAndAssessmentBranch(String eventName) {
        if (randomViewActivityId == null || randomViewActivityId.isEmpty()) {
            randomViewActivityId = Utils.getRandomUUID();
            Prefs.setPrefs("view_flow_id", randomViewActivityId);
        }
        // The event name is passed through unchanged, so Branch receives Start_Assessment exactly
        // as the other channels do.
        BranchEvent branchEvent = new BranchEvent(eventName);
        branchEvent.addCustomDataProperty("child_id", Prefs.getPrefsString("selectedChildId"));
        if(!eventName.equalsIgnoreCase("Start_Survey")){
            branchEvent.addCustomDataProperty("source_page_id", "Home page");
        }
        branchEvent.addCustomDataProperty("view_id", randomViewActivityId);
        if(eventName.equalsIgnoreCase("Start_Assessment"))
            branchEvent.addCustomDataProperty("WoWcode", UserDetailExtensionKt.getUser(requireContext()).getInviteCode());
        branchEvent.logEvent(requireContext());
    }

    // leaderboard analytics..
    private void registerEventForFreadosLeaderBoardOpenCleverTap(){
        // Only the CleverTap-style channel records leaderboard opens. The event carries the
        // selected child id and the source page.
        HashMap<String, Object> weMap = new HashMap<>();
    
        weMap.put("child_id", Prefs.getPrefsString("selectedChildId"));
        weMap.put("source_page_id", "Home page");
    
        sendCleverTapEvent("View_Leaderboardmain", weMap);
    }
    
    /**
     * Same payload as the Freados leaderboard event, under the streaks event name.
     */
    private void registerEventForStreaksLeaderBoardOpenCleverTap(){
        HashMap<String, Object> weMap = new HashMap<>();
    
        weMap.put("child_id", Prefs.getPrefsString("selectedChildId"));
        weMap.put("source_page_id", "Home page");
    
        sendCleverTapEvent("View_Leaderboardstreaks", weMap);
    }
    
    
    @Override
    public void onImagesChosen(List<ChosenImage> imageList) {
    
    }
    
    @Override
    public void onVideosChosen(List<ChosenVideo> videoList) {
    
    }
    
    @Override
    public void onAudiosChosen(List<ChosenAudio> audioList) {
    
    }
    
    /**
     * Implemented by MainActivity. type is 1 for stories, 2 for activities and 3 for the minutes
     * container, as sent from onClick.
     */
    public interface ReadMoreListener {
        void onReadMoreClicked(int type);
    }
}
