/*
 * Checks the leaderboard of AnalyticsActivity and BaseLeaderBoardFragment against server data
 * seeded in setUp. Asha and Ravi are in grade g2 and share a school code; Meera is in g1 and has
 * none. Their quiz points are 10, 20 and 30, and Asha rates two news items to Ravi's one. Each
 * test signs the app in through StandInAccounts.signIn and launches a screen.
 * StandInAccounts.await then pumps the main looper until the board's RecyclerView reaches an exact
 * row count, and only then are the rank-holder views read. The find helper locates sheets and
 * dialogs in the fragment tree.
 */
package com.application.freadom.leaderboard;

import static com.application.freadom.leaderboard.StandInAccounts.await;
import static com.application.freadom.leaderboard.StandInAccounts.signIn;
import static com.application.freadom.leaderboard.StandInAccounts.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.activities.AnalyticsActivity;
import com.application.freadom.activities.NewMainActivity;
import com.application.freadom.fragments.BaseLeaderBoardFragment;
import com.application.freadom.fragments.miscellaneous.LeaderBoardViewBottomSheet;
import com.application.freadom.payment.SignedIn;
import com.application.freadom.server.ApiServer;
import com.application.freadom.utils.BlockerDialog;
import com.google.gson.JsonObject;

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
public class LeaderBoardTest {
    private ApiServer server;
    private StandInAccounts accounts;
    private JsonObject asha;
    private JsonObject ravi;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        // One StandInAccounts serves all three children, so they share the parent it signs up on
        // the first child call.
        accounts = new StandInAccounts(server);
        asha = accounts.child("Asha", "g2");
        ravi = accounts.child("Ravi", "g2");
        JsonObject meera = accounts.child("Meera", "g1");
        // Only Asha and Ravi get school code SUN100, so the school-section board holds two rows
        // and the all-users board three.
        for (JsonObject child : new JsonObject[]{asha, ravi}) {
            accounts.call("POST", "misc/v1/school-code/", token(child), "{\"school_code\": \"SUN100\"}");
        }
        // Quiz points set the freados order Meera 30, Ravi 20, Asha 10. Ravi therefore leads the
        // school section and Meera leads all users.
        quiz(asha, 10);
        quiz(ravi, 20);
        quiz(meera, 30);
        // Asha rates news n1 and n2 and Ravi only n1; the streak test expects Asha first at "2
        // days".
        news(asha, "n1");
        news(asha, "n2");
        news(ravi, "n1");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Posts a q1 result with the given reward points. The reply is ignored, so a failed post shows
     * only as a wrong ranking later.
     */
    private void quiz(JsonObject child, int points) throws Exception {
        accounts.call("POST", "quiz/v1/result/", token(child), "{\"quiz\": \"q1\", \"reward_points\": " + points + "}");
    }

    private void news(JsonObject child, String newsId) throws Exception {
        accounts.call("POST", "rating/v1/rate-content/", token(child),
                "{\"content_type\": \"news\", \"content_id\": \"" + newsId + "\", \"rating\": 5}");
    }

    /**
     * A null argCode leaves arg_code out of the intent; the freados tests pass null and the streak
     * test passes 9002.
     */
    private static AnalyticsActivity launch(Integer argCode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnalyticsActivity.class);
        if (argCode != null) intent.putExtra("arg_code", argCode);
        return Robolectric.buildActivity(AnalyticsActivity.class, intent).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Rows of the (first) board on screen; -1 before its page is laid out. */
    private static int rows(View root) {
        RecyclerView board = root.findViewById(R.id.rvStreak);
        // The awaits compare with exact counts such as 2 or 3, so -1 just keeps them polling.
        return board == null ? -1 : board.getAdapter().getItemCount();
    }

