/*
 * Tests the streak screen of FlashNewsActivity under a fresh SignedIn session for each test. One
 * test follows the home: with no news fread answered, starting NewMainActivity starts the streak
 * screen with a missed status. After that the server's flag for showing the streak reads False.
 * The other test opens the screen with the extras the news quiz passes after a right answer, then
 * sends a rating and polls the server for it.
 */
package com.application.freadom.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.application.freadom.R;
import com.application.freadom.activities.FlashNewsActivity;
import com.application.freadom.activities.NewMainActivity;
import com.application.freadom.modals.response.newsFreadFlow.StreakStatusDetail;
import com.application.freadom.payment.SignedIn;
import com.application.freadom.viewmodels.onboarding.UserViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class StreakTest {
    private SignedIn session;

    @Before
    public void setUp() throws Exception {
        session = new SignedIn();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Subscribes a TestObserver to the view model's streak-status call with the given acknowledge
     * value, waits until one value has arrived and returns that first value.
     */
    private StreakStatusDetail streakStatus(String acknowledge) throws Exception {
        TestObserver<StreakStatusDetail> status =
                new UserViewModel(RuntimeEnvironment.getApplication()).getStreakStatus(acknowledge).test();
        SignedIn.await(() -> status.valueCount() > 0);
        return status.values().get(0);
    }

    private FlashNewsActivity open(Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlashNewsActivity.class).putExtras(extras);
        return Robolectric.buildActivity(FlashNewsActivity.class, intent).setup().get();
    }

    @Test
    public void theServersStreakStatusOpensTheStreakScreenAtHomeStartOncePerChange() throws Exception {
        // no news fread answered: the home's start finds the streak missed and opens the streak screen once
        NewMainActivity home = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // Peek leaves the started intent queued, so the next line can take it.
        SignedIn.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent streak = shadowOf(home).getNextStartedActivity();
        assertEquals(9003, streak.getIntExtra("arg_code", 0));
        assertEquals("missed", streak.getStringExtra("arg1"));
        // Once the home has started, the server no longer asks for the streak view, which is what
        // keeps the screen to one opening per change.
        assertEquals("False", streakStatus("True").getShouldShowStreaksView());

        // The screen is opened with exactly the extras the home passed, so it renders the missed
        // state.
        FlashNewsActivity activity = open(streak.getExtras());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_missed_streak).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_streak_won).getVisibility());
    }

    @Test
    public void afterARightAnswerTheStreakGrowsAndTheRatingReachesTheServer() throws Exception {
        // as the news quiz opens it after a right answer to today's fread
        Bundle data = new Bundle();
        data.putInt("arg_code", 9003);
        data.putString("arg1", "correct");
        data.putBoolean("arg2", true);
        data.putBoolean("arg3", true);
        // arg6 and arg7 name item n1 of type news, the same pair the rating is looked up by on the
        // server below.
        data.putString("arg6", "n1");
        data.putString("arg7", "news");
        data.putInt("requested_from", 1005);
        FlashNewsActivity activity = open(data);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_streak_won).getVisibility());
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_count)).getText().toString());

        View ratingBar = activity.findViewById(R.id.ratingBar);
        // A fixed 300 by 100 layout gives the bar a known size, so the touch at x 50 lands on it.
        ratingBar.layout(0, 0, 300, 100);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP is dispatched, and the server is polled until it stores 3 for this
        // child and item.
        ratingBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50, 50, 0));
        SignedIn.await(() -> "3".equals(session.server.ratingOf(session.child.getId(), "news", "n1")));
    }
}
