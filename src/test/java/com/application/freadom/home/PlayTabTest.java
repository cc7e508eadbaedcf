/*
 * Moves the home screen's inner pager to its fourth page, the play page. It waits for the quiz
 * list to load and bind at least one card, taps the first card, and checks that the queued Intent
 * opens SpeechGameActivity with code 2701. It waits for the analytics feature flags first, because
 * tab changes read them.
 */
package com.application.freadom.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.application.freadom.R;
import com.application.freadom.activities.NewMainActivity;
import com.application.freadom.activities.SpeechGameActivity;
import com.application.freadom.server.ApiServer;
import com.clevertap.android.sdk.CleverTapAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayTabTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        new Family(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void thePlayPageListsTheQuizzesAndOpensTheTappedOne() throws Exception {
        NewMainActivity activity = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // the analytics SDK makes its feature flags (read on every tab change) in the background
        Family.await(() -> CleverTapAPI.getDefaultInstance(activity).featureFlag() != null);
        ((ViewPager) activity.findViewById(R.id.feedViewpager)).setCurrentItem(3);
        // The quiz list view exists only once the page's fragment has created its view.
        Family.await(() -> activity.findViewById(R.id.rvQuizGameList) != null);
        RecyclerView quizzes = activity.findViewById(R.id.rvQuizGameList);
        // A non-zero item count alone is not enough; the card must also be attached before it can
        // be clicked.
        Family.await(() -> quizzes.getAdapter().getItemCount() > 0 && quizzes.getChildCount() > 0);
        quizzes.getChildAt(0).findViewById(R.id.cardView).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpeechGameActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2701, started.getIntExtra("arg_code", 0));
    }
}
