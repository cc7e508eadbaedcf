/*
 * Checks that the home feed shows the expected rows and that tapping them opens the expected
 * screens. Each test starts a fresh ApiServer and seeds it through Family in setUp. openFeed then
 * builds NewMainActivity and takes its feed list for a given row count. A test scrolls to a row,
 * waits until the row is bound, clicks a view in it, and reads the Intent that the click queued on
 * the activity's shadow. Each Intent is checked by target class and its arg_code extra, plus arg1
 * or arg2 where the screen takes one.
 */
package com.application.freadom.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.activities.AssessmentActivity;
import com.application.freadom.activities.ChildProfileActivity;
import com.application.freadom.activities.FlashNewsActivity;
import com.application.freadom.activities.NewMainActivity;
import com.application.freadom.activities.StoriesActivity;
import com.application.freadom.activities.TrialClassActivity;
import com.application.freadom.server.ApiServer;
import com.application.freadom.viewholder.home.FeaturedStoryHolder;
import com.application.freadom.viewholder.home.TopStoryHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    /**
     * Started anew in setUp and stopped in tearDown, so no test sees the data or bookings of
     * another.
     */
    private ApiServer server;
    private Family family;
    /**
     * Set only by openFeed; firstItemOfRow, started and tap all read activity or feed, so a test
     * must call openFeed before them.
     */
    private NewMainActivity activity;
    private RecyclerView feed;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        family = new Family(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * rows is the row count the test expects the feed to reach; Family.feed receives it together
     * with the activity and returns the feed's RecyclerView.
     */
    private void openFeed(int rows) throws Exception {
        activity = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        feed = Family.feed(activity, rows);
    }

    /** The row at position, laid out, and the first item of its horizontal list. */
    private View firstItemOfRow(int position, int listId) throws Exception {
        // Scrolling only requests a layout, so the holder can be null until the row is bound; the
        // wait below covers that gap.
        feed.scrollToPosition(position);
        Family.await(() -> feed.findViewHolderForAdapterPosition(position) != null);
        RecyclerView list = feed.findViewHolderForAdapterPosition(position).itemView.findViewById(listId);
        // The horizontal list binds its own items after the row is bound, so getChildAt(0) would
        // be null without this second wait.
        Family.await(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    /**
     * Click handlers can post their work to the main looper, so it is idled first. The shadow
     * hands back the oldest queued Intent, not necessarily the latest one.
     */
    private Intent started() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void basicFeedUserGetsTopAndFeaturedStories() throws Exception {
        // The basic layout is set for Asha's id before the home opens, so the feed's first load
        // already gets it; that feed has two rows.
        server.showBasicFeed(family.asha.getId());
        openFeed(2);
        feed.scrollToPosition(1);
        Family.await(() -> feed.findViewHolderForAdapterPosition(1) != null);
        // Row 0 is the top-stories row and row 1 the featured row; a different feed layout would
        // fail one of these class checks.
        assertTrue(feed.findViewHolderForAdapterPosition(0) instanceof TopStoryHolder);
        assertTrue(feed.findViewHolderForAdapterPosition(1) instanceof FeaturedStoryHolder);
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        // The full feed has 13 rows. This test taps rows 1, 6, 8 and 10; the next test taps rows
        // 11 and 12.
        openFeed(13);
        firstItemOfRow(1, R.id.rvTopStories).performClick();
        Intent story = started();
        assertEquals(StoriesActivity.class.getName(), story.getComponent().getClassName());
        // A story opens with code 6004 and the story id in arg2. HomeSearchTest expects the same
        // pair from a search result.
        assertEquals(6004, story.getIntExtra("arg_code", 0));
        assertEquals("st2", story.getStringExtra("arg2"));

        firstItemOfRow(6, R.id.dsvNewsFeed).performClick();
        Intent news = started();
        assertEquals(FlashNewsActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(9007, news.getIntExtra("arg_code", 0));

        // no school yet: the Speaking Olympiad banner asks for the school code
        feed.scrollToPosition(8);
        Family.await(() -> feed.findViewHolderForAdapterPosition(8) != null);
        feed.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.llSpeechOlympiadBanner).performClick();
        Intent school = started();
        assertEquals(ChildProfileActivity.class.getName(), school.getComponent().getClassName());
        assertEquals(1402, school.getIntExtra("arg_code", 0));

        // the VideoAsk row's "see all" opens the list
        feed.scrollToPosition(10);
        Family.await(() -> feed.findViewHolderForAdapterPosition(10) != null);
        feed.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.tvUploadVideo).performClick();
        Intent videoAsks = started();
        assertEquals(TrialClassActivity.class.getName(), videoAsks.getComponent().getClassName());
        assertEquals(2601, videoAsks.getIntExtra("arg_code", 0));
        // arg1 is a text that includes the seeded question, so contains is checked instead of
        // equality.
        assertTrue(videoAsks.getStringExtra("arg1").contains("Why do stars twinkle?"));
    }

    /** Taps the view of the feed's row at position and returns the screen it started. */
    private Intent tap(int position, int viewId) throws Exception {
        // Unlike firstItemOfRow, this taps a view inside the row itself rather than an item of a
        // nested list.
        feed.scrollToPosition(position);
        Family.await(() -> feed.findViewHolderForAdapterPosition(position) != null);
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        feed.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        return started();
    }

    @Test
    public void bannersOpenTheFliveClassesAndTheLevelTest() throws Exception {
        openFeed(13);
        // Row 11 holds the live-class banner. With no booking it opens TrialClassActivity with
        // code 1504.
        Intent flive = tap(11, R.id.llTrialClassBanner);
        assertEquals(TrialClassActivity.class.getName(), flive.getComponent().getClassName());
        assertEquals(1504, flive.getIntExtra("arg_code", 0));

        // the child has not taken the level test
        Intent levelTest = tap(12, R.id.llAssessChild);
        assertEquals(AssessmentActivity.class.getName(), levelTest.getComponent().getClassName());
        assertEquals(1009, levelTest.getIntExtra("arg_code", 0));
    }

    @Test
    public void aBookedChildsFliveBannerOpensTheBooking() throws Exception {
        // The booking is made through the API before the home opens, so the feed's first load
        // already sees it.
        String token = family.parent.getAuthToken();
        // The first slot the server offers is sent back unchanged as slot_start.
        String slot = family.call("GET", "api/live-classes/v1/booking-slot/", null, token).getAsJsonObject()
                .getAsJsonArray("slots").get(0).getAsString();
        family.call("POST", "api/live-classes/v1/booking/", "{\"slot_start\":\"" + slot + "\"}", token);
        openFeed(13);
        Intent booking = tap(11, R.id.llTrialClassBanner);
        assertEquals(TrialClassActivity.class.getName(), booking.getComponent().getClassName());
        // Code 1507 here, against 1504 for a child without a booking, shows that the banner
        // branches on the booking.
        assertEquals(1507, booking.getIntExtra("arg_code", 0));
    }
}
