/*
 * Checks two story list screens of StoriesActivity, opened through StoryHost against a local
 * ApiServer signed in for grade g2: the See all list of top stories, and the collections screen
 * with its detail. Each list is awaited until its adapter holds the expected count, then measured
 * and laid out so its rows exist as children to read and click. The collection test also opens a
 * story, comes back, and checks that the detail still shows the same first story after any late
 * response has been applied.
 */
package com.application.freadom.stories;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.activities.StoriesActivity;
import com.application.freadom.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoryTrayAndCollectionsTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh server, stopped in tearDown, and grade g2 is the grade whose
        // stories and collections the counts below expect.
        server = ApiServer.startForApp();
        StoryHost.signIn(server, "g2");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void seeAllTopStoriesListsTheGradesTopStories() throws Exception {
        Bundle extras = new Bundle();
        extras.putInt("arg_code", 6001);
        // arg1 carries the title that the heading shows, as the last assertion checks.
        extras.putString("arg1", "Top Stories");
        StoriesActivity activity = StoryHost.open(extras);

        RecyclerView list = activity.findViewById(R.id.rvStory);
        StoryHost.await(() -> list.getAdapter().getItemCount() == 1);
        // measure(0, 0) passes UNSPECIFIED specs, and the layout into 1000×2000 then creates the
        // visible rows, so getChildAt(0) is not null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Moon Picnic", ((TextView) list.getChildAt(0).findViewById(R.id.tvStoryName)).getText().toString());
        assertEquals("Top Stories", ((TextView) activity.findViewById(R.id.tv_heading)).getText().toString());
    }

    @Test
    public void aCollectionOfAllCollectionsListsItsStoriesOfTheGrade() throws Exception {
        Bundle extras = new Bundle();
        // No title is passed for 8002; the screen lists every collection of the grade, two here,
        // matching tvTotalCollection.
        extras.putInt("arg_code", 8002);
        StoriesActivity activity = StoryHost.open(extras);

        RecyclerView list = activity.findViewById(R.id.rv_collections);
        StoryHost.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("2", ((TextView) activity.findViewById(R.id.tvTotalCollection)).getText().toString());

        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).findViewById(R.id.flCollectionList).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView stories = activity.findViewById(R.id.rv_collection_detail);
        StoryHost.await(() -> stories.getAdapter() != null && stories.getAdapter().getItemCount() == 2);
        assertEquals("2 stories", ((TextView) activity.findViewById(R.id.tvStoriesCount)).getText().toString());
        stories.measure(0, 0);
        stories.layout(0, 0, 1000, 2000);
        String first = ((TextView) stories.getChildAt(0).findViewById(R.id.tvStoryName)).getText().toString();

        // back from one of its stories, the collection still lists its own stories
        stories.getChildAt(0).findViewById(R.id.llStory).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView again = activity.findViewById(R.id.rv_collection_detail);
        // time for an answer the screen should not have asked for
        Thread.sleep(300);
        // The idle applies anything that arrived during the sleep, so the first row must still
        // match the story read before the round trip.
        shadowOf(Looper.getMainLooper()).idle();
        again.measure(0, 0);
        again.layout(0, 0, 1000, 2000);
        assertEquals(first, ((TextView) again.getChildAt(0).findViewById(R.id.tvStoryName)).getText().toString());
    }
}
