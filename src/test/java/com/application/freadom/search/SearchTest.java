/*
 * Exercises SearchContentActivity against the local ApiServer, with a grade g2 child named Asha
 * signed in. Typing into etSearch starts a search and the results arrive asynchronously, so every
 * check goes through the imported await. tap waits for a row to be laid out before clicking it,
 * and started screens are read back from the activity's Robolectric shadow. The tests cover a
 * story result and its recent-search keyword, category switching with the activity and news
 * screens, and the empty state.
 */
package com.application.freadom.search;

import static com.application.freadom.leaderboard.StandInAccounts.await;
import static com.application.freadom.leaderboard.StandInAccounts.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.activities.ActivitiesOrThemeDetailActivity;
import com.application.freadom.activities.FlashNewsActivity;
import com.application.freadom.activities.SearchContentActivity;
import com.application.freadom.activities.StoriesActivity;
import com.application.freadom.leaderboard.StandInAccounts;
import com.application.freadom.server.ApiServer;
import com.application.freadom.viewmodels.search.SearchViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private ApiServer server;
    private SearchContentActivity activity;
    private View root;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        signIn(new StandInAccounts(server).child("Asha", "g2"), null, true);
        // as the home header's search icon opens it: no extras
        activity = Robolectric.buildActivity(SearchContentActivity.class).setup().get();
        // All views are looked up from the window's decor view.
        root = activity.getWindow().getDecorView();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private void type(String text) {
        ((EditText) root.findViewById(R.id.etSearch)).setText(text);
    }

    private RecyclerView list(int id) {
        return root.findViewById(id);
    }

    /** Taps the row at position of a list once it shows. */
    private void tap(int listId, int position) throws Exception {
        // getChildCount counts only attached rows, so waiting until it exceeds the position keeps
        // getChildAt from returning null.
        await(() -> list(listId).getChildCount() > position);
        list(listId).getChildAt(position).performClick();
    }

    private String rowText(int position) {
        // Reads only the category results list and assumes the row exists, so callers wait on the
        // row count first.
        return ((TextView) list(R.id.rvCategoriesResult).getChildAt(position).findViewById(R.id.tvResultName)).getText().toString();
    }

    @Test
    public void storyResultOpensTheStoryAndTheKeywordIsKeptOnceAsARecentSearch() throws Exception {
        type("Moon");
        // Waiting for the total label ensures the single "Moon" result is shown before it is
        // tapped.
        await(() -> "Found 1 results".equals(((TextView) root.findViewById(R.id.tvTotalResultCount)).getText().toString()));
        tap(R.id.rvCategoriesResult, 0);
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // taken only once.
        Intent story = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoriesActivity.class.getName(), story.getComponent().getClassName());
        assertEquals(6004, story.getIntExtra("arg_code", 0));
        assertEquals("listen", story.getStringExtra("arg1"));
        assertEquals("st2", story.getStringExtra("arg2"));

        // the same word again in other letters is still one recent search
        type("");
        type("MOON");
        await(() -> list(R.id.rvCategoriesResult).getAdapter().getItemCount() == 1);
        tap(R.id.rvCategoriesResult, 0);
        // Empty text brings back the recent-searches panel.
        type("");
        ViewGroup recent = root.findViewById(R.id.flRecentSearches);
        await(() -> recent.getVisibility() == View.VISIBLE && recent.getChildCount() == 1);
        // Results were tapped for both "Moon" and "MOON", yet there is exactly one chip and it
        // reads "moon". The keyword is therefore stored in lower case and not duplicated.
        assertEquals("moon", ((TextView) recent.getChildAt(0).findViewById(R.id.tvSearchedKeyword)).getText().toString());

        // logging out clears them
        new ViewModelProvider(activity).get(SearchViewModel.class).deleteAllSearchedKeywords();
        await(() -> recent.getVisibility() == View.GONE);
    }

    @Test
    public void categoriesSwitchTheResultsAndActivityAndNewsResultsOpenTheirScreens() throws Exception {
        // A single "r" is broad enough to match in all three categories.
        type("r");
        // stories first, then activities and news, each with its count
        await(() -> list(R.id.rvCategories).getChildCount() == 3);
        // 7 is the total over every category. The Activities chip at index 1 shows its own count
        // of 1.
        assertEquals("Found 7 results", ((TextView) root.findViewById(R.id.tvTotalResultCount)).getText().toString());
        assertEquals("Activities (1)", ((TextView) list(R.id.rvCategories).getChildAt(1).findViewById(R.id.tvCategoryName)).getText().toString());

        list(R.id.rvCategories).getChildAt(1).findViewById(R.id.viewBackground).performClick();
        // The first row's text is checked as well as the count, so the list is known to show the
        // Activities results and not rows left from stories.
        await(() -> list(R.id.rvCategoriesResult).getChildCount() == 1 && rowText(0).equals("Draw your pet"));
        tap(R.id.rvCategoriesResult, 0);
        Intent activityDetail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivitiesOrThemeDetailActivity.class.getName(), activityDetail.getComponent().getClassName());
        assertEquals(1004, activityDetail.getIntExtra("arg_code", 0));
        assertEquals(201, activityDetail.getIntExtra("key", 0));
        assertEquals("ac1", activityDetail.getStringExtra("arg1"));

        list(R.id.rvCategories).getChildAt(2).findViewById(R.id.viewBackground).performClick();
        await(() -> list(R.id.rvCategoriesResult).getChildCount() == 3 && rowText(0).equals("A rover lands on Mars"));
        tap(R.id.rvCategoriesResult, 0);
        // Unlike the other taps, this waits with peekNextStartedActivity, which leaves the intent
        // in place for getNextStartedActivity to take.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent news = shadowOf(activity).getNextStartedActivity();
        assertEquals(FlashNewsActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(9007, news.getIntExtra("arg_code", 0));
        assertEquals("n1", news.getStringExtra("arg2"));
    }

    @Test
    public void aWordWithNoMatchShowsTheEmptyState() throws Exception {
        type("zebra");
        await(() -> root.findViewById(R.id.llNoResultFound).getVisibility() == View.VISIBLE);
        // The searching indicator must be gone as well, so the search has finished rather than
        // simply not shown results yet.
        assertEquals(View.GONE, root.findViewById(R.id.llSearching).getVisibility());
    }
}
