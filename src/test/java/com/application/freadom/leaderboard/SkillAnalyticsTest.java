/*
 * Opens AnalyticsActivity with arg_code 1301 for a signed-in child who has one quiz result on the
 * server. It waits until the skills list is visible with two rows, then checks that the first row
 * reads Vocabulary at 50% developed and that the empty state is hidden. A new server is started
 * before each test and stopped after it.
 */
package com.application.freadom.leaderboard;

import static com.application.freadom.leaderboard.StandInAccounts.await;
import static com.application.freadom.leaderboard.StandInAccounts.signIn;
import static com.application.freadom.leaderboard.StandInAccounts.token;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.activities.AnalyticsActivity;
import com.application.freadom.server.ApiServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SkillAnalyticsTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void skillAnalyticsListsTheChildsAccuracyPerSkill() throws Exception {
        // The parent and Asha are created inside this test, through the same OTP and sign-up calls
        // the leaderboard tests use.
        StandInAccounts accounts = new StandInAccounts(server);
        JsonObject asha = accounts.child("Asha", "g2");
        // one of the animal quiz's two questions right
        accounts.call("POST", "quiz/v1/result/", token(asha), "{\"quiz\": \"q1\", \"reward_points\": 10}");
        // A null invite code with content access signs Asha in without the school setup the
        // leaderboard tests rely on.
        signIn(asha, null, true);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnalyticsActivity.class).putExtra("arg_code", 1301);
        View root = Robolectric.buildActivity(AnalyticsActivity.class, intent).setup().get().getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.rvSkillsAnalytics);
        // Counting laid-out children rather than adapter items also waits for the rows to be
        // bound, because getChildAt(0) below reads a real row view.
        await(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 2);

        View vocabulary = list.getChildAt(0);
        assertEquals("Vocabulary", ((TextView) vocabulary.findViewById(R.id.tvSkillName)).getText().toString());
        // One of two questions right gives 1 of 2, that is 50%, which the row must show as "50%
        // developed".
        assertEquals("50% developed", ((TextView) vocabulary.findViewById(R.id.tvPercentageDeveloped)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.llEmptyState).getVisibility());
    }
}
