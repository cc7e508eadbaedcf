/*
 * Selects each main tab and waits until the fragment class expected for that tab is resumed. It
 * then moves the Home tab's inner pager to its fourth page. Finally it checks that the Home
 * fragment's child manager holds the quiz intro fragment and the read fragment. Waiting on the
 * resumed state, not on creation, makes a page that the pager only keeps off-screen not count as
 * shown.
 */
package com.application.freadom.home;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.application.freadom.R;
import com.application.freadom.activities.NewMainActivity;
import com.application.freadom.fragments.BaseLeaderBoardFragment;
import com.application.freadom.fragments.ChildSwitchFragment;
import com.application.freadom.fragments.childprofile.BaseProfileFragment;
import com.application.freadom.fragments.gameQuiz.QuizGameIntroFragment;
import com.application.freadom.fragments.mainhomeflow.BaseHomeFeedFragment;
import com.application.freadom.fragments.mainhomeflow.ReadBaseFragment;
import com.application.freadom.fragments.trialclass.FliveIntroFragment;
import com.application.freadom.server.ApiServer;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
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
    public void eachTabOpensItsScreen() throws Exception {
        NewMainActivity activity = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tlMainTabs);
        // Ordered by tab index 0 to 4, so screens[i] is the screen expected for getTabAt(i).
        Class<?>[] screens = {BaseHomeFeedFragment.class, BaseLeaderBoardFragment.class, FliveIntroFragment.class,
                BaseProfileFragment.class, ChildSwitchFragment.class};
        // The walk goes from the last tab to the first, so the loop ends with the Home tab
        // selected, which the steps below rely on.
        for (int i = screens.length - 1; i >= 0; i--) {
            tabs.getTabAt(i).select();
            ViewPager pager = activity.findViewById(R.id.vpMainTabs);
            Class<?> screen = screens[i];
            // Any fragment of the expected class counts once it is resumed; the pager is looked up
            // again on each pass.
            Family.await(() -> shown(activity.getSupportFragmentManager().getFragments(), pager.getCurrentItem(), screen));
        }
        // the home tab's own pages: Feed, Stories, Buzz, Play
        ViewPager feedPages = activity.findViewById(R.id.feedViewpager);
        // Index 3 is the fourth page of the home pager, Play in the order listed above.
        feedPages.setCurrentItem(3);
        Family.await(() -> activity.findViewById(R.id.rvAllFeed) != null);
        // The home pages are child fragments of the Home fragment, so they have to be found in its
        // child manager rather than the activity's.
        Fragment home = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BaseHomeFeedFragment).findFirst().get();
        Family.await(() -> home.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof QuizGameIntroFragment)
                && home.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ReadBaseFragment));
    }

    /**
     * Returns true when any fragment in the list is an instance of screen and is resumed.
     */
    private static boolean shown(java.util.List<Fragment> fragments, int position, Class<?> screen) {
        return fragments.stream().anyMatch(f -> screen.isInstance(f) && f.isResumed());
    }
}
