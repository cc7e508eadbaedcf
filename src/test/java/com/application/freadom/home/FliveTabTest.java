/*
 * Tests the fLive tab of the home screen and the trial class screen it opens, with a signed-in
 * family on a local ApiServer. The booking test makes Rx io work run in call order. It then waits,
 * in turn, for the start-up child switch, the analytics feature flags and the streak screen launch
 * before selecting the tab and tapping "book free class". It checks the extras on the launched
 * booking screen and starts that screen to see its slots load. A second test opens the trial
 * screen directly with an intro arg_code and checks its book button is present.
 */
package com.application.freadom.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;

import com.application.freadom.R;
import com.application.freadom.activities.NewMainActivity;
import com.application.freadom.activities.TrialClassActivity;
import com.application.freadom.server.ApiServer;
import com.application.freadom.viewmodels.home.MainViewModel;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FliveTabTest {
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
    public void bookFreeClassOpensTheSlotBooking() throws Exception {
        // The page's refresh on the start's child switch and the tap's request share one status emitter, and the
        // one that subscribes last takes it. Requests made in turn, after the switch is told, keep the tap's the last.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        NewMainActivity activity = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        MainViewModel mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        // A non-null value means the start-up child switch has been announced, so the tap's
        // request comes after the page's refresh.
        Family.await(() -> mainViewModel.getChildSwitchedLiveData().getValue() != null);
        // the analytics SDK makes its feature flags (read on every tab change) in the background
        Family.await(() -> CleverTapAPI.getDefaultInstance(activity).featureFlag() != null);
        // the streak screen the home opens at start
        Family.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Consumes the streak screen's intent so the next intent read belongs to the booking tap.
        shadowOf(activity).getNextStartedActivity();
        ((TabLayout) activity.findViewById(R.id.tlMainTabs)).getTabAt(2).select();
        // the page's binding sets its click listeners on a later loop
        Family.await(() -> activity.findViewById(R.id.btnBookFreeClassFirst).hasOnClickListeners());
        activity.findViewById(R.id.btnBookFreeClassFirst).performClick();
        Family.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrialClassActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1505, started.getIntExtra("arg_code", 0));
        assertEquals("trial", started.getStringExtra("arg1"));
        assertFalse(started.getBooleanExtra("arg2", true));
        // The booking screen starts from the exact intent the tap produced, so it gets the extras
        // just checked.
        TrialClassActivity booking = Robolectric.buildActivity(TrialClassActivity.class, started).setup().get();
        Spinner slots = booking.findViewById(R.id.spSlot);
        // The slot list is filled from the server; an adapter with at least one entry means slots
        // arrived.
        Family.await(() -> slots.getAdapter() != null && slots.getAdapter().getCount() > 0);
    }

    @Test
    public void theFliveScreenThatBannersAndOffersOpenIsTheIntro() {
        // as the fLive banners, the story-completed offer and the CM fluency intro open it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrialClassActivity.class).putExtra("arg_code", 1504);
        TrialClassActivity activity = Robolectric.buildActivity(TrialClassActivity.class, intent).setup().get();
        // The presence of the intro's book button is what identifies this as the intro screen.
        assertNotNull(activity.findViewById(R.id.btnBookFreeClassFirst));
    }
}
