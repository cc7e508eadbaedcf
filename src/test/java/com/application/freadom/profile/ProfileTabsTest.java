/*
 * Tests the profile tab of NewMainActivity. It covers growth stats after one tracked story, the
 * child's name on the info page, and adding a school code through ChildProfileActivity. It also
 * covers the payment page for a child whose trial has ended. openProfileTab keeps the activity
 * controller, and tearDown needs it to shut the home down, so every test must call it first. The
 * profile and payment helpers find fragments by type, and laidOut lays out a list so rows can be
 * clicked.
 */
package com.application.freadom.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.application.freadom.R;
import com.application.freadom.activities.ChildProfileActivity;
import com.application.freadom.activities.NewMainActivity;
import com.application.freadom.activities.PaymentActivity;
import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.fragments.PaymentFlow.StartPaymentFragment;
import com.application.freadom.fragments.childprofile.BaseProfileFragment;
import com.application.freadom.fragments.childprofile.ChildPaymentFragment;
import com.application.freadom.server.ApiServer;
import com.application.freadom.viewmodels.home.MainViewModel;
import com.application.freadom.viewmodels.onboarding.UserViewModel;
import com.clevertap.android.sdk.CleverTapAPI;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ProfileTabsTest {
    private ApiServer server;
    private Account account;
    /**
     * Set by openProfileTab; tearDown uses it, so a test that never opens the tab would fail
     * there.
     */
    private ActivityController<NewMainActivity> home;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        account = new Account(server);
    }

    @After
    public void tearDown() {
        // the home's tabs stop following the database
        home.pause().stop().destroy();
        server.stop();
    }

    private NewMainActivity openProfileTab() throws Exception {
        // Tab index 3 is the one that shows the BaseProfileFragment. The wait also requires the
        // analytics SDK's feature flags, which SignedIn describes as being read on every tap.
        home = Robolectric.buildActivity(NewMainActivity.class).setup();
        NewMainActivity activity = home.get();
        ((TabLayout) activity.findViewById(R.id.tlMainTabs)).getTabAt(3).select();
        Account.await(() -> profile(activity) != null && profile(activity).isResumed()
                && CleverTapAPI.getDefaultInstance(activity).featureFlag() != null);
        return activity;
    }

    /**
     * Returns the first BaseProfileFragment in the activity's fragment manager, or null while none
     * is attached.
     */
    private static Fragment profile(NewMainActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BaseProfileFragment).findFirst().orElse(null);
    }

    @Test
    public void growthTabShowsTheChildsStatsAndInfoTabTheChild() throws Exception {
        // One story is tracked on the server before the tab opens, so the stats load showing 1
        // story read.
        account.call("POST", "story/v1/track-story/", "{\"story\":\"st2\",\"session_time\":\"30\"}", account.parent.getAuthToken());
        NewMainActivity activity = openProfileTab();

        TextView storiesRead = activity.findViewById(R.id.tvStoriesRead);
        Account.await(() -> "1".equals(storiesRead.getText().toString()));
        PieChart pie = activity.findViewById(R.id.pieChart);
        assertEquals(View.VISIBLE, pie.getVisibility());
        // The chart has three entries, and the first holds the whole 100.
        assertEquals(3, pie.getData().getDataSet().getEntries().size());
        assertEquals(100f, pie.getData().getDataSet().getEntries().get(0).getY(), 0.01f);

        ViewPager pager = activity.findViewById(R.id.vpChildProfile);
        // The pager has four pages; page 2 is the child's info and page 3 is the payment page.
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(2, false);
        Account.await(() -> {
            // Reads the fragment at index 2 of the profile's child fragments as the info page, so
            // this depends on that list following page order.
            Fragment info = profile(activity).getChildFragmentManager().getFragments().get(2);
            TextView name = info.requireView().findViewById(R.id.tv_child_name);
            return "Asha".equals(name.getText().toString());
        });
    }

    @Test
    public void infoTabAddsASchoolCodeInTheProfileHost() throws Exception {
        // the grades the app keeps from its start
        new UserViewModel(RuntimeEnvironment.getApplication()).requestGradesList();
        // Grades are loaded and saved into the database before the tab opens, since the school
        // flow lists them.
        Account.await(() -> !AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getGradeDao().getGrades().isEmpty());
        NewMainActivity main = openProfileTab();
        ((ViewPager) main.findViewById(R.id.vpChildProfile)).setCurrentItem(2, false);
        Fragment info = profile(main).getChildFragmentManager().getFragments().get(2);
        // the info tab has the child the home selected
        MainViewModel viewModel = new ViewModelProvider(main).get(MainViewModel.class);
        // Waiting for the selected child to be published, then idling, lets the info page bind
        // that child before the click.
        Account.await(() -> viewModel.getChildDetailUpdatedLiveData().getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();

        info.requireView().findViewById(R.id.rlAddSchoolCode).performClick();

        // The click records an intent instead of showing a screen, so the test builds
        // ChildProfileActivity from that intent. visible() attaches its views.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(1402, next.getIntExtra("arg_code", 0));
        ChildProfileActivity activity = Robolectric.buildActivity(ChildProfileActivity.class, next).setup().visible().get();
        ((EditText) activity.findViewById(R.id.otpView)).setText("SUN100");
        activity.findViewById(R.id.btnContinue).performClick();
        // the grade list, then the class list of the school for that grade
        Account.await(() -> activity.findViewById(R.id.rvGrade) != null
                && ((RecyclerView) activity.findViewById(R.id.rvGrade)).getAdapter().getItemCount() == 3);
        // Picks the second of the three grades; the list must be laid out first so the row exists.
        laidOut(activity, R.id.rvGrade).getChildAt(1).findViewById(R.id.cvSecton).performClick();
        activity.findViewById(R.id.btnContinue).performClick();
        Account.await(() -> activity.findViewById(R.id.rvSectionList) != null);
        // Picks the first class the school offers for that grade; Continue then saves the code.
        laidOut(activity, R.id.rvSectionList).getChildAt(0).findViewById(R.id.cvSecton).performClick();
        activity.findViewById(R.id.btnContinue).performClick();

        // Finishing marks the end of the flow. The server's copy of the child must then carry the
        // entered code.
        Account.await(activity::isFinishing);
        assertEquals("SUN100", account.call("GET", "user/v1/child/" + account.child.getId() + "/", null,
                account.parent.getAuthToken()).getAsJsonObject().get("schoolCode").getAsString());
    }

    @Test
    public void paymentTabShowsTheEndedTrialAndItsPurchaseStartsPaymentForThePlan() throws Exception {
        NewMainActivity main = openProfileTab();
        ((ViewPager) main.findViewById(R.id.vpChildProfile)).setCurrentItem(3, false);
        // The price text reaching 299 shows the plans have loaded into the payment page.
        Account.await(() -> payment(main) != null && payment(main).isResumed()
                && "299".equals(((TextView) payment(main).requireView().findViewById(R.id.tvPlanPrice)).getText().toString()));
        View tab = payment(main).requireView();
        // a new child's free trial is over, as its locked content says: its banner, and the first plan to buy
        assertEquals(View.VISIBLE, tab.findViewById(R.id.llPaymentBanner).getVisibility());
        assertEquals("0 DAYS LEFT", ((TextView) tab.findViewById(R.id.tvDaysLeft)).getText().toString());
        assertEquals("Free trial ended", ((TextView) tab.findViewById(R.id.tvSubscriptionDesc)).getText().toString());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.rlStrikePriceContainer).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.cvSubscriptionActiveBanner).getVisibility());

        // Purchase only starts PaymentActivity for the monthly plan, which arg1 names. Building
        // that activity must show StartPaymentFragment, and the child must still lack access
        // afterwards.
        tab.findViewById(R.id.btnPurchase).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1105, next.getIntExtra("arg_code", 0));
        assertTrue(next.getStringExtra("arg1").contains("plan_monthly"));
        PaymentActivity start = Robolectric.buildActivity(PaymentActivity.class, next).setup().get();
        assertTrue(start.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof StartPaymentFragment);
        // opening the payment buys nothing
        assertFalse(AppDatabase.getInstance(main).getUserDao().getUserDetails(account.child.getId()).isContentAccessible());
    }

    /**
     * Finds the payment page among the profile's child fragments by type, or null before it is
     * attached.
     */
    private static Fragment payment(NewMainActivity activity) {
        return profile(activity).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChildPaymentFragment).findFirst().orElse(null);
    }

    /**
     * Measuring with 0 specs means unspecified size. The layout then gives the list a 1080x1920
     * area so its rows are bound and can be clicked by index.
     */
    private static RecyclerView laidOut(ChildProfileActivity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
