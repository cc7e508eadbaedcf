/*
 * Opens the header search on the home screen, types a query, and checks the inline result count
 * and the single matching story name. It then taps that result and checks the Intent it starts.
 * The server and Family are set up fresh for the test and the server is stopped afterwards.
 */
package com.application.freadom.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.activities.NewMainActivity;
import com.application.freadom.activities.StoriesActivity;
import com.application.freadom.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeSearchTest {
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
    public void headerSearchListsMatchesInlineAndAStoryResultOpensTheStory() throws Exception {
        NewMainActivity activity = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // The header icon exists only once the home layout is inflated, so the test waits for it
        // before clicking.
        Family.await(() -> activity.findViewById(R.id.ivSearch) != null);
        activity.findViewById(R.id.ivSearch).performClick();
        View bar = activity.findViewById(R.id.incSearchBar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        ((EditText) bar.findViewById(R.id.etSearch)).setText("Moon");
        RecyclerView results = activity.findViewById(R.id.rvCategoriesResult);
        // Waiting for exactly one child also keeps the assertion on the count label from reading a
        // partial or stale list.
        Family.await(() -> results.getChildCount() == 1);
        assertEquals("Found 1 results", ((TextView) activity.findViewById(R.id.tvTotalResultNo)).getText().toString());
        assertEquals("Moon Picnic", ((TextView) results.getChildAt(0).findViewById(R.id.tvResultName)).getText().toString());
        results.getChildAt(0).performClick();
        // The result opens the story with the same code and id pair, 6004 and "st2", that the
        // feed's top-story row sends in HomeFeedTest.
        Intent story = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoriesActivity.class.getName(), story.getComponent().getClassName());
        assertEquals(6004, story.getIntExtra("arg_code", 0));
        assertEquals("st2", story.getStringExtra("arg2"));
    }
}
