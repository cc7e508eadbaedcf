/*
 * Turns integer screen codes from Constants.MainFragments into fragments and keeps them on the
 * fragment back stack, one entry per opened screen, named by its code. A subclass sets a content
 * view containing R.id.fragment_container and then calls onFragmentSelected with the code from its
 * intent. getFragment builds the fragment, and onFragmentSelected replaces the container and
 * pushes the entry. Back presses go through navigateBack, which pops entries until one remains and
 * then finishes the activity; clearBackStackTill pops by name back to a known code. The static
 * currentFlowType is shared by every instance in the process.
 */
package com.application.freadom.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.application.freadom.R;
import com.application.freadom.modals.AudioFile;
import com.application.freadom.utils.Constants;
import com.application.freadom.fragments.childprofile.EditChildInfoFragment;
import com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment;
import com.application.freadom.fragments.cmfluency.CmFluencyTestReportFragment;
import com.application.freadom.fragments.cmfluency.CmFluencyUploadTestFragment;
import com.application.freadom.fragments.school.SchoolClassListFragment;
import com.application.freadom.fragments.cmfluency.FluencyIntroFragment;
import com.application.freadom.fragments.childprofile.SchoolCodeFragment;
import com.application.freadom.fragments.offline.AddSessionFragment;
import com.application.freadom.fragments.parentloginsignup.AddNewChildFragment;
import com.application.freadom.fragments.parentloginsignup.ParentSignUpFragment;
import com.application.freadom.fragments.splashandonboard.ChildNameFragment;
import com.application.freadom.fragments.splashandonboard.ChildRegistrationFragment;
import com.application.freadom.fragments.splashandonboard.LoginFragment;
import com.application.freadom.fragments.splashandonboard.OTPFragment;
import com.application.freadom.fragments.splashandonboard.ScanFragment;
import com.application.freadom.fragments.splashandonboard.SplashFragment;
import com.application.freadom.fragments.splashandonboard.WowCodeFragment;
import com.application.freadom.fragments.mainhomeflow.NewChildProfileBaseFragment;
import com.application.freadom.fragments.mainhomeflow.ParentProfileBaseFragment;
import com.application.freadom.fragments.notification.EmptyInboxFragment;
import com.application.freadom.fragments.notification.NotificationSettingsFragment;
import com.application.freadom.fragments.PaymentFlow.MyPlanFragment;
import com.application.freadom.fragments.flashQuizFlow.NewsFeedDetailFragment;
import com.application.freadom.fragments.flashQuizFlow.StreakFragment;
import com.application.freadom.fragments.flashQuizFlow.BaseNewsFeedFragment;
import com.application.freadom.fragments.flashQuizFlow.FlashNewsDetailFragment;
import com.application.freadom.fragments.flashQuizFlow.FlashNewsFragment;
import com.application.freadom.fragments.flashQuizFlow.NewsFreadDetailPagerAdapterFragment;
import com.application.freadom.fragments.PaymentFlow.OrderSuccessFragment;
import com.application.freadom.fragments.PaymentFlow.StartPaymentFragment;
import com.application.freadom.fragments.childprofile.ChoosePlanFragment;
import com.application.freadom.fragments.mainhomeflow.ParentProfileBaseFragment;
import com.application.freadom.fragments.notification.EmptyInboxFragment;
import com.application.freadom.fragments.notification.NotificationSettingsFragment;
import com.application.freadom.fragments.splashandonboard.SplashFragment;
import com.application.freadom.fragments.gameQuiz.QuizGameDetailFragment;
import com.application.freadom.fragments.gameQuiz.QuizGameFragment;
import com.application.freadom.fragments.gameQuiz.QuizGameResultFragment;
import com.application.freadom.fragments.speechgame.AudioCheckFragment;
import com.application.freadom.fragments.speechgame.ChooseGameDifficultyFragment;
import com.application.freadom.fragments.speechgame.CongratulationsFragment;
import com.application.freadom.fragments.speechgame.SpeechGameFragment;
import com.application.freadom.fragments.speechgame.SpeechGameIntroFragment;
import com.application.freadom.fragments.CommitmentQuestion.CommitmentQuestionFragment;
import com.application.freadom.fragments.assessment.AssessmentCompletionFragment;
import com.application.freadom.fragments.assessment.AssessmentFragment;
import com.application.freadom.fragments.individualactivitiesandthemes.ActivityCompletedFragment;
import com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailFragment;
import com.application.freadom.fragments.mainhomeflow.NewToDoActivityBaseFragment;
import com.application.freadom.fragments.mainhomeflow.ActivityListFragment;
import com.application.freadom.fragments.search.SearchFragment;
import com.application.freadom.fragments.individualactivitiesandthemes.NewQuizFragment;
import com.application.freadom.fragments.analyticsFlow.SkillAnalyticsFragment;
import com.application.freadom.fragments.leaderboard.FreadomPointsLeaderBoardFragment;
import com.application.freadom.fragments.leaderboard.StreakLeaderBoardFragment;
import com.application.freadom.services.MediaPlayerService;
import com.application.freadom.fragments.CollectionDetailFragment;
import com.application.freadom.fragments.stories.AllCollectionFragment;
import com.application.freadom.fragments.stories.FileDisplayFragment;
import com.application.freadom.fragments.stories.InterestMagicStoryFragment;
import com.application.freadom.fragments.stories.NewStoryCompletedFragment;
import com.application.freadom.fragments.stories.NewStoryDescriptionFragment;
import com.application.freadom.fragments.stories.StoryDetailFragment;
import com.application.freadom.fragments.stories.TypeMagicStoryFragment;
import com.application.freadom.fragments.stories.StoryListFragment;
import com.application.freadom.fragments.individualactivitiesandthemes.shareactivityandthemes.DoUploadFragment;
import com.application.freadom.fragments.splashandonboard.SplashFragment;
import com.application.freadom.fragments.splashandonboard.WalkThroughFragment;
import com.application.freadom.fragments.trialclass.BookTrialClassFragment;
import com.application.freadom.fragments.trialclass.FliveIntroFragment;
import com.application.freadom.fragments.trialclass.FliveTabFragment;
import com.application.freadom.fragments.trialclass.TrialClassBookedInfoFragment;
import com.application.freadom.fragments.trialclass.TrialClassBookingDetailsFragment;
import com.application.freadom.fragments.trialclass.TrialClassRegistrationFragment;
import com.application.freadom.fragments.videoask.VideoAskFragment;
import com.application.freadom.fragments.videoask.VideoAskListFragment;
import com.application.freadom.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import static com.application.freadom.utils.Constants.MainFragments.*;

