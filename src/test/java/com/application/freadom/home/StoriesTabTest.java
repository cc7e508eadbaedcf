/*
 * Drives the home feed under Robolectric against the server from ApiServer.startForApp. The test
 * switches the feed pager to its second page and waits for the ReadBaseFragment inside
 * BaseHomeFeedFragment to have a view. It then checks that the top-stories list shows the server's
 * first row. Finally, tapping the section icon and then a story must each start an activity with
 * the expected extras. setUp starts a new server before each test and tearDown stops it.
 * Family.await polls each condition, since fragments and rows appear after setup returns.
 */
package com.application.freadom.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.application.freadom.R;
import com.application.freadom.activities.NewMainActivity;
import com.application.freadom.activities.StoriesActivity;
import com.application.freadom.fragments.mainhomeflow.BaseHomeFeedFragment;
import com.application.freadom.fragments.mainhomeflow.ReadBaseFragment;
import com.application.freadom.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoriesTabTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        // The Family instance is discarded, so only what its constructor does with the server
        // matters; it runs before the activity is built.
        new Family(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void storiesPageListsTheServersRowsAndOpensTrayAndStory() throws Exception {
        NewMainActivity activity = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // The pager exists only once the activity's views are inflated, so the test waits for it
        // before moving to page index 1.
        Family.await(() -> activity.findViewById(R.id.feedViewpager) != null);
        ((ViewPager) activity.findViewById(R.id.feedViewpager)).setCurrentItem(1);
        // findFirst().get() throws NoSuchElementException when no BaseHomeFeedFragment was added,
        // which fails the test.
        BaseHomeFeedFragment home = (BaseHomeFeedFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BaseHomeFeedFragment).findFirst().get();
        // The stories page is a child fragment of the home fragment; its view stays null until the
        // pager creates it after setCurrentItem.
        Family.await(() -> home.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ReadBaseFragment && f.getView() != null));
        View page = home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ReadBaseFragment).findFirst().get().getView();
        RecyclerView top = page.findViewById(R.id.rvTopStories);
        // Both checks are needed: the adapter can hold rows before the section is made visible.
        Family.await(() -> top.getAdapter().getItemCount() > 0 && page.findViewById(R.id.llTopStories).getVisibility() == View.VISIBLE);
        // Measuring and laying out the list by hand at 1000 by 600 makes the RecyclerView create
        // child views; without it getChildAt(0) can be null.
        top.measure(0, 0);
        top.layout(0, 0, 1000, 600);
        assertEquals("Moon Picnic", ((TextView) top.getChildAt(0).findViewById(R.id.tvStoryName)).getText().toString());

        // The section icon is expected to start StoriesActivity with arg_code 6001 and the title
        // in arg1.
        page.findViewById(R.id.ivTopStories).performClick();
        Intent tray = started(activity);
        assertEquals(StoriesActivity.class.getName(), tray.getComponent().getClassName());
        assertEquals(6001, tray.getIntExtra("arg_code", 0));
        assertEquals("Top Stories", tray.getStringExtra("arg1"));

        // Tapping the first story is expected to start an activity with arg_code 6004 and the
        // section title in arg5.
        top.getChildAt(0).findViewById(R.id.llStory).performClick();
        Intent story = started(activity);
        assertEquals(6004, story.getIntExtra("arg_code", 0));
        assertEquals("Top Stories", story.getStringExtra("arg5"));
    }

    /**
     * Runs the pending main-looper work, so the click's startActivity has happened, then pops the
     * oldest started intent. The result is null if nothing was started, which makes the caller's
     * assertions throw.
     */
    private static Intent started(NewMainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }
}
