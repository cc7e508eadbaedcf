package com.application.freadom.profile;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.application.freadom.R;
import com.application.freadom.activities.NewMainActivity;
import com.application.freadom.fragments.childprofile.BaseProfileFragment;
import com.application.freadom.server.ApiServer;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ProfileTabsTest {
    private ApiServer server;
    private Account account;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        account = new Account(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private NewMainActivity openProfileTab() {
        ActivityController<NewMainActivity> controller = Robolectric.buildActivity(NewMainActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, BaseProfileFragment.Companion.newInstance(null)).commitNow();
        return controller.get();
    }

    @Test
    public void growthTabShowsTheChildsStatsAndInfoTabTheChild() throws Exception {
        account.call("POST", "story/v1/track-story/", "{\"story\":\"st2\",\"session_time\":\"30\"}", account.parent.getAuthToken());
        NewMainActivity activity = openProfileTab();

        TextView storiesRead = activity.findViewById(R.id.tvStoriesRead);
        Account.await(() -> "1".equals(storiesRead.getText().toString()));
        PieChart pie = activity.findViewById(R.id.pieChart);
        assertEquals(View.VISIBLE, pie.getVisibility());
        assertEquals(3, pie.getData().getDataSet().getEntries().size());
        assertEquals(100f, pie.getData().getDataSet().getEntries().get(0).getY(), 0.01f);

        ViewPager pager = activity.findViewById(R.id.vpChildProfile);
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(2, false);
        Account.await(() -> {
            Fragment info = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                    .getChildFragmentManager().getFragments().get(2);
            TextView name = info.requireView().findViewById(R.id.tv_child_name);
            return "Asha".equals(name.getText().toString());
        });
    }
}
