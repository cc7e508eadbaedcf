/*
 * Opens the activity-completed screen for activity ac1 as a child logged in through Account. It
 * checks the points line, then taps the smiley bar and waits for the server to record a rating.
 * setUp starts the server and logs the child in before each test. tearDown stops the server and
 * clears the two NetworkController URL system properties, so no test inherits another's addresses.
 */
package com.application.freadom.activitiesandthemes;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.application.freadom.R;
import com.application.freadom.activities.ActivitiesOrThemeDetailActivity;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.controller.network.NetworkController;
import com.application.freadom.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric runs the Android views and the main looper on the JVM, which lets Account.await
 * drive the looper by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityCompletedTest {
    private ApiServer server;
    private Context context;
    /**
     * Kept so the test can look up this child's rating on the server.
     */
    private User child;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        context = RuntimeEnvironment.getApplication();
        child = Account.loggedInChild(server, context);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(NetworkController.BASE_URL_SETTING);
        System.clearProperty(NetworkController.EXTERNAL_URL_SETTING);
    }

    /** The activity completed screen (1006, as the activity quiz opens it) shows the points the activity gives; a smiley rates it on the server. */
    @Test
    public void completedActivityShowsPointsAndIsRated() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(ActivitiesOrThemeDetailActivity.class, new Intent(context, ActivitiesOrThemeDetailActivity.class)
                .putExtra("arg_code", 1006).putExtra("arg1", "ac1").putExtra("arg2", "activity_mcq").putExtra("arg3", "exp_activity")).setup().get();
        TextView name = activity.findViewById(R.id.tv_activity_name);
        // The activity name is filled in from the server asynchronously, so the test waits for it
        // before reading the points text.
        Account.await(() -> "Draw your pet".equals(name.getText().toString()));
        assertEquals(" 10 Points won", ((TextView) activity.findViewById(R.id.tv_activity_freadom_points)).getText().toString());

        View smileys = activity.findViewById(R.id.rate_me_smiley_rating_bar);
        // The bar is given an explicit 300 by 60 box, so a touch at x 10 falls inside its bounds.
        smileys.layout(0, 0, 300, 60);
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_UP is dispatched, at x 10 and y 30, the vertical middle of the 60-pixel
        // bar.
        smileys.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 30, 0));
        // The rating is sent in the background, so the test polls the server's record for this
        // child, type activity and id ac1 until it reads 3.
        Account.await(() -> "3".equals(server.ratingOf(child.getId(), "activity", "ac1")));
    }
}
