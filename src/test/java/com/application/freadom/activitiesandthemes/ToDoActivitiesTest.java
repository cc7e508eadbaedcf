package com.application.freadom.activitiesandthemes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.activities.ActivitiesOrThemeDetailActivity;
import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.controller.database.entity.home.ActivityPack;
import com.application.freadom.controller.database.entity.profile.AccountDetails;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.controller.network.NetworkController;
import com.application.freadom.payment.SignedIn;
import com.application.freadom.server.ApiServer;
import com.application.freadom.utils.BlockerDialog;
import com.application.freadom.utils.JsonUtils;
import com.application.freadom.viewmodels.home.HomeViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToDoActivitiesTest {
    private ApiServer server;
    private Context context;
    private User child;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        context = RuntimeEnvironment.getApplication();
        child = Account.loggedInChild(server, context);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(NetworkController.BASE_URL_SETTING);
        System.clearProperty(NetworkController.EXTERNAL_URL_SETTING);
    }

    private static View laidOutRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The Do page (2002, as Buzz opens it) lists the grade's activities and packs the home fetched; an activity opens 1004 with its sections. */
    @Test
    public void doPageListsActivitiesAndPacksAndOpensAnActivity() throws Exception {
        HomeViewModel home = new HomeViewModel(RuntimeEnvironment.getApplication());
        home.getActivityListFromServer("g2");
        home.getAllActivityPacksFromServer("g2");
        FragmentActivity page = Robolectric.buildActivity(ActivitiesOrThemeDetailActivity.class,
                new Intent(context, ActivitiesOrThemeDetailActivity.class).putExtra("arg_code", 2002)).setup().get();
        RecyclerView activities = page.findViewById(R.id.rvIndividualActivities);
        RecyclerView packs = page.findViewById(R.id.rvPacksActivities);
        Account.await(() -> activities.getAdapter().getItemCount() == 2 && packs.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, page.findViewById(R.id.llActivitiesPacks).getVisibility());

        laidOutRow(activities, 0).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(1004, detail.getIntExtra("arg_code", 0));
        FragmentActivity activityDetail = Robolectric.buildActivity(ActivitiesOrThemeDetailActivity.class, detail).setup().get();
        Account.await(() -> "Draw your pet".equals(((TextView) activityDetail.findViewById(R.id.tv_activity_title)).getText().toString()));
        assertEquals(1, ((RecyclerView) activityDetail.findViewById(R.id.rvSectionsContainer)).getAdapter().getItemCount());
        // the detail's loader is gone once its answer is shown
        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(loader == null || !loader.isShowing());
    }

    /**
     * Share on an activity opened from the Do page offers its Branch link; with Branch's service out of reach it is
     * Branch's long link, though the page's "Start Activity" event, logged before, waits for a Branch session.
     */
    @Test
    public void shareOnAnActivityOffersItsLink() throws Exception {
        // the INTERNET permission, which a device grants at install (Branch checks it)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        new HomeViewModel(RuntimeEnvironment.getApplication()).getActivityListFromServer("g2");
        FragmentActivity page = Robolectric.buildActivity(ActivitiesOrThemeDetailActivity.class,
                new Intent(context, ActivitiesOrThemeDetailActivity.class).putExtra("arg_code", 2002)).setup().get();
        RecyclerView activities = page.findViewById(R.id.rvIndividualActivities);
        Account.await(() -> activities.getAdapter().getItemCount() == 2);
        laidOutRow(activities, 0).performClick();
        FragmentActivity detail = Robolectric.buildActivity(ActivitiesOrThemeDetailActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        Account.await(() -> "Draw your pet".equals(((TextView) detail.findViewById(R.id.tv_activity_title)).getText().toString()));

        detail.findViewById(R.id.flShare).performClick();
        Account.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Draw your pet https://"));
    }

    /** The Do page rebuilt after a rotation shows once: the first Back closes it instead of showing it again. */
    @Test
    public void doPageRebuiltAfterRotationIsNotStackedTwice() throws Exception {
        ActivityController<ActivitiesOrThemeDetailActivity> controller = Robolectric.buildActivity(ActivitiesOrThemeDetailActivity.class,
                new Intent(context, ActivitiesOrThemeDetailActivity.class).putExtra("arg_code", 2002)).setup();
        controller.recreate();
        ActivitiesOrThemeDetailActivity page = controller.get();
        assertEquals(1, page.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    private FragmentActivity doPage() throws Exception {
        HomeViewModel home = new HomeViewModel(RuntimeEnvironment.getApplication());
        home.getAllActivityPacksFromServer("g2");
        FragmentActivity page = Robolectric.buildActivity(ActivitiesOrThemeDetailActivity.class,
                new Intent(context, ActivitiesOrThemeDetailActivity.class).putExtra("arg_code", 2002)).setup().get();
        RecyclerView packs = page.findViewById(R.id.rvPacksActivities);
        Account.await(() -> packs.getAdapter().getItemCount() == 1);
        return page;
    }

    /** "See all" of the Do page's packs opens the tray (2001) with the section's packs; a pack there opens 1004. */
    @Test
    public void seeAllPacksListsThemInTheTray() throws Exception {
        FragmentActivity page = doPage();
        page.findViewById(R.id.tvActivitiesPacksSeeAll).performClick();
        Intent tray = shadowOf(page).getNextStartedActivity();
        FragmentActivity trayPage = Robolectric.buildActivity(ActivitiesOrThemeDetailActivity.class, tray).setup().get();
        RecyclerView packs = trayPage.findViewById(R.id.rvActivities);
        Account.await(() -> packs.getAdapter().getItemCount() == 1);
        assertEquals("Packs", ((TextView) trayPage.findViewById(R.id.tvHeading)).getText().toString());

        laidOutRow(packs, 0).performClick();
        Intent detail = shadowOf(trayPage).getNextStartedActivity();
        assertEquals(1004, detail.getIntExtra("arg_code", 0));
        assertEquals(202, detail.getIntExtra("key", 0));
        assertEquals("ap1", detail.getStringExtra("arg1"));
    }

    /** The Do page opened again after the child unlocked the pack with its freados: its Ongoing row shows the pack. */
    private FragmentActivity doPageWithAnUnlockedPack() throws Exception {
        doPage();
        server.progressOf(child.getId()).put("pack:ap1", "unlocked");
        new HomeViewModel(RuntimeEnvironment.getApplication()).getAllActivityPacksFromServer("g2");
        FragmentActivity page = Robolectric.buildActivity(ActivitiesOrThemeDetailActivity.class,
                new Intent(context, ActivitiesOrThemeDetailActivity.class).putExtra("arg_code", 2002)).setup().get();
        RecyclerView ongoing = page.findViewById(R.id.rvOngoingPacks);
        Account.await(() -> ongoing.getAdapter().getItemCount() == 1);
        return page;
    }

    /** "See all" of the Do page's Ongoing row, which shows the packs the child unlocked, lists them in the tray too. */
    @Test
    public void seeAllOngoingListsTheUnlockedPacksInTheTray() throws Exception {
        FragmentActivity page = doPageWithAnUnlockedPack();
        page.findViewById(R.id.tvOngoingActivitiesSeeAll).performClick();
        FragmentActivity trayPage = Robolectric.buildActivity(ActivitiesOrThemeDetailActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        RecyclerView packs = trayPage.findViewById(R.id.rvActivities);
        Account.await(() -> packs.getAdapter().getItemCount() == 1);
    }

    /** A locked pack opened from the Do page: unlocking it with too few points shows the server's refusal. */
    @Test
    public void lockedPackWithTooFewPointsIsRefused() throws Exception {
        // with a plan: a child whose trial ended gets the blocker instead
        SignedIn.buyPlan(server);
        FragmentActivity page = doPage();
        laidOutRow(page.findViewById(R.id.rvPacksActivities), 0).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(202, detail.getIntExtra("key", 0));
        FragmentActivity pack = Robolectric.buildActivity(ActivitiesOrThemeDetailActivity.class, detail).setup().get();
        Account.await(() -> pack.findViewById(R.id.llUnlockPack).getVisibility() == View.VISIBLE);
        pack.findViewById(R.id.btnActivityDone).performClick();
        Account.await(() -> "You need 50 more Freados to unlock this pack".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** "We did it" on an activity (1004, key 201) for a child whose trial ended shows the blocker instead of the quiz. */
    @Test
    public void trialExpiredChildGetsTheBlockerOnWeDidIt() throws Exception {
        User stored = AppDatabase.getInstance(context).getUserDao().getUserDetails(child.getId());
        stored.setAccountDetails((AccountDetails) JsonUtils.objectify("{\"accountStatus\":\"trial_expired\"}", AccountDetails.class));
        AppDatabase.getInstance(context).getUserDao().updateUser(stored);
        FragmentActivity activity = Robolectric.buildActivity(ActivitiesOrThemeDetailActivity.class, new Intent(context, ActivitiesOrThemeDetailActivity.class)
                .putExtra("arg_code", 1004).putExtra("key", 201).putExtra("arg1", "ac1").putExtra("section_id", "Individual activities")).setup().get();
        TextView done = activity.findViewById(R.id.btnActivityDone);
        Account.await(() -> "We did it!".equals(done.getText().toString()));
        done.performClick();
        Fragment detail = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Account.await(() -> !detail.getChildFragmentManager().getFragments().isEmpty());
        assertTrue(detail.getChildFragmentManager().getFragments().get(0) instanceof BlockerDialog);
    }

    /** The Ongoing row lists the packs the child has begun and the packs it unlocked, both. */
    @Test
    public void ongoingRowListsBegunAndUnlockedPacks() throws Exception {
        RecyclerView ongoing = doPageWithAnUnlockedPack().findViewById(R.id.rvOngoingPacks);

        // a pack the child has begun, as the database keeps it
        ActivityPack begun = new ActivityPack();
        begun.setId("ap0");
        begun.setName("Word builders");
        begun.setStatus("ongoing");
        begun.setContentType("activity_pack");
        AppDatabase.getInstance(context).getActivityPackDao().savePack(begun);
        Account.await(() -> ongoing.getAdapter().getItemCount() == 2);
    }
}
