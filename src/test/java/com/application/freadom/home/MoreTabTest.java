/*
 * Exercises the More tab's child list, the school linking flow, and logout followed by a fresh
 * login. setUp seeds the family and saves one searched keyword, so the logout test can see local
 * data cleared. homeSwitchedToKiran opens the home, waits for the analytics feature flags, selects
 * tab 4, taps the entry named Kiran, and waits until the selected child preference holds Kiran's
 * id. The tests then check what the server records, what the More tab shows after a school is
 * linked, and that logout empties the database and preferences. They also check that logging in
 * again brings both children back.
 */
package com.application.freadom.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.activities.ChildProfileActivity;
import com.application.freadom.activities.LoginSignUpActivity;
import com.application.freadom.activities.NewMainActivity;
import com.application.freadom.activities.SplashActivity;
import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.controller.database.entity.search.SearchedKeyword;
import com.application.freadom.fragments.splashandonboard.OTPFragment;
import com.application.freadom.login.LoginFlowTest;
import com.application.freadom.server.ApiServer;
import com.application.freadom.utils.Prefs;
import com.application.freadom.viewmodels.onboarding.UserViewModel;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {
    private ApiServer server;
    private Family family;
    /**
     * The application-wide database instance, so it reads and writes the same data that the
     * screens under test use.
     */
    private final AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        family = new Family(server);
        // This saved search is what savedSearches counts, so the logout test can show that logout
        // removes it.
        db.getSearchDao().saveSearchedKeyword(new SearchedKeyword("moon", 1L));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Counts the rows of searchedkeyword with raw SQL through the open helper. COUNT(*) always
     * returns one row, so moveToFirst always finds a value.
     */
    private int savedSearches() {
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM searchedkeyword")) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** The home, with Kiran tapped in the More tab's child list once the switch is done. */
    private NewMainActivity homeSwitchedToKiran() throws Exception {
        NewMainActivity activity = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // the More tab reads the analytics SDK's feature flags, made in the background at the start
        Family.await(() -> CleverTapAPI.getDefaultInstance(activity).featureFlag() != null);
        ((TabLayout) activity.findViewById(R.id.tlMainTabs)).getTabAt(4).select();
        // The list must show three entries before any is tapped, so the loop below reads bound
        // views.
        Family.await(() -> activity.findViewById(R.id.rvSwitchChild) != null
                && ((RecyclerView) activity.findViewById(R.id.rvSwitchChild)).getChildCount() == 3);
        RecyclerView children = activity.findViewById(R.id.rvSwitchChild);
        // The entry is matched by its shown name among the first two entries, so the order of Asha
        // and Kiran in the list does not matter.
        for (int i = 0; i < 2; i++) {
            if ("Kiran".equals(((TextView) children.getChildAt(i).findViewById(R.id.tvChildName)).getText().toString())) {
                children.getChildAt(i).findViewById(R.id.ll_child_profile).performClick();
            }
        }
        // The switch counts as done only once the preference holds Kiran's id.
        Family.await(() -> family.kiran.getId().equals(Prefs.getPrefsString("selectedChildId")));
        return activity;
    }

    /** The first switch sends the app session of the child used since the home started. */
    @Test
    public void theFirstSwitchSendsTheSessionSinceTheHomeStarted() throws Exception {
        homeSwitchedToKiran();
        // One session is posted, and its child_id is Asha's, the child in use from the home's
        // start until the switch.
        Family.await(() -> server.appSessions().size() == 1);
        assertEquals(family.asha.getId(), server.appSessions().get(0).get("child_id").getAsString());
    }

    /** A school code linked from the More tab: back on the home, the tab shows the child's school. */
    @Test
    public void linkingASchoolFromTheMoreTabShowsItThere() throws Exception {
        // the grades the app keeps from its start
        new UserViewModel(RuntimeEnvironment.getApplication()).requestGradesList();
        // The grades must be in the database before the school flow lists them.
        Family.await(() -> !db.getGradeDao().getGrades().isEmpty());
        NewMainActivity home = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.tlMainTabs)).getTabAt(4).select();
        String linkYourSchool = home.getString(R.string.label_app_link_school);
        // Before linking, the heading shows the "link your school" label; that label is the
        // starting state this test needs.
        Family.await(() -> home.findViewById(R.id.tvSchoolHeading) != null
                && linkYourSchool.equals(((TextView) home.findViewById(R.id.tvSchoolHeading)).getText().toString()));
        home.findViewById(R.id.llSchoolCode).performClick();

        // The Intent queued by the school code row is built into a real ChildProfileActivity and
        // made visible, so its views take clicks.
        ActivityController<ChildProfileActivity> linking = Robolectric.buildActivity(ChildProfileActivity.class, shadowOf(home).getNextStartedActivity()).setup().visible();
        ChildProfileActivity link = linking.get();
        ((EditText) link.findViewById(R.id.otpView)).setText("SUN100");
        link.findViewById(R.id.btnContinue).performClick();
        // The grade step is reached once its list has three items.
        Family.await(() -> link.findViewById(R.id.rvGrade) != null && ((RecyclerView) link.findViewById(R.id.rvGrade)).getAdapter().getItemCount() == 3);
        // The second grade is chosen; laidOut makes the list create the child views that
        // getChildAt reads.
        laidOut(link, R.id.rvGrade).getChildAt(1).findViewById(R.id.cvSecton).performClick();
        link.findViewById(R.id.btnContinue).performClick();
        Family.await(() -> link.findViewById(R.id.rvSectionList) != null);
        laidOut(link, R.id.rvSectionList).getChildAt(0).findViewById(R.id.cvSecton).performClick();
        link.findViewById(R.id.btnContinue).performClick();
        // The screen finishing means the last Continue completed the link.
        Family.await(link::isFinishing);
        // the finished screen closes at once, as on a device, and its view models with it
        linking.pause().stop().destroy();

        // Back on the home, the heading changes to the linked label, and the school name below it
        // is "Sunrise School".
        Family.await(() -> home.getString(R.string.label_school_linked).equals(((TextView) home.findViewById(R.id.tvSchoolHeading)).getText().toString()));
        assertEquals("Sunrise School", ((TextView) home.findViewById(R.id.tvSchoolName)).getText().toString());
    }

    /**
     * measure(0, 0) passes unspecified specs, then layout sets a fixed 1080 by 1920 box. The
     * RecyclerView then binds and attaches the children that fit, so getChildAt returns real
     * views.
     */
    private static RecyclerView laidOut(ChildProfileActivity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Logout clears the device; the same number then logs in again through the login and OTP screens and gets its children back. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void switchingChildAsksTheServerAndLogoutClearsEverythingAndLoggingInAgainBringsTheChildrenBack() throws Exception {
        // The switch reaches the server: the parent's user record now names Kiran as
        // selectedChild.
        NewMainActivity activity = homeSwitchedToKiran();
        assertEquals(family.kiran.getId(), family.call("GET", "user/v1/", null, family.parent.getAuthToken())
                .getAsJsonObject().get("selectedChild").getAsString());

        // the switch went back to Home; logout is on the More tab
        ((TabLayout) activity.findViewById(R.id.tlMainTabs)).getTabAt(4).select();
        Family.await(() -> activity.findViewById(R.id.llLogout) != null);
        // The logout row opens an alert; its positive button confirms.
        activity.findViewById(R.id.llLogout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // passing over the new child's streak screen, opened after the switch
        Family.await(() -> {
            // Drains non-splash Intents from the head of the queue and is satisfied once the
            // splash Intent is at the head. That Intent is only peeked, so it stays queued for the
            // line after the wait.
            Intent next;
            while ((next = shadowOf(activity).peekNextStartedActivity()) != null
                    && !next.getComponent().getClassName().equals(SplashActivity.class.getName())) {
                shadowOf(activity).getNextStartedActivity();
            }
            return next != null;
        });
        Intent splash = shadowOf(activity).getNextStartedActivity();
        assertTrue(splash.getBooleanExtra("logout", false));

        // Running the splash with the logout extra is what clears the device data.
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        // Both the saved keyword and the parent's record must be gone.
        Family.await(() -> savedSearches() == 0 && db.getUserDao().getUserDetails(family.parent.getId()) == null);
        assertNull(db.getUserDao().getUserDetails(family.kiran.getId()));
        // The selected child preference is cleared along with the database rows.
        assertEquals("", Prefs.getPrefsString("selectedChildId"));

        // The login screen is opened with code 3004. The sheet that Family's phone number brings
        // up is accepted with its positive button, which leads to the OTP screen.
        LoginSignUpActivity login = LoginFlowTest.openLogin(new Intent().putExtra("arg_code", 3004));
        LoginFlowTest.errorSheet(login, family.phone).requireDialog().findViewById(R.id.btn_positive).performClick();
        Family.await(() -> LoginFlowTest.screen(login) instanceof OTPFragment && LoginFlowTest.screen(login).getView() != null);
        // The code typed is the one the server issued for this phone, so the same number logs in
        // again.
        LoginFlowTest.typeOtp(login, server.issuedOtp(family.phone));
        assertEquals(NewMainActivity.class.getName(), LoginFlowTest.nextActivity(login));
        NewMainActivity home = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.tlMainTabs)).getTabAt(4).select();
        // As before logout, the list holds three entries, with Asha first and Kiran second.
        Family.await(() -> home.findViewById(R.id.rvSwitchChild) != null
                && ((RecyclerView) home.findViewById(R.id.rvSwitchChild)).getChildCount() == 3);
        RecyclerView children = home.findViewById(R.id.rvSwitchChild);
        assertEquals("Asha", ((TextView) children.getChildAt(0).findViewById(R.id.tvChildName)).getText().toString());
        assertEquals("Kiran", ((TextView) children.getChildAt(1).findViewById(R.id.tvChildName)).getText().toString());
    }
}