/**
 * Base of the activities that show one fragment at a time, chosen by its screen code
 * (Constants.MainFragments), in R.id.fragment_container. The code is the back stack entry's name.
 */
public class BaseFragmentActivity extends BaseActivity {

    /**
     * Set in onCreate, so subclasses must call super.onCreate before onFragmentSelected; otherwise
     * this is still null.
     */
    protected FragmentManager fragmentManager;
    /**
     * Overwritten by each onFragmentSelected call, so it holds only the most recent transaction.
     */
    protected FragmentTransaction fragmentTransaction;
    /**
     * The code the subclass opened first, taken from its intent's "arg_code".
     */
    protected int fragReqCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSupportFragmentManager returns the same manager for the whole life of the activity,
        // so caching it here is enough.
        fragmentManager = getSupportFragmentManager();
    }

    /**
     * The fragment for a screen code, or null for a code this app does not know.
     */
    public Fragment getFragment(int reqCode, Bundle data) {
        // Each case builds a new instance on every call and nothing is cached, so opening a code
        // that is already on top stacks a second copy with its own back stack entry.
        switch (reqCode) {
            case FRAG_SPLASH:
                return SplashFragment.Companion.newInstance(data);
            case FRAG_WALK_THROUGH:
                return WalkThroughFragment.Companion.newInstance(data);
            case FRAG_PARENT_LOGIN:
                return LoginFragment.Companion.newInstance(data);
            case FRAG_SIGNIN_OTP:
                return OTPFragment.Companion.newInstance(data);
            case FRAG_CHILD_REGISTRATION:
                return ChildRegistrationFragment.Companion.newInstance(data);
            case FRAG_SELECT_GRADE:
                return SelectGradeFragment.Companion.newInstance(data);
            case FRAG_CHILD_NAME:
                return ChildNameFragment.Companion.newInstance(data);
            // Two codes map to the same fragment class; only the back stack entry name differs,
            // which matters for clearBackStackTill.
            case FRAG_WOW_CODE:
            case FRAG_WOW_CODE_FRAGMENT:
                return WowCodeFragment.Companion.newInstance(data);
            case FRAG_WOW_CODE_SCANNING:
                return ScanFragment.Companion.newInstance(data);
            case FRAG_SCHOOL_LIST:
                return SchoolClassListFragment.Companion.newInstance(data);
            case FRAG_SCHOOL_CODE:
                return SchoolCodeFragment.Companion.newInstance(data);
            case FRAG_PARENT_SIGNUP:
                return ParentSignUpFragment.Companion.newInstance(data);
            case FRAG_CHILD_SIGNUP:
                return AddNewChildFragment.Companion.newInstance(data);
            case FRAG_EDIT_CHILD_INFO:
                return EditChildInfoFragment.Companion.newInstance(data);
            case FRAG_NOTIFICATION_SETTINGS:
                return NotificationSettingsFragment.Companion.newInstance(data);
            case FRAG_EMPTY_INBOX_FRAGMENT:
                return EmptyInboxFragment.Companion.newInstance(data);
            case FRAG_SELECTED_CHILD:
                return NewChildProfileBaseFragment.Companion.newInstance(data);
            case FRAG_PARENT_PROFILE:
                return ParentProfileBaseFragment.newInstance(data);
            case FRAG_ADD_SESSION:
                return AddSessionFragment.Companion.newInstance(data);
            case FRAG_PURCHASE_PLAN:
            case FRAG_CHOOSE_PLAN:
                return ChoosePlanFragment.Companion.newInstance(data);
            case FRAG_ORDER_SUCCESS:
                return OrderSuccessFragment.Companion.newInstance(data);
            case FRAG_MY_PLAN:
                return MyPlanFragment.Companion.newInstance(data);
            case FRAG_START_PAYMENT:
                return StartPaymentFragment.Companion.newInstance(data);
            case FRAG_TRIAL_CLASS_REGISTER:
                return TrialClassRegistrationFragment.Companion.newInstance(data);
            case FRAG_CHOOSE_CLASS_SLOT:
            case FRAG_BOOK_TRIAL_CLASS:
                return BookTrialClassFragment.Companion.newInstance(data);
            case FRAG_FLIVE_INTRO:
                return FliveIntroFragment.Companion.newInstance(data);
            case FRAG_TRIAL_CLASS_BOOKED_INFO:
                return TrialClassBookedInfoFragment.Companion.newInstance(data);
            case FRAG_TRIAL_CLASS_BOOKING_DETAILS:
                return TrialClassBookingDetailsFragment.Companion.newInstance(data);
            case FRAG_FLIVE_TAB_FRAGMENT:
                return FliveTabFragment.Companion.newInstance(data);
            case FRAG_STREAKS:
                return StreakFragment.Companion.newInstance(data);
            case FRAG_NEWS_FEED_DETAIL:
                return NewsFeedDetailFragment.Companion.newInstance(data);
            case FRAG_FLASH_NEWS:
                return FlashNewsFragment.Companion.newInstance(data);
            case FRAG_NEWS_FREAD_ADAPTER:
                return NewsFreadDetailPagerAdapterFragment.Companion.newInstance(data);
            case FRAG_FLASH_NEWS_DETAIL:
                return FlashNewsDetailFragment.Companion.newInstance(data);
            case FRAG_BASE_NEWS_FEED:
                return BaseNewsFeedFragment.Companion.newInstance(data);
            case FRAG_CM_FLUENCY:
                return FluencyIntroFragment.Companion.newInstance(data);
            case FRAG_CM_FLUENCY_RECORDING:
                return CmFluencyRecordingFragment.Companion.newInstance(data);
            case FRAG_CM_FLUENCY_TEST_REPORT:
                return CmFluencyTestReportFragment.Companion.newInstance(data);
            case FRAG_CM_FLUENCY_UPLOAD_TEST:
                return CmFluencyUploadTestFragment.Companion.newInstance(data);
            case FRAG_VIDEOASK:
                return VideoAskFragment.Companion.newInstance(data);
            case FRAG_VIDEOASKLIST:
                return VideoAskListFragment.Companion.newInstance(data);
            case FRAG_SPEECH_GAME_INTRO:
                return SpeechGameIntroFragment.Companion.newInstance(data);
            case FRAG_AUDIO_CHECK:
                return AudioCheckFragment.Companion.newInstance(data);
            case FRAG_CHOOSE_GAME_DIFFICULTY:
                return ChooseGameDifficultyFragment.Companion.newInstance(data);
            case FRAG_SPEECH_GAME:
                return SpeechGameFragment.Companion.newInstance(data);
            case FRAG_CONGRATULATIONS:
                return CongratulationsFragment.Companion.newInstance(data);
            case FRAG_SEARCH:
                return SearchFragment.Companion.newInstance(data);
            case FRAG_ACTIVITY_OR_THEME_DETAIL:
                return NewActivityOrThemeDetailFragment.Companion.newInstance(data);
            case FRAG_TO_DO_BASE_ACTIVITY:
                return NewToDoActivityBaseFragment.Companion.newInstance(data);
            case FRAG_ACTIVITY_TRAY:
                return ActivityListFragment.Companion.newInstance(data);
            case FRAG_DO_MCQ:
                return NewQuizFragment.Companion.newInstance(data);
            case FRAG_DO_ACTIVITY_COMPLETED:
                return ActivityCompletedFragment.newInstance(data);
            case FRAG_DO_UPLOAD:
                return DoUploadFragment.Companion.newInstance(data);
            case FRAG_DO_ASSESSMENT:
                return AssessmentFragment.newInstance(data);
            case FRAG_ASSESSMENT_COMPLETION:
                return AssessmentCompletionFragment.newInstance(data);
            case FRAG_COMMITMENT:
                return CommitmentQuestionFragment.Companion.newInstance(data);
            case FRAG_ANALYTICS_SKILL:
                return SkillAnalyticsFragment.Companion.newInstance(data);
            case FRAG_FREADOS_LEADER_BOARD:
                return FreadomPointsLeaderBoardFragment.Companion.newInstance(data);
            case FRAG_LEADER_BOARD:
                return StreakLeaderBoardFragment.Companion.newInstance(data);
            case FRAG_STORY_TRAY:
                return StoryListFragment.Companion.newInstance(data);
            case FRAG_STORY_COMPLETED:
                return NewStoryCompletedFragment.Companion.newInstance(data);
            case FRAG_STORY_DETAIL:
                return StoryDetailFragment.Companion.newInstance(data);
            case FRAG_NEW_STORY_DESCRIPTION:
                return NewStoryDescriptionFragment.Companion.newInstance(data);
            case FRAG_VIEW_STORY:
                return FileDisplayFragment.Companion.newInstance(data);
            case FRAG_INTEREST_MAGIC_STORY:
                return InterestMagicStoryFragment.Companion.newInstance(data);
            case FRAG_TYPE_MAGIC_STORY:
                return TypeMagicStoryFragment.Companion.newInstance(data);
            case FRAG_COLLECTION_DETAIL:
                return CollectionDetailFragment.Companion.newInstance(data);
            case FRAG_ALL_COLLECTION:
                return AllCollectionFragment.Companion.newInstance(data);
            case FRAG_QUIZ_GAME_DETAIL:
                return QuizGameDetailFragment.Companion.newInstance(data);
            case FRAG_QUIZ_GAME:
                return QuizGameFragment.Companion.newInstance(data);
            case FRAG_QUIZ_RESULT:
                return QuizGameResultFragment.Companion.newInstance(data);
            // An unknown code returns null, and onFragmentSelected then commits nothing, so the
            // back stack is unchanged.
            default:
                return null;
        }
    }

    /**
     * Builds the screen for reqCode, replaces whatever R.id.fragment_container shows, and records
     * one back stack entry named by the code.
     */
    public void onFragmentSelected(int reqCode, Bundle data) {
        // screens opened with no data (openFragment(3004, null)) still read their arguments
        if (data == null) data = new Bundle();
        fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = getFragment(reqCode, data);
        // For a null fragment the transaction begun above is never committed and is simply
        // dropped.
        if (fragment != null) {
            // setArguments replaces any arguments newInstance attached, so the fragment ends up
            // reading exactly this bundle.
            fragment.setArguments(data);
            // The first screen appears without animation; later ones slide in from the right, and
            // the last two animations play when the entry is popped, sliding the previous screen
            // back in from the left.
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentTransaction.setCustomAnimations(R.anim.in_from_right, R.anim.out_to_left,
                        R.anim.in_from_left, R.anim.out_to_right);
            }
            fragmentTransaction.replace(R.id.fragment_container, fragment);
            // Naming the entry with the decimal code, for example "3004", is what lets
            // clearBackStackTill find it later through String.valueOf(reqCode).
            fragmentTransaction.addToBackStack(String.valueOf(reqCode));
            // commitAllowingStateLoss lets this run after onSaveInstanceState, for example from an
            // Rx callback while the app is in the background; the change may then be lost if the
            // activity is recreated. The commit is scheduled, so the entry count changes only once
            // it runs.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Goes back one screen; the last screen closes the activity.
     */
    @Override
    public void navigateBack() {
        // With two or more entries the top one is popped; with one left, the activity finishes
        // instead, so the container is never emptied by back. For example, with entries "3004" and
        // "3003", the first back shows "3004" again and a second back finishes the activity.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Sends the system back press through navigateBack, so screens pop one at a time;
        // subclasses that override onBackPressed and call super keep this behaviour.
        navigateBack();
    }

    /**
     * Pops screens until the one with reqCode is on top.
     */
    public void clearBackStackTill(int reqCode, Bundle data) {
        // If no entry carries the name, every entry is popped and the container is left empty.
        while (fragmentManager.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry entry =
                    fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1);
            // Only the top entry's name is compared, so the target entry stays on top and is
            // neither reopened nor recreated.
            if (String.valueOf(reqCode).equals(entry.getName())) {
                break;
            }
            // popBackStackImmediate runs the pop at once, so the next pass sees the reduced count;
            // the scheduled popBackStack would leave the count unchanged inside this loop.
            fragmentManager.popBackStackImmediate();
        }
    }

    /**
     * Stops the story audio that MediaPlayerService plays in the background, if it runs.
     */

    /**
     * The flow (a push message's "type", e.g. "news_fread") whose screens are open; empty when none.
     */
    public static String currentFlowType = "";

    /**
     * Zero until the first press, so the first press always falls outside the window and only
     * shows the toast.
     */
    private long lastBackPressTime;

    /**
     * The first back press asks for a second one; a second within two seconds closes the screen.
     */
    public void estimateDoubleBackPress() {
        // Example: presses at t and t+1500 ms finish the screen; a press at t+2500 ms instead
        // restarts the window and shows the toast again.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            finish();
        } else {
            // Each press that does not close the screen restarts the two-second window from now.
            lastBackPressTime = System.currentTimeMillis();
            Utils.showToast(this, getString(R.string.press_back_again));
        }
    }
    /** Stops the story audio the docked player plays. */
    public void stopAudioPlayer() {
        // stopService ends the service however many starts it received; with no running service
        // the call has no effect.
        stopService(new Intent(this, MediaPlayerService.class));
    }

    /** Plays the audio of a story, activity or reading challenge with the docked player. */
    public void startAudioPlayer(AudioFile audioFile, String contentId, Long sessionTime) {
        // The service reads the stream from the "media" extra; a second call while it runs reaches
        // the same service instance through another onStartCommand.
        Intent intent = new Intent(this, MediaPlayerService.class);
        intent.putExtra("media", audioFile.getAudioUrl());
        startService(intent);
    }

    /**
     * Puts the three ids under the Constants.CleverTapEventProperties keys and sends them as the
     * LIKE_ACTIVITY event through sendCleverTapEvent.
     */
    public void cleverTapEventForLikeDislikeActivity(String activityId, String sourcePage, String viewId) {
        Map<String, Object> data = new HashMap<>();
        data.put(Constants.CleverTapEventProperties.ACTIVITY_ID, activityId);
        data.put(Constants.CleverTapEventProperties.SOURCE_PAGE, sourcePage);
        data.put(Constants.CleverTapEventProperties.VIEW_ID, viewId);
        sendCleverTapEvent(Constants.CleverTapEvents.LIKE_ACTIVITY, data);
    }

    /**
     * Same shape as the activity event, with the story id, sent as LIKE_STORY.
     */
    public void cleverTapEventForLikeDislikeStory(String storyId, String sourcePage, String viewId) {
        Map<String, Object> data = new HashMap<>();
        data.put(Constants.CleverTapEventProperties.STORY_ID, storyId);
        data.put(Constants.CleverTapEventProperties.SOURCE_PAGE, sourcePage);
        data.put(Constants.CleverTapEventProperties.VIEW_ID, viewId);
        sendCleverTapEvent(Constants.CleverTapEvents.LIKE_STORY, data);
    }
}
