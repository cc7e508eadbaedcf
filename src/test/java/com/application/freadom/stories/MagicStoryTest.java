/*
 * Walks the magic story flow: from the home feed's banner into StoriesActivity, picking an
 * interest and a story type on BubblePicker views, then having the screen find a story through the
 * local ApiServer. setUp pauses the Choreographer, and this file's await advances the main looper
 * by 20 ms of simulated time each round. Frames and delayed callbacks therefore run only while a
 * condition is being awaited. One test checks the recommendation request and that reading opens
 * the found story's description. The other checks that cancelling read later on a lone result
 * sends no skip.
 */
package com.application.freadom.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.activities.NewMainActivity;
import com.application.freadom.activities.StoriesActivity;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.fragments.stories.NewStoryDescriptionFragment;
import com.application.freadom.home.Family;
import com.application.freadom.server.ApiServer;
import com.google.gson.JsonObject;
import com.igalata.bubblepicker.rendering.BubblePicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MagicStoryTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        // the screens' star and circle animations never end: frames come only when a test lets time pass
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Home banner -> interests -> types -> the magic finds a story -> its page opens. */
    @Test(timeout = 60000)
    public void findMeAStorySendsTheChoiceAndOpensTheFoundStory() throws Exception {
        // The returned User's id is the key the server stores the child's records under.
        User asha = StoryHost.signIn(server, "g2");
        StoriesActivity stories = chooseFirstInterest();
        tapFirstBubble(stories, R.id.bubbleTypePicker);
        // Tapping the small circle starts the search with the choices made so far, which the
        // server records as the child's recommendation request.
        stories.findViewById(R.id.rl_small_circle_container).performClick();
        await(() -> stories.findViewById(R.id.rl_story_container).getVisibility() == View.VISIBLE);
        JsonObject choice = server.recommendationOf(asha.getId());
        // Gson prints arrays as compact JSON, so the expected strings contain no spaces.
        assertEquals("[\"col1\"]", choice.get("collectionList").toString());
        assertEquals("[\"listen\"]", choice.get("storyTypeList").toString());

        stories.findViewById(R.id.ll_read_btn).performClick();
        await(() -> stories.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof NewStoryDescriptionFragment);
        Fragment story = stories.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // "arg2" on the description fragment carries the story id, the same key the story tray
        // uses.
        assertEquals("st2", story.getArguments().getString("arg2"));
    }

    /** Only one story found (grade 1, Animal Tales, any type): read later asks first, and Cancel sends no skip. */
    @Test(timeout = 60000)
    public void cancellingReadLaterOnTheOnlyStorySendsNoSkip() throws Exception {
        User kiran = StoryHost.signIn(server, "g1");
        StoriesActivity stories = chooseFirstInterest();
        await(() -> stories.findViewById(R.id.rl_small_circle_container) != null);
        stories.findViewById(R.id.rl_small_circle_container).performClick();
        await(() -> stories.findViewById(R.id.rl_story_container).getVisibility() == View.VISIBLE);

        stories.findViewById(R.id.ll_read_later_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("You only have one story!", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // "Cancel"
        // a skip sent on the tap would have reached the server by now
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(server.progressOf(kiran.getId()).get("skip:st1"));
    }

    /**
     * Taps the home banner until the magic story (7001) stays open, then picks the first interest and goes on. Until
     * the collections have come, a tap only asks for them; a tap while the child's collections are renewed finds
     * none, and the screen closes again. The day's streak, which the home opens by itself, is passed by.
     */
    private static StoriesActivity chooseFirstInterest() throws InterruptedException {
        NewMainActivity home = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        RecyclerView feed = Family.feed(home, 13);
        // Feed position 5 holds the banner. Scrolling there first makes RecyclerView bind it,
        // since findViewHolderForAdapterPosition returns null for positions that are not laid out.
        feed.scrollToPosition(5);
        await(() -> feed.findViewHolderForAdapterPosition(5) != null);
        View banner = feed.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.llMagicStory);
        StoriesActivity[] stories = new StoriesActivity[1];
        await(() -> {
            // Each round taps again and drains every started intent, dropping the others. A
            // StoriesActivity with arg_code 7001 is built; if it finishes during setup, the round
            // returns false and the banner is tapped on the next round.
            banner.performClick();
            for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
                if (StoriesActivity.class.getName().equals(next.getComponent().getClassName())
                        && next.getIntExtra("arg_code", 0) == 7001) {
                    stories[0] = Robolectric.buildActivity(StoriesActivity.class, next).setup().get();
                    return !stories[0].isFinishing();
                }
            }
            return false;
        });
        tapFirstBubble(stories[0], R.id.bubbleInterestPicker);
        stories[0].findViewById(R.id.tv_next).performClick();
        return stories[0];
    }

    /** A tap on the stand-in picker's first bubble, whose centre is one radius in from the top left. */
    private static void tapFirstBubble(StoriesActivity activity, int pickerId) throws InterruptedException {
        // A zero width means the picker is not laid out yet, and the touch coordinates depend on
        // the width.
        await(() -> activity.findViewById(pickerId) != null && activity.findViewById(pickerId).getWidth() > 0);
        BubblePicker picker = activity.findViewById(pickerId);
        // The radius is width × (0.1 + bubbleSize / 250) / 2. For example, width 1000 and bubble
        // size 50 give 1000 × 0.3 / 2 = 150, so the touch lands at (150, 150).
        float radius = picker.getWidth() * (0.1f + picker.getBubbleSize() / 250f) / 2;
        // Only an ACTION_UP is dispatched, with no ACTION_DOWN before it.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, radius, radius, 0));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 1500 rounds, each with a 5 ms real sleep and 20 ms on the looper clock: about
        // 7.5 s real and 30 s simulated. The assert then fails with "not reached" instead of
        // letting the test go on.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("not reached", done.getAsBoolean());
    }
}
