/*
 * Opens the full 13-row home feed and taps the Read India banner in row 9. It checks that the
 * queued Intent targets StoriesActivity with code 8001. That Intent is then run as a real
 * StoriesActivity, which must list two stories with "Rocket Ravi" first and a count label of "2
 * stories".
 */
package com.application.freadom.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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
public class ReadIndiaTest {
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
    public void readIndiaBannerOpensTheReadIndiaStories() throws Exception {
        NewMainActivity home = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // The feed is opened with the full 13-row count, which puts the banner at row 9.
        RecyclerView feed = Family.feed(home, 13);
        feed.scrollToPosition(9);
        Family.await(() -> feed.findViewHolderForAdapterPosition(9) != null);
        feed.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.llReadIndiaBanner).performClick();
        // The main looper is idled so that work posted by the click runs before the started Intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(StoriesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(8001, intent.getIntExtra("arg_code", 0));

        // The Intent is replayed into a real StoriesActivity, so the stories it shows are what the
        // banner's extras ask for.
        StoriesActivity stories = Robolectric.buildActivity(StoriesActivity.class, intent).setup().get();
        RecyclerView list = stories.findViewById(R.id.rv_collection_detail);
        Family.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The list is measured and laid out in a fixed 1000 by 2000 box so that it attaches its
        // rows and getChildAt(0) returns the first story's view.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Rocket Ravi", ((TextView) list.getChildAt(0).findViewById(R.id.tvStoryName)).getText().toString());
        assertEquals("2 stories", ((TextView) stories.findViewById(R.id.tvStoriesCount)).getText().toString());
    }
}
