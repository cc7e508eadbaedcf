/*
 * Checks the splash screen's three routes. A new user reaches the walkthrough and Get started
 * leads to login; a logged-in user with a saved child goes to the main screen; a logout extra
 * empties the saved user data. The server runs around every test. launch builds the activity
 * through setup and drains the main looper, and finishClip fires the clip's end. Tests write user
 * rows and Prefs before launching.
 */
package com.application.freadom.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.VideoView;


import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.application.freadom.R;
import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.server.ApiServer;
import com.application.freadom.utils.Prefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.startForApp();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private SplashActivity launch(Intent intent) {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        // idle runs what is already due; tasks posted with a delay stay queued.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
    }

    /** The splash clip ends, as VideoView reports it. */
    private static void finishClip(SplashActivity activity) {
        VideoView videoView = activity.findViewById(R.id.video_view);
        shadowOf(videoView).getOnCompletionListener().onCompletion(null);
        // idleFor also runs tasks delayed by up to two seconds, which idle alone leaves waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void newUserSeesTheWalkthroughAndGetStartedOpensLogin() {
        SplashActivity activity = launch(launcherIntent());
        finishClip(activity);

        ViewPager2 pages = activity.findViewById(R.id.viewPager);
        assertEquals(4, pages.getAdapter().getItemCount());
        TextView getStarted = activity.findViewById(R.id.btnContinue);
        assertEquals("Get started", getStarted.getText().toString());
        // the splash moves to its end state, the slide show with the buttons
        MotionLayout splash = activity.findViewById(R.id.constraintLayout);
        // A target position of 1 is MotionLayout's end state, and the zero delta demands it
        // exactly.
        assertEquals(1f, splash.getTargetPosition(), 0f);

        getStarted.performClick();
        // Robolectric records the started intent instead of opening the activity, so its class and
        // extras are read from it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginSignUpActivity.class.getName(), next.getComponent().getClassName());
        // 0 is the fallback, so this also fails when the extra is missing.
        assertEquals(3004, next.getIntExtra("arg_code", 0));
    }

    @Test
    public void loggedInUserGoesHome() {
        User child = new User();
        child.setId("child-1");
        child.setName("Asha");
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getUserDao().saveUser(child);
        // The selected child id matches the row saved above.
        Prefs.setPrefs("selectedChildId", "child-1");
        Prefs.setPrefs("isUserLoggedIn", true);

        SplashActivity activity = launch(launcherIntent());
        finishClip(activity);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
        // The splash ends itself after handing over.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logoutEmptiesTheUserTableAndPrefs() {
        User child = new User();
        child.setId("child-1");
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getUserDao().saveUser(child);
        Prefs.setPrefs("selectedChildId", "child-1");
        Prefs.setPrefs("isUserLoggedIn", true);

        // There is no finishClip here: the logout work is expected during launch alone.
        launch(launcherIntent().putExtra("logout", true));

        // getUserDetails gives null once the row is gone.
        assertNull(AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getUserDao().getUserDetails("child-1"));
        assertEquals("", Prefs.getPrefsString("selectedChildId"));
    }
}
