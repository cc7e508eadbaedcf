/*
 * Gives every screen the same helpers: a login check read from preferences, one navigation method
 * per target activity, analytics forwarding through AnalyticsManager, and a container for the
 * screen's Rx requests. Every two-argument moveTo method goes through one private helper that
 * copies the bundle into the intent and can finish the caller, so with isFinish true the caller
 * leaves the back stack. Subclasses add their requests through getCompositeDisposable(), and
 * onDestroy clears them, so responses that arrive after the screen is gone reach no subscriber.
 */
package com.application.freadom.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.application.freadom.analytics.AnalyticsManager;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.extensions.UserDetailExtensionKt;
import com.application.freadom.utils.AppLog;
import com.application.freadom.utils.Prefs;
import com.clevertap.android.sdk.CleverTapAPI;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of every screen: moves between the app's activities and keeps the analytics profile of the
 * selected child.
 */
public class BaseActivity extends AppCompatActivity {

    public boolean isUserLoggedIn() {
        return Prefs.getPrefsBoolean("isUserLoggedIn");
    }

    public void navigateBack() {
        // BaseFragmentActivity overrides both this and onBackPressed, and its navigateBack does
        // not call onBackPressed, so in its subclasses the two methods do not call each other in a
        // loop.
        onBackPressed();
    }

    /**
     * Sends the selected child's profile to CleverTap, as a login when isLogin is true.
     */
    public void pushUserProfileToCleverTap(boolean isLogin) {
        User user = UserDetailExtensionKt.getUser(this);
        // With no selected child nothing is sent, neither a login nor a profile update.
        if (user == null) {
            return;
        }
        HashMap<String, Object> profile = new HashMap<>();
        profile.put("Identity", user.getId());
        profile.put("Name", user.getName());
        // Phone and Email are put only when present, so absent values are left out of the map
        // instead of being sent as null.
        if (user.getContactNo() != null) {
            profile.put("Phone", user.getContactNo());
        }
        if (user.getEmail() != null) {
            profile.put("Email", user.getEmail());
        }
        CleverTapAPI cleverTapApi = AnalyticsManager.getInstance(this).getCleverTapApi();
        // onUserLogin is the call for a possible change of identity, and NewMainActivity uses it
        // after each child switch; pushProfile updates the profile already tied to the device.
        if (isLogin) {
            cleverTapApi.onUserLogin(profile);
        } else {
            cleverTapApi.pushProfile(profile);
        }
    }

    /**
     * The target starts before the caller finishes, and extras are copied only from a non-null
     * bundle.
     */
    private void moveToActivity(Class<?> activityClass, Bundle bundle, boolean isFinish) {
        Intent intent = new Intent(this, activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (isFinish) {
            finish();
        }
    }

    public void moveToSplashActivity(Bundle bundle, boolean isFinish) {
        moveToActivity(SplashActivity.class, bundle, isFinish);
    }

    public void moveToMainActivity(Bundle bundle, boolean isFinish) {
        moveToActivity(NewMainActivity.class, bundle, isFinish);
    }

    public void moveToLoginSignUpActivity(Bundle bundle, boolean isFinish) {
        moveToActivity(LoginSignUpActivity.class, bundle, isFinish);
    }

    public void moveToWebViewActivity(Bundle bundle, boolean isFinish) {
        moveToActivity(WebViewActivity.class, bundle, isFinish);
    }

    public void moveToAnalyticsActivity(Bundle bundle, boolean isFinish) {
        moveToActivity(AnalyticsActivity.class, bundle, isFinish);
    }

    public void moveToCommitmentActivity(Bundle bundle, boolean isFinish) {
        moveToActivity(CommitmentActivity.class, bundle, isFinish);
    }

    public void moveToStoriesActivity(Bundle bundle, boolean isFinish) {
        moveToActivity(StoriesActivity.class, bundle, isFinish);
    }

    public void moveToTrialClassActivity(Bundle bundle, boolean isFinish) {
        moveToActivity(TrialClassActivity.class, bundle, isFinish);
    }

    public void moveToPaymentActivity(Bundle bundle, boolean isFinish) {
        moveToActivity(PaymentActivity.class, bundle, isFinish);
    }

    public void moveToChildProfileActivity(Bundle bundle, boolean isFinish) {
        moveToActivity(ChildProfileActivity.class, bundle, isFinish);
    }

    public void moveToFlashNewsActivity(Bundle bundle, boolean isFinish) {
        moveToActivity(FlashNewsActivity.class, bundle, isFinish);
    }

    public void moveToActivityAndThemeDetailActivity(Bundle bundle, boolean isFinish) {
        moveToActivity(ActivitiesOrThemeDetailActivity.class, bundle, isFinish);
    }

    public void moveToAssessmentActivity(Bundle bundle, boolean isFinish) {
        moveToActivity(AssessmentActivity.class, bundle, isFinish);
    }

    public void moveToNotificationActivity(Bundle bundle, boolean isFinish) {
        moveToActivity(NotificationActivity.class, bundle, isFinish);
    }

    public void moveToSpeechGameActivity(Bundle bundle, boolean isFinish) {
        moveToActivity(SpeechGameActivity.class, bundle, isFinish);
    }

    public void moveToCmFluencyActivity(Bundle bundle, boolean isFinish) {
        moveToActivity(CmFluencyActivity.class, bundle, isFinish);
    }

    public void sendCleverTapEvent(String eventName, Map<String, Object> data) {
        AnalyticsManager.getInstance(this).registerCleverTapEvent(eventName, data);
    }

    public void sendFacebookEvent(String eventName, Bundle data) {
        AnalyticsManager.getInstance(this).registerFacebookEvent(eventName, data);
    }

    public void sendFirebaseEvent(String eventName, Bundle data) {
        AppLog.i(eventName, String.valueOf(data));
    }

    /**
     * With keepBackStack false the splash starts a new task in place of every open screen
     * (logout); with true it opens over them (the walkthrough from the More tab).
     */
    public void moveToSplashActivity(Bundle bundle, boolean isFinish, boolean keepBackStack) {
        Intent intent = new Intent(this, SplashActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // CLEAR_TASK only takes effect together with NEW_TASK; the pair removes every activity of
        // the task, so back from the splash leaves the app.
        if (!keepBackStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
        if (isFinish) {
            finish();
        }
    }

    /**
     * Kotlin subclasses reach this through the getter as compositeDisposable.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The screen's requests; cleared when the activity is destroyed.
     */
    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() disposes the current requests but leaves the container usable, unlike dispose().
        compositeDisposable.clear();
    }

}
