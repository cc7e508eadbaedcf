/*
 * Tests the story description screen that StoriesActivity shows when opened from the story tray,
 * against the local ApiServer with a grade g2 child signed in through StoryHost. fromTray builds
 * the tray's extras and top returns the fragment currently in the container. Tests wait with
 * StoryHost.await on button labels or fragment types because details and server answers arrive
 * asynchronously. They cover starting a read, unlocking with freados, the trial-expired blocker
 * and its blur, and a story for another grade. They also cover sharing, finishing with rating and
 * like, a grade with no next story, and an HTML story.
 */
package com.application.freadom.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.application.freadom.R;
import com.application.freadom.activities.StoriesActivity;
import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.controller.database.entity.profile.AccountDetails;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.dialog.StoryPermissionDialog;
import com.application.freadom.fragments.stories.FileDisplayFragment;
import com.application.freadom.fragments.stories.NewStoryCompletedFragment;
import com.application.freadom.fragments.stories.StoryDetailFragment;
import com.application.freadom.server.ApiServer;
import com.application.freadom.utils.BlockerDialog;
import com.application.freadom.utils.JsonUtils;
import com.application.freadom.viewmodels.story.StoryViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoryDescriptionTest {
    private ApiServer server;
    private User child;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        child = StoryHost.signIn(server, "g2");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The bundle the story tray (StoryListFragment) opens the description with. */
    private static Bundle fromTray(String type, String storyId) {
        Bundle extras = new Bundle();
        extras.putInt("arg_code", 6004);
        extras.putString("arg1", type);
        extras.putString("arg2", storyId);
        extras.putString("arg5", "Top Stories");
        extras.putString("arg6", "Read page");
        // Callers may add to the returned bundle before opening it, as the other-grade test does
        // with arg4.
        return extras;
    }

    private static Fragment top(StoriesActivity activity) {
        // Returns null until a fragment is attached, so instanceof checks on it simply keep the
        // wait going.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void readStartsTheStoryOnTheServerAndOpensTheViewer() throws Exception {
        StoriesActivity activity = StoryHost.open(fromTray("read", "st5"));
        TextView read = activity.findViewById(R.id.btnRead);
        // The name is checked only once the label is set, so the story details have arrived.
        StoryHost.await(() -> "READ STORY".contentEquals(read.getText()));
        assertEquals("Kite Day", ((TextView) activity.findViewById(R.id.tvStoryName)).getText().toString());

        read.performClick();
        StoryHost.await(() -> top(activity) instanceof FileDisplayFragment);
        // Opening the viewer also marks the story "on_going" on the server.
        assertEquals("on_going", server.progressOf(child.getId()).get("status:st5"));
    }

    @Test
    public void aLockedStoryNeedingMoreFreadosThanTheChildHasSaysHowManyAreMissingAndWithEnoughUnlocks() throws Exception {
        StoriesActivity activity = StoryHost.open(fromTray("watch", "st3"));
        TextView read = activity.findViewById(R.id.btnRead);
        StoryHost.await(() -> "Unlock".contentEquals(read.getText()));

        read.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first tap shows the shortfall, because the child starts with fewer than the 10
        // freados needed.
        assertEquals("You need atleast 10 freados to unlock this pack. Complete some more activities and come back.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // two finished stories earn the 10 freados; the home's child list brings the app the new total
        StoryViewModel stories = new StoryViewModel(RuntimeEnvironment.getApplication());
        // Each finish is subscribed to and awaited in turn, so the second starts only after the
        // first has answered. done is a one-element array because the lambda can only capture
        // effectively final variables.
        for (String story : new String[]{"st4", "st5"}) {
            Object[] done = new Object[1];
            stories.requestFinishStory(story).subscribe(result -> done[0] = result);
            StoryHost.await(() -> done[0] != null);
        }
        // The screen reads the balance from the saved User in the database, so the server's new
        // total is copied in and saved before the screen opens again. Without this, the tap would
        // show the shortfall again.
        child.setFreadomPoints(server.pointsOf(child.getId()));
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getUserDao().saveUser(child);
        StoriesActivity again = StoryHost.open(fromTray("watch", "st3"));
        TextView unlock = again.findViewById(R.id.btnRead);
        StoryHost.await(() -> "Unlock".contentEquals(unlock.getText()));
        unlock.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Unlock this story for 10 freados?", ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
        // Confirming the offer must turn the label into "WATCH STORY", mark st3 purchased and take
        // the balance from 10 to 0, so the unlock costs exactly 10.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StoryHost.await(() -> "WATCH STORY".contentEquals(unlock.getText()));
        assertEquals("true", server.progressOf(child.getId()).get("purchased:st3"));
        assertEquals(0, server.pointsOf(child.getId()));
    }

    @Test
    public void aChildWhoseTrialEndedGetsTheBlockerInsteadOfTheLockedStory() throws Exception {
        StoriesActivity activity = unlockAfterTrialEnded();
        shadowOf(Looper.getMainLooper()).idle();
        // The blocker is looked up in the description fragment's child fragment manager. Index 0
        // assumes it is the only child fragment.
        assertTrue(top(activity).getChildFragmentManager().getFragments().get(0) instanceof BlockerDialog);
    }

    /** A child whose trial ended taps Unlock on a locked story, which shows the blocker. */
    private StoriesActivity unlockAfterTrialEnded() throws Exception {
        // The account details are replaced by ones carrying only accountStatus, and they are saved
        // before the screen opens, so the screen sees the expired trial.
        child.setAccountDetails((AccountDetails) JsonUtils.objectify("{\"accountStatus\":\"trial_expired\"}", AccountDetails.class));
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getUserDao().saveUser(child);
        StoriesActivity activity = StoryHost.open(fromTray("watch", "st3"));
        TextView read = activity.findViewById(R.id.btnRead);
        StoryHost.await(() -> "Unlock".contentEquals(read.getText()));
        read.performClick();
        return activity;
    }

    /** The trial-expired blocker blurs the screen; swiping it away (a cancel) leaves the screen unblurred. */
    @Test
    public void cancellingTheTrialBlockerTakesItsBlurAway() throws Exception {
        StoriesActivity activity = unlockAfterTrialEnded();
        View screen = activity.getWindow().getDecorView();
        // The blur is recognised by the view tag "Blurry" anywhere in the window.
        StoryHost.await(() -> screen.findViewWithTag("Blurry") != null);

        ((BlockerDialog) top(activity).getChildFragmentManager().getFragments().get(0)).requireDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.findViewWithTag("Blurry"));
    }

    @Test
    public void aStoryForAnotherGradeAsksFirstAndCanTakeTheChildBack() throws Exception {
        Bundle extras = fromTray("read", "st5");
        // arg4 names grade g5, which differs from the child's g2, so the permission dialog is
        // already showing when the screen opens.
        extras.putString("arg4", "[\"g5:Easy\"]");
        StoriesActivity activity = StoryHost.open(extras);

        StoryPermissionDialog dialog = (StoryPermissionDialog) top(activity).getChildFragmentManager().getFragments().get(0);
        dialog.requireView().findViewById(R.id.tvTakeToMyStory).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing to go back to the child's own stories closes the whole activity.
        assertTrue(activity.isFinishing());
    }

    /** Listens to "Rain Song" from the description and finishes it: the story-completed screen (1014). */
    private static StoriesActivity finishListening() throws Exception {
        StoriesActivity activity = StoryHost.open(fromTray("listen", "st4"));
        TextView read = activity.findViewById(R.id.btnRead);
        // st4 is a listen story, so its button carries the listen label.
        StoryHost.await(() -> "LISTEN TO THE STORY".contentEquals(read.getText()));
        read.performClick();
        TextView finish = activity.findViewById(R.id.btnFinish);
        // Finish appears only once the player is showing, so it is awaited before the click.
        StoryHost.await(() -> finish.getVisibility() == View.VISIBLE);

        finish.performClick();
        // The rating row is awaited too, because callers go on to tap rating, like and share on
        // this screen.
        StoryHost.await(() -> top(activity) instanceof NewStoryCompletedFragment && activity.findViewById(R.id.llRating).getVisibility() == View.VISIBLE);
        return activity;
    }

    /** Taps share and returns the text the share sheet offers. */
    private static String shared(StoriesActivity activity, int share) throws Exception {
        activity.findViewById(share).performClick();
        // The share sheet starts asynchronously. peek leaves the intent for getNextStartedActivity
        // to take below.
        StoryHost.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, whose EXTRA_TEXT holds the story
        // name followed by the link.
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Share offers the story's Branch link; with Branch's service out of reach it is Branch's long link, though the
     * screen's "View Story" event, logged before, waits for a Branch session.
     */
    @Test
    public void shareOffersTheStorysLink() throws Exception {
        // the INTERNET permission, which a device grants at install (Branch checks it)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        StoriesActivity activity = StoryHost.open(fromTray("read", "st5"));
        TextView read = activity.findViewById(R.id.btnRead);
        StoryHost.await(() -> "READ STORY".contentEquals(read.getText()));
        assertTrue(shared(activity, R.id.flShare).startsWith("Kite Day https://"));
    }

    @Test
    public void finishingAStoryShowsItCompletedWhereRatingAndLikeReachTheServer() throws Exception {
        StoriesActivity activity = finishListening();
        assertEquals("completed", server.progressOf(child.getId()).get("status:st4"));
        activity.findViewById(R.id.llLike).performClick();
        // The like is confirmed through the story stored in the local database, not through the
        // server.
        StoryHost.await(() -> AppDatabase.getInstance(activity).getStoryDao().getStoryDetail("st4").isLiked());
        // the rating's answer saves the screen's copy of the story, which has followed the like
        View faces = activity.findViewById(R.id.progressRatingStory);
        // The rating view is given a fixed 300 by 100 layout, so the touch at (50, 50) falls at a
        // known point inside it. The server must then hold rating "3".
        faces.layout(0, 0, 300, 100);
        faces.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 50, 0));
        StoryHost.await(() -> "3".equals(server.ratingOf(child.getId(), "story", "st4"))
                && activity.findViewById(R.id.llRating).getVisibility() == View.GONE);
        // After the rating's answer is saved, the like must still be set.
        assertTrue(AppDatabase.getInstance(activity).getStoryDao().getStoryDetail("st4").isLiked());
        // the description waiting under the completed screen follows the story only with its view: no error shows
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** Finishing the last unfinished story of the grade opens the completed screen with no next story to suggest. */
    @Test
    public void finishingTheGradesLastStoryShowsItCompletedWithNoNextStory() throws Exception {
        // the child has read every other story of the grade, unlocking "Rocket Ravi" with the freados earned
        StoryViewModel stories = new StoryViewModel(RuntimeEnvironment.getApplication());
        Object[] done = new Object[1];
        for (String story : new String[]{"st2", "st5", "st6", "st7", "st3"}) {
            if (story.equals("st3")) {
                // done is cleared before each call, so the wait sees that call's own answer and
                // not the previous one.
                done[0] = null;
                // st3 is locked, so it is bought before it is finished. It comes last so the
                // freados from the earlier finishes can pay for it.
                stories.requestPurchaseStory(story).subscribe(result -> done[0] = result);
                StoryHost.await(() -> done[0] != null);
            }
            done[0] = null;
            stories.requestFinishStory(story).subscribe(result -> done[0] = result);
            StoryHost.await(() -> done[0] != null);
        }
        StoriesActivity activity = finishListening();
        assertEquals("completed", server.progressOf(child.getId()).get("status:st4"));
        // With every other story of the grade finished, the next-story suggestion stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.llNextRecommendationStory).getVisibility());
    }

    /** Share on the completed story offers its link too, though the Branch events logged before it wait for a Branch session. */
    @Test
    public void shareOnTheCompletedStoryOffersItsLink() throws Exception {
        // The same INTERNET grant as in shareOffersTheStorysLink.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        StoriesActivity activity = finishListening();
        assertTrue(shared(activity, R.id.llShare).startsWith("Rain Song https://"));
    }

    @Test
    public void anHtmlStoryOpensInTheReaderWhoseFinishCompletesIt() throws Exception {
        StoriesActivity activity = StoryHost.open(fromTray("read", "st1"));
        TextView read = activity.findViewById(R.id.btnRead);
        StoryHost.await(() -> "READ STORY".contentEquals(read.getText()));
        read.performClick();
        // st1 opens the HTML reader, StoryDetailFragment, where st5 opened FileDisplayFragment.
        StoryHost.await(() -> top(activity) instanceof StoryDetailFragment);
        TextView heading = activity.findViewById(R.id.tvStoryHeading);
        // The heading is awaited because the story's content loads after the reader appears.
        StoryHost.await(() -> "The Brave Ant".contentEquals(heading.getText()));

        activity.findViewById(R.id.btnFinishReading).performClick();
        StoryHost.await(() -> top(activity) instanceof NewStoryCompletedFragment);
        // Finishing in the reader must mark st1 completed on the server, as finishing in the
        // player does.
        assertEquals("completed", server.progressOf(child.getId()).get("status:st1"));
    }
}
