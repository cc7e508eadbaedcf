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

/**
 * Base of the activities that show one fragment at a time, chosen by its screen code
 * (Constants.MainFragments), in R.id.fragment_container. The code is the back stack entry's name.
 */
public class BaseFragmentActivity extends BaseActivity {

    protected FragmentManager fragmentManager;
    protected FragmentTransaction fragmentTransaction;
    protected int fragReqCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();
    }

    /**
     * The fragment for a screen code, or null for a code this app does not know.
     */
    public Fragment getFragment(int reqCode, Bundle data) {
        switch (reqCode) {
            case 1001:
                return SplashFragment.Companion.newInstance(data);
            case 1018:
                return WalkThroughFragment.Companion.newInstance(data);
            case 3004:
                return LoginFragment.Companion.newInstance(data);
            case 3005:
                return OTPFragment.Companion.newInstance(data);
            case 1026:
                return ChildRegistrationFragment.Companion.newInstance(data);
            case 1016:
                return SelectGradeFragment.Companion.newInstance(data);
            case 1017:
                return ChildNameFragment.Companion.newInstance(data);
            case 1015:
            case 3009:
                return WowCodeFragment.Companion.newInstance(data);
            case 1019:
                return ScanFragment.Companion.newInstance(data);
            case 1024:
                return SchoolClassListFragment.Companion.newInstance(data);
            case 1402:
                return SchoolCodeFragment.Companion.newInstance(data);
            case 3002:
                return ParentSignUpFragment.Companion.newInstance(data);
            case 3003:
                return AddNewChildFragment.Companion.newInstance(data);
            case 3011:
                return EditChildInfoFragment.Companion.newInstance(data);
            case 4002:
                return NotificationSettingsFragment.Companion.newInstance(data);
            case 1701:
                return EmptyInboxFragment.Companion.newInstance(data);
            case 3001:
                return NewChildProfileBaseFragment.Companion.newInstance(data);
            case 3008:
                return ParentProfileBaseFragment.newInstance(data);
            case 5005:
                return AddSessionFragment.Companion.newInstance(data);
            case 1101:
            case 1106:
                return ChoosePlanFragment.Companion.newInstance(data);
            case 1102:
                return OrderSuccessFragment.Companion.newInstance(data);
            case 1103:
                return MyPlanFragment.Companion.newInstance(data);
            case 1105:
                return StartPaymentFragment.Companion.newInstance(data);
            case 1501:
                return TrialClassRegistrationFragment.Companion.newInstance(data);
            case 1502:
            case 1505:
                return BookTrialClassFragment.Companion.newInstance(data);
            case 1504:
                return FliveIntroFragment.Companion.newInstance(data);
            case 1506:
                return TrialClassBookedInfoFragment.Companion.newInstance(data);
            case 1507:
                return TrialClassBookingDetailsFragment.Companion.newInstance(data);
            case 1508:
                return FliveTabFragment.Companion.newInstance(data);
            case 9003:
                return StreakFragment.Companion.newInstance(data);
            case 9007:
                return NewsFeedDetailFragment.Companion.newInstance(data);
            case 9001:
                return FlashNewsFragment.Companion.newInstance(data);
            case 9004:
                return NewsFreadDetailPagerAdapterFragment.Companion.newInstance(data);
            case 9005:
                return FlashNewsDetailFragment.Companion.newInstance(data);
            case 9008:
                return BaseNewsFeedFragment.Companion.newInstance(data);
            case 2500:
                return FluencyIntroFragment.Companion.newInstance(data);
            case 2501:
                return CmFluencyRecordingFragment.Companion.newInstance(data);
            case 2502:
                return CmFluencyTestReportFragment.Companion.newInstance(data);
            case 2503:
                return CmFluencyUploadTestFragment.Companion.newInstance(data);
            case 2600:
                return VideoAskFragment.Companion.newInstance(data);
            case 2601:
                return VideoAskListFragment.Companion.newInstance(data);
            case 1901:
                return SpeechGameIntroFragment.Companion.newInstance(data);
            case 1902:
                return AudioCheckFragment.Companion.newInstance(data);
            case 1903:
                return ChooseGameDifficultyFragment.Companion.newInstance(data);
            case 1904:
                return SpeechGameFragment.Companion.newInstance(data);
            case 1905:
                return CongratulationsFragment.Companion.newInstance(data);
            case 1401:
                return SearchFragment.Companion.newInstance(data);
            case 1004:
                return NewActivityOrThemeDetailFragment.Companion.newInstance(data);
            case 2002:
                return NewToDoActivityBaseFragment.Companion.newInstance(data);
            case 2001:
                return ActivityListFragment.Companion.newInstance(data);
            case 1005:
                return NewQuizFragment.Companion.newInstance(data);
            case 1006:
                return ActivityCompletedFragment.newInstance(data);
            case 1008:
                return DoUploadFragment.Companion.newInstance(data);
            case 1009:
                return AssessmentFragment.newInstance(data);
            case 1012:
                return AssessmentCompletionFragment.newInstance(data);
            case 1104:
                return CommitmentQuestionFragment.Companion.newInstance(data);
            case 1301:
                return SkillAnalyticsFragment.Companion.newInstance(data);
            case 9006:
                return FreadomPointsLeaderBoardFragment.Companion.newInstance(data);
            case 9002:
                return StreakLeaderBoardFragment.Companion.newInstance(data);
            case 6001:
                return StoryListFragment.Companion.newInstance(data);
            case 1014:
                return NewStoryCompletedFragment.Companion.newInstance(data);
            case 6003:
                return StoryDetailFragment.Companion.newInstance(data);
            case 6004:
                return NewStoryDescriptionFragment.Companion.newInstance(data);
            case 6005:
                return FileDisplayFragment.Companion.newInstance(data);
            case 7001:
                return InterestMagicStoryFragment.Companion.newInstance(data);
            case 7002:
                return TypeMagicStoryFragment.Companion.newInstance(data);
            case 8001:
                return CollectionDetailFragment.Companion.newInstance(data);
            case 8002:
                return AllCollectionFragment.Companion.newInstance(data);
            case 2701:
                return QuizGameDetailFragment.Companion.newInstance(data);
            case 2702:
                return QuizGameFragment.Companion.newInstance(data);
            case 2901:
                return QuizGameResultFragment.Companion.newInstance(data);
            default:
                return null;
        }
    }

    public void onFragmentSelected(int reqCode, Bundle data) {
        // screens opened with no data (openFragment(3004, null)) still read their arguments
        if (data == null) data = new Bundle();
        fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = getFragment(reqCode, data);
        if (fragment != null) {
            fragment.setArguments(data);
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentTransaction.setCustomAnimations(R.anim.in_from_right, R.anim.out_to_left,
                        R.anim.in_from_left, R.anim.out_to_right);
            }
            fragmentTransaction.replace(R.id.fragment_container, fragment);
            fragmentTransaction.addToBackStack(String.valueOf(reqCode));
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Goes back one screen; the last screen closes the activity.
     */
    @Override
    public void navigateBack() {
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        navigateBack();
    }

    /**
     * Pops screens until the one with reqCode is on top.
     */
    public void clearBackStackTill(int reqCode, Bundle data) {
        while (fragmentManager.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry entry =
                    fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1);
            if (String.valueOf(reqCode).equals(entry.getName())) {
                break;
            }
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

    private long lastBackPressTime;

    /**
     * The first back press asks for a second one; a second within two seconds closes the screen.
     */
    public void estimateDoubleBackPress() {
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            finish();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            Utils.showToast(this, getString(R.string.press_back_again));
        }
    }
    /** Stops the story audio the docked player plays. */
    public void stopAudioPlayer() {
        stopService(new Intent(this, MediaPlayerService.class));
    }

    /** Plays the audio of a story, activity or reading challenge with the docked player. */
    public void startAudioPlayer(AudioFile audioFile, String contentId, Long sessionTime) {
        Intent intent = new Intent(this, MediaPlayerService.class);
        intent.putExtra("media", audioFile.getAudioUrl());
        startService(intent);
    }

    public void cleverTapEventForLikeDislikeActivity(String activityId, String sourcePage, String viewId) {
        Map<String, Object> data = new HashMap<>();
        data.put(Constants.CleverTapEventProperties.ACTIVITY_ID, activityId);
        data.put(Constants.CleverTapEventProperties.SOURCE_PAGE, sourcePage);
        data.put(Constants.CleverTapEventProperties.VIEW_ID, viewId);
        sendCleverTapEvent(Constants.CleverTapEvents.LIKE_ACTIVITY, data);
    }

    public void cleverTapEventForLikeDislikeStory(String storyId, String sourcePage, String viewId) {
        Map<String, Object> data = new HashMap<>();
        data.put(Constants.CleverTapEventProperties.STORY_ID, storyId);
        data.put(Constants.CleverTapEventProperties.SOURCE_PAGE, sourcePage);
        data.put(Constants.CleverTapEventProperties.VIEW_ID, viewId);
        sendCleverTapEvent(Constants.CleverTapEvents.LIKE_STORY, data);
    }
}
