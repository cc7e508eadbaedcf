/*
 * Drives the sorting quiz in SpeechGameActivity under Robolectric. play() opens the quiz from
 * serialized JSON and starts it, drop() drags one word stone into the left or right bucket, and
 * answerSheet() fetches the sheet that appears after Next. The controller and activity fields are
 * set by play(). text(), drop() and answerSheet() all read the current activity, so a test that
 * recreates the activity must reassign it. Every test calls play() first, and the main looper is
 * idled wherever a click queues fragment or UI work ahead of the next check.
 */
package com.application.freadom.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.application.freadom.R;
import com.application.freadom.activities.SpeechGameActivity;
import com.application.freadom.fragments.gameQuiz.QuizGameFragment;
import com.application.freadom.fragments.gameQuiz.QuizGameResultFragment;
import com.application.freadom.modals.response.quizgame.QuizGameListData;
import com.application.freadom.payment.SignedIn;
import com.application.freadom.utils.JsonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class QuizGameTest {
    private SignedIn signedIn;
    /**
     * Kept so a test can recreate the activity: play() assigns both fields, and the rotation test
     * reassigns activity from controller.recreate().
     */
    private ActivityController<SpeechGameActivity> controller;
    private SpeechGameActivity activity;

    @Before
    public void setUp() throws Exception {
        signedIn = new SignedIn();
        // the background music is a ten-minute track
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
    }

    @After
    public void tearDown() {
        signedIn.stop();
    }

    /** Opens the quiz the way the Play tab does, and presses play on its detail screen. */
    private void play() {
        QuizGameListData quiz = new QuizGameListData();
        quiz.setId("q1");
        quiz.setName("Animal Quiz");
        quiz.setImage("");
        quiz.setDescription("Sort the animals into the right groups.");
        // The quiz travels as JSON under arg1 together with arg_code 2701, and only its id, name,
        // image and description are set.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpeechGameActivity.class)
                .putExtra("arg1", JsonUtils.jsonify(quiz)).putExtra("arg_code", 2701);
        controller = Robolectric.buildActivity(SpeechGameActivity.class, intent).setup();
        activity = controller.get();
        // Idling runs the posted work, so the detail screen's description is in place before it is
        // compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sort the animals into the right groups.", text(R.id.tvQuizDesc));
        activity.findViewById(R.id.btnActivityReview).performClick();
        // The questions appear only after work the click starts has run, so the test polls for the
        // first question's text instead of asserting at once.
        SpeechGameTest.runUntil(() -> "Which animals live on a farm and which in the wild?".equals(text(R.id.tvWordName)));
    }

    private String text(int id) {
        TextView view = activity.findViewById(id);
        // Returns null when the id is not in the current view tree, so a caller can compare text
        // while a screen is still switching without a NullPointerException.
        return view == null ? null : view.getText().toString();
    }

    /** Drags the stone showing word below the line, into the left or right bucket. */
    private void drop(String word, boolean right) {
        // These are parallel arrays: index i pairs a stone container with the TextView that shows
        // its word, so the word search below tells which stone to drag.
        int[] stones = {R.id.flStoneFirst, R.id.flStoneSecond, R.id.flStoneThird, R.id.flStoneFourth, R.id.flStoneFifth, R.id.flStoneSixth};
        int[] words = {R.id.tvFirstWord, R.id.tvSecondWord, R.id.tvThirdWord, R.id.tvFourthWord, R.id.tvFifthWord, R.id.tvSixthWord};
        for (int i = 0; i < stones.length; i++) {
            if (word.equals(text(words[i]))) {
                View stone = activity.findViewById(stones[i]);
                // The target is 20 px right or left of the vertical guideline and 20 px below the
                // horizontal one. For example, with the vertical guideline at x=540, a right drop
                // lands at 560 and a left drop at 520.
                float x = activity.findViewById(R.id.guidelineVertical).getX() + (right ? 20 : -20);
                float y = activity.findViewById(R.id.guidelineHorizontal).getY() + 20;
                long now = SystemClock.uptimeMillis();
                // Only a down and a move are sent, with no up; the undo test finds the stone
                // hidden right after this, so the move alone places it.
                stone.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
                stone.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
                return;
            }
        }
        // Reached when no stone's word equals the requested one.
        throw new AssertionError("no stone " + word);
    }

    private DialogFragment answerSheet() {
        // Idling first lets the Next click's fragment transaction commit, so the sheet exists
        // before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        QuizGameFragment game = (QuizGameFragment) SpeechGameTest.shown(activity);
        // The sheet is looked up by the tag "QuizGameFragment" in the game fragment's parent
        // manager, and null means no sheet is up, which the rotation test relies on. The cast
        // above fails if the shown fragment is not the quiz game.
        return (DialogFragment) game.getParentFragmentManager().findFragmentByTag("QuizGameFragment");
    }

    @Test
    public void sortingBothQuestionsShowsTheScoreOnTheResultScreen() {
        play();
        drop("Cow", false);
        drop("Hen", false);
        drop("Goat", false);
        drop("Lion", true);
        drop("Tiger", true);
        drop("Bear", true);
        // Next on the game opens the answer sheet, and the sheet's own Next advances to the second
        // question.
        activity.findViewById(R.id.ivNext).performClick();
        answerSheet().getDialog().findViewById(R.id.btnNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Which animals can fly and which can swim?", text(R.id.tvWordName));
        drop("Eagle", false);
        drop("Crow", false);
        drop("Fish", true);
        drop("Owl", true);
        activity.findViewById(R.id.ivNext).performClick();
        answerSheet().getDialog().findViewById(R.id.btnNext).performClick();

        // 9 of 12 placed right: 75%, worth 90 freados
        SpeechGameTest.runUntil(() -> SpeechGameTest.shown(activity) instanceof QuizGameResultFragment && "90".equals(text(R.id.tvTotalVal)));
        // The percentage appears on the result screen beside the freados total that the wait above
        // already matched.
        assertEquals("75%", text(R.id.tvLeftProgress));
    }

    @Test
    public void aStoneInTheWrongBucketGetsNoTick() {
        play();
        // Cow goes into the right bucket and Hen into the left, and the sheet then marks each
        // guess with an image or leaves it blank.
        drop("Cow", true);
        drop("Hen", false);
        activity.findViewById(R.id.ivNext).performClick();
        View sheet = answerSheet().getDialog().getWindow().getDecorView();
        // The first guess has no drawable, which marks the wrong placement, while the third guess
        // has one; the first answer label still names the right group, Farm.
        assertNull(((ImageView) sheet.findViewById(R.id.ivGuess1)).getDrawable());
        assertNotNull(((ImageView) sheet.findViewById(R.id.ivGuess3)).getDrawable());
        assertEquals("Farm", ((TextView) sheet.findViewById(R.id.tvAns1)).getText().toString());
    }

    @Test
    public void undoPutsTheLastStoneBack() {
        play();
        drop("Cow", false);
        drop("Lion", true);
        // A dropped stone is hidden, and Lion sat in the second stone slot.
        assertEquals(View.GONE, activity.findViewById(R.id.flStoneSecond).getVisibility());

        // Undo reverses only the latest drop: Lion's stone comes back and the second count reads
        // 0, while Cow keeps the first count at 1.
        activity.findViewById(R.id.ivPrevious).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.flStoneSecond).getVisibility());
        assertEquals("0", text(R.id.tvSecondCount));
        assertEquals("1", text(R.id.tvFirstCount));

        // A second undo reaches the earlier drop, Cow, which empties the first count too.
        activity.findViewById(R.id.ivPrevious).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.flStoneFirst).getVisibility());
        assertEquals("0", text(R.id.tvFirstCount));
    }

    /** Undo on the next question before anything is dropped there leaves undo working for its next stone. */
    @Test
    public void undoOnTheNextQuestionPutsItsOwnStoneBack() {
        play();
        drop("Cow", false);
        drop("Lion", true);
        activity.findViewById(R.id.ivNext).performClick();
        answerSheet().getDialog().findViewById(R.id.btnNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Which animals can fly and which can swim?", text(R.id.tvWordName));

        // Undo is pressed once before any drop on this question; it must neither restore a stone
        // from the first question nor leave itself disabled.
        View undo = activity.findViewById(R.id.ivPrevious);
        undo.performClick(); // nothing of this question to undo yet
        drop("Eagle", false);
        // The message names the failure this check guards against: undo left disabled after the
        // empty press.
        assertTrue("undo is disabled", undo.isEnabled());
        undo.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.flStoneFirst).getVisibility());
        assertEquals("0", text(R.id.tvFirstCount));
        assertTrue("undo is disabled", undo.isEnabled());
    }

    /** Turning the phone while the answer sheet is up brings the game back with the sheet, which still closes. */
    @Test
    public void theAnswerSheetComesBackAfterARotationAndCloses() {
        play();
        drop("Cow", false);
        activity.findViewById(R.id.ivNext).performClick();
        answerSheet();

        // recreate() builds a new activity instance, so activity is reassigned; otherwise the old
        // instance's views would be read.
        activity = controller.recreate().get();
        // The fragment manager restores the sheet on the new instance, and answerSheet() finding
        // it shows that the sheet came back.
        DialogFragment sheet = answerSheet();
        sheet.getDialog().findViewById(R.id.btnNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null after idling means the restored sheet was dismissed by its Next button.
        assertNull(answerSheet());
    }
}
