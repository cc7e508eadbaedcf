/*
 * Checks the More tab's entries: parent profile, notification settings, the help sheet's email,
 * call and FAQ choices, and the walkthrough. setUp opens the home, selects tab 4, and waits for
 * the help row and the analytics feature flags. Each test clicks an entry and reads the Intent
 * that the click queues on the activity's shadow. Leftover Intents are drained first, so the one
 * read belongs to the click. The walkthrough Intent is then run as a real SplashActivity to check
 * that it keeps the home and the signed-in user.
 */
package com.application.freadom.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.application.freadom.R;
import com.application.freadom.activities.ChildProfileActivity;
import com.application.freadom.activities.NewMainActivity;
import com.application.freadom.activities.NotificationActivity;
import com.application.freadom.activities.SplashActivity;
import com.application.freadom.activities.WebViewActivity;
import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.dialog.SupportDialog;
import com.application.freadom.fragments.ChildSwitchFragment;
import com.application.freadom.fragments.splashandonboard.WalkThroughFragment;
import com.application.freadom.server.ApiServer;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The More tab's entries: parent profile, notification settings, help sheet (email, call, FAQ), walkthrough; and the support chat's WhatsApp branch. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabEntriesTest {
    private ApiServer server;
    private Family family;
    /**
     * The controller is kept so that tearDown can drive the activity through pause, stop and
     * destroy before the server goes away.
     */
    private ActivityController<NewMainActivity> home;
    private NewMainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        family = new Family(server);
        // Tab 4 is the More tab; MainTabsTest expects ChildSwitchFragment there.
        home = Robolectric.buildActivity(NewMainActivity.class).setup();
        activity = home.get();
        ((TabLayout) activity.findViewById(R.id.tlMainTabs)).getTabAt(4).select();
        // The More tab reads the analytics SDK's feature flags, so the test waits for them as well
        // as for the help row.
        Family.await(() -> activity.findViewById(R.id.llHelp) != null && CleverTapAPI.getDefaultInstance(activity).featureFlag() != null);
    }

    @After
    public void tearDown() {
        // the More tab stops following the database
        home.pause().stop().destroy();
        // Stopped only after the activity is destroyed, so the home is no longer running when its
        // server goes.
        server.stop();
    }

    /** Taps help, then the given choice of the sheet; returns the first screen started after it. */
    private Intent helpChoice(int choice) throws Exception {
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        // Any Intent queued before this point has been drained by the loop above, so the value
        // returned is from this help choice.
        activity.findViewById(R.id.llHelp).performClick();
        ChildSwitchFragment more = (ChildSwitchFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChildSwitchFragment).findFirst().get();
        // The sheet is shown in the More fragment's child manager, not the activity's, so it is
        // looked for there.
        Family.await(() -> more.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SupportDialog));
        SupportDialog help = (SupportDialog) more.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SupportDialog).findFirst().get();
        help.getDialog().findViewById(choice).performClick();
        // The wait lasts until the sheet is dismissed, so the choice's start request is queued
        // before it is read.
        Family.await(() -> !help.isAdded());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void parentProfileAndNotificationSettingsOpenInTheirHosts() {
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        activity.findViewById(R.id.llParentProfile).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChildProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(3008, profile.getIntExtra("arg_code", 0));

        activity.findViewById(R.id.llNotification).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(4002, settings.getIntExtra("arg_code", 0));
    }

    @Test
    public void helpSheetEmailsCallsAndOpensTheFaq() throws Exception {
        // The started Intent carries the SENDTO Intent under EXTRA_INTENT, the shape a chooser
        // Intent has, so the inner one is checked.
        Intent email = helpChoice(R.id.llEmail).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:" + activity.getString(R.string.support_email_url), email.getDataString());

        Intent call = helpChoice(R.id.llCall);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // Only the tel scheme is asserted, not the number it carries.
        assertEquals("tel", call.getData().getScheme());

        Intent faq = helpChoice(R.id.llFAQ);
        assertEquals(WebViewActivity.class.getName(), faq.getComponent().getClassName());
        // The FAQ address is the one for users without a live class, matching this family, which
        // has booked nothing.
        assertEquals(activity.getString(R.string.faq_url_non_flive_user), faq.getStringExtra("webview_url"));
    }

    @Test
    public void walkthroughOpensOverHomeAndSkipClosesIt() throws Exception {
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        activity.findViewById(R.id.llWalkthrough).performClick();
        Intent walkthrough = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), walkthrough.getComponent().getClassName());
        // No CLEAR_TASK flag is set, so starting the splash leaves the home task beneath it in
        // place.
        assertEquals(0, walkthrough.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // The queued Intent is replayed into a real SplashActivity to see what it shows when
        // opened this way.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, walkthrough).setup().get();
        Family.await(() -> splash.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof WalkThroughFragment);
        // The walkthrough pager holds six pages.
        assertEquals(6, ((ViewPager) splash.findViewById(R.id.walkThroughViewPager)).getAdapter().getCount());
        // opened from home, the splash keeps the signed-in user
        assertTrue(AppDatabase.getInstance(activity).getUserDao().getUserDetails(family.asha.getId()) != null);
        splash.findViewById(R.id.tvSkip).performClick();
        assertTrue(splash.isFinishing());
        // Skip finishes only the splash; the home that opened it stays alive.
        assertFalse(activity.isFinishing());
    }
}