    @Test
    public void freadosBoardRanksTheSchoolSectionAndTheFilterSheetSwitchesToAllUsersAndBack() throws Exception {
        // The screen asks for the board on creation and again on resume. Requests made in turn keep
        // the second school-section answer from being saved over the all-users one.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Asha signs in with invite code WOW123 and content access, unlike the trial-expired test
        // where the filter button is hidden.
        signIn(asha, "WOW123", true);
        AnalyticsActivity activity = launch(null);
        View root = activity.getWindow().getDecorView();
        // Two rows means the g2 school-section board with Asha and Ravi has loaded; Ravi's 20
        // points put him above Asha's 10.
        await(() -> rows(root) == 2);
        assertEquals("Ravi", text(root, R.id.tvRank1HolderName));
        assertEquals("20", text(root, R.id.tvRank1HolderStreak));
        assertEquals("Asha", text(root, R.id.tvRank2HolderName));

        root.findViewById(R.id.btnViewBy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LeaderBoardViewBottomSheet sheet = find(activity, LeaderBoardViewBottomSheet.class);
        // The sheet must open with the school-and-grade option selected, matching the board
        // already shown.
        assertTrue(sheet.getDialog().findViewById(R.id.tvMySchoolGrade).isSelected());
        sheet.getDialog().findViewById(R.id.tvAllUsers).performClick();

        // Three rows means the all-users board replaced the school one; Meera's 30 points put her
        // first.
        await(() -> rows(root) == 3);
        assertEquals("Meera", text(root, R.id.tvRank1HolderName));

        // back to the school section: its two children, and no third place left from the other board
        root.findViewById(R.id.btnViewBy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find(activity, LeaderBoardViewBottomSheet.class).getDialog().findViewById(R.id.tvMySchoolGrade).performClick();
        await(() -> rows(root) == 2);
        // INVISIBLE, not GONE, is the expected state of the third slot when the board has only two
        // rows.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.llRank3Holder).getVisibility());
    }

    @Test
    public void streakBoardRanksByNewsFreadStreak() throws Exception {
        signIn(asha, "WOW123", true);
        // The streak board expects no back button, checked below as GONE.
        View root = launch(9002).getWindow().getDecorView();
        await(() -> rows(root) == 2);
        assertEquals("Asha", text(root, R.id.tvRank1HolderName));
        assertEquals("2 days", text(root, R.id.tvRank1HolderStreak));
        assertEquals(View.GONE, root.findViewById(R.id.ivBack).getVisibility());
    }

    @Test
    public void childWithoutContentAccessSeesTrialExpiredAndTheBlocker() throws Exception {
        // With no invite code and no content access, the screen is expected to show the
        // trial-expired placeholder instead of the active board.
        signIn(asha, null, false);
        AnalyticsActivity activity = launch(null);
        View root = activity.getWindow().getDecorView();
        await(() -> root.findViewById(R.id.llTrialExpiredPlaceHolder).getVisibility() == View.VISIBLE);
        // without an invite code only the all-users board is offered
        assertEquals(View.GONE, root.findViewById(R.id.btnViewBy).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.rlLeaderBoardActiveState).getVisibility());

        root.findViewById(R.id.btnPurchasePlan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // isAdded confirms the blocker dialog fragment was committed once the main looper ran the
        // click.
        assertTrue(find(activity, BlockerDialog.class).isAdded());
    }

    @Test
    public void leaderboardTabRefreshesTheBoardsFromTheServer() throws Exception {
        // the home stores the family as the server has it, so Asha's WOW code and plan are the server's too
        accounts.call("POST", "user/v1/child-invite-code/", token(asha), "{\"invite_code\": \"WOW123\"}");
        signIn(asha, "WOW123", true);
        // buyPlan acts on the server before the activity is built, so its effect precedes the
        // home's first load.
        SignedIn.buyPlan(server);
        NewMainActivity activity = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // commitNow attaches the fragment over android.R.id.content synchronously, before the
        // await starts polling.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new BaseLeaderBoardFragment()).commitNow();
        View root = activity.getWindow().getDecorView();
        await(() -> rows(root) == 2);
        assertEquals("Ravi", text(root, R.id.tvRank1HolderName));
    }

    /** The fragment of that type shown anywhere in the activity. */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) return type.cast(child);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
