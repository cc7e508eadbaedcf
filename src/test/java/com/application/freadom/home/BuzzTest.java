/*
 * Tests the Buzz page of the home screen against a local ApiServer, with a signed-in family
 * created before each test. The first test switches the feed pager to Buzz and waits for an
 * activity row followed by a news row. If the concurrent home fetch wins the shared feed table, it
 * asks for the Buzz feed again. It then checks that activities were stored and that the news
 * banner opens the news screen. The second test starts both feed requests on one view model and
 * expects both to finish without error.
 */
package com.application.freadom.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.application.freadom.R;
import com.application.freadom.activities.FlashNewsActivity;
import com.application.freadom.activities.NewMainActivity;
import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.server.ApiServer;
import com.application.freadom.viewmodels.AllFeedViewModel;
import com.application.freadom.viewmodels.FeedState;
import com.application.freadom.viewholder.home.ActivityHolder;
import com.application.freadom.viewholder.home.NewsFeedHolder;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuzzTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        // Signs the family up and stores its login on the device; the object is not kept because
        // only the signed-in state is needed.
        new Family(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void buzzListsPopularActivitiesAndNewsAndOpensTheNews() throws Exception {
        NewMainActivity activity = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // The pager is awaited before switching to its page at index 2, because it may not exist
        // right after setup.
        Family.await(() -> activity.findViewById(R.id.feedViewpager) != null);
        ((ViewPager) activity.findViewById(R.id.feedViewpager)).setCurrentItem(2);
        Family.await(() -> activity.findViewById(R.id.rvBuzz) != null);
        RecyclerView buzz = activity.findViewById(R.id.rvBuzz);
        // View holders exist only after the list lays out, so this whole condition is re-evaluated
        // on every round.
        BooleanSupplier shown = () -> buzz.getAdapter().getItemCount() == 2
                && buzz.findViewHolderForAdapterPosition(0) instanceof ActivityHolder
                && buzz.findViewHolderForAdapterPosition(1) instanceof NewsFeedHolder;
        try {
            Family.await(shown);
        } catch (AssertionError raced) {
            // the home feed, fetched at the same time, can take the one-row feed table last: refresh as Buzz does
            new ViewModelProvider(activity).get(AllFeedViewModel.class).requestBuzzFeed();
            Family.await(shown);
        }
        // the Buzz refresh also stored the grade's activities for the activity screens
        Family.await(() -> !AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getActivityDao()
                .getActivities().blockingFirst().isEmpty());

        activity.findViewById(R.id.ivNewsBanner).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent news = shadowOf(activity).getNextStartedActivity();
        assertEquals(FlashNewsActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(9008, news.getIntExtra("arg_code", 0));
    }

    /** The home feed and the Buzz feed, fetched at the same time as the home tabs do, both stop loading. */
    @Test
    public void homeFeedAndBuzzFetchedTogetherBothStopLoading() throws Exception {
        // Built on its own rather than through an activity, so only the two requests below run.
        AllFeedViewModel feeds = new AllFeedViewModel(RuntimeEnvironment.getApplication());
        feeds.getFeed();
        feeds.requestBuzzFeed();
        // A null value means that feed has not reported yet; both feeds must have reported and
        // stopped loading.
        Family.await(() -> {
            FeedState home = feeds.getFeedMutableLiveData().getValue();
            FeedState buzz = feeds.getBuzzFeedLiveData().getValue();
            return home != null && !home.isLoading() && buzz != null && !buzz.isLoading();
        });
        assertFalse(feeds.getFeedMutableLiveData().getValue().isError());
        assertFalse(feeds.getBuzzFeedLiveData().getValue().isError());
    }
}
