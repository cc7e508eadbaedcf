/*
 * Exercises the news fread screens of FlashNewsActivity under Robolectric with a SignedIn session
 * that is created before and stopped after each test. Activities are built from intents whose
 * arg_code picks the screen, either directly through open or by following the chain a push starts
 * from splash to home to the news screen. Lists are read through row, and quizzes are answered
 * through answerRightly. Every asynchronous step is waited on with SignedIn.await or by advancing
 * the main looper's clock.
 */
package com.application.freadom.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.activities.FlashNewsActivity;
import com.application.freadom.activities.NewMainActivity;
import com.application.freadom.activities.SplashActivity;
import com.application.freadom.payment.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FlashNewsTest {
    /**
     * Holds the signed-in state and its server for one test; tearDown stops it.
     */
    private SignedIn session;

    @Before
    public void setUp() throws Exception {
        session = new SignedIn();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Runs the activity through its whole start-up with the given extras; callers put arg_code
     * into extras to choose the screen.
     */
    private static FlashNewsActivity open(Bundle extras) {
        return Robolectric.buildActivity(FlashNewsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FlashNewsActivity.class).putExtras(extras)).setup().get();
    }

    /**
     * Gives the heading text of the row at position, or null while that position has no bound view
     * holder, which RecyclerView reports for rows not yet laid out; callers poll until it is not
     * null.
     */
    private static String row(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.tv_fread_heading)).getText().toString();
    }

    @Test
    public void aNewsFreadPushOpensTodaysFreadAndTheArchiveInThePagerAndItsQuiz() throws Exception {
        // a "news_fread" push starts the app: the splash hands its type to the home, which opens 9001
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("type", "news_fread");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, push).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The splash moves on when its video completes, so the completion listener is fired
        // directly rather than playing anything.
        shadowOf((VideoView) splash.findViewById(R.id.video_view)).getOnCompletionListener().onCompletion(null);
        // Two seconds of clock let any delayed step after the video run before the started intent
        // is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent home = shadowOf(splash).getNextStartedActivity();
        // The home is built from the exact intent the splash started, so it receives the push
        // type.
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, home).setup().get();
        // the home may open the streak screen (9003) too
        Intent news = shadowOf(main).getNextStartedActivity();
        while (news.getIntExtra("arg_code", 0) == 9003) news = shadowOf(main).getNextStartedActivity();
        assertEquals(FlashNewsActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(9001, news.getIntExtra("arg_code", 0));
        FlashNewsActivity activity = Robolectric.buildActivity(FlashNewsActivity.class, news).setup().get();
        RecyclerView today = activity.findViewById(R.id.rv_todays_freads);
        RecyclerView archive = activity.findViewById(R.id.rv_archived_freads);
        // Both adapters must hold rows from the server before the clock is pushed on and the rows
        // are read.
        SignedIn.await(() -> today.getAdapter().getItemCount() > 0 && archive.getAdapter().getItemCount() > 0);
        // the loader shows at least three seconds, then hands over to the lists
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_flashnews_container).getVisibility());
        assertEquals("Tigers return to the forest", row(today, 0));
        assertEquals("A rover lands on Mars", row(archive, 0));

        // Clicking the first archived row opens the pager; the wait also requires the quiz
        // button's label, since answerRightly starts by clicking it.
        archive.findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedIn.await(() -> activity.findViewById(R.id.vp_news_fread) != null
                && "Take Quiz".contentEquals(((TextView) activity.findViewById(R.id.btn_take_quiz)).getText()));
        assertEquals("A rover lands on Mars", ((TextView) activity.findViewById(R.id.tv_fread_heading)).getText().toString());

        // the right answer, then Next: the server counts the streak, and for an archived fread the screen says so
        answerRightly(activity, "Which planet did the rover land on?", R.id.btnOption2);
        SignedIn.await(() -> activity.findViewById(R.id.ll_correct_ans) != null
                && activity.findViewById(R.id.ll_correct_ans).getVisibility() == View.VISIBLE);
        // For an archived fread the correct-answer panel carries the older-freads text, where
        // today's fread in the next test shows the streak view instead.
        assertEquals(activity.getString(R.string.older_freads_correct_ans),
                ((TextView) activity.findViewById(R.id.tv_correct_ans_text)).getText().toString());
    }

    /** Take Quiz on the open fread, the right option, Submit, then Next. */
    private static void answerRightly(FlashNewsActivity activity, String question, int option) throws InterruptedException {
        // Order matters here: an option is clicked only once the expected question is showing.
        // Submit is then pressed twice, first to check the answer and again once its label has
        // turned to Next.
        activity.findViewById(R.id.btn_take_quiz).performClick();
        SignedIn.await(() -> activity.findViewById(R.id.tvQuestionText) != null
                && question.contentEquals(((TextView) activity.findViewById(R.id.tvQuestionText)).getText()));
        activity.findViewById(option).performClick();
        activity.findViewById(R.id.btnSubmit).performClick();
        SignedIn.await(() -> "Next".contentEquals(((TextView) activity.findViewById(R.id.btnSubmit)).getText()));
        activity.findViewById(R.id.btnSubmit).performClick();
    }

    @Test
    public void aRightAnswerToTodaysFreadGrowsTheStreak() throws Exception {
        Bundle extras = new Bundle();
        // 9001 is the same code the push chain in the first test ends at, so this opens today's
        // freads without going through splash and home.
        extras.putInt("arg_code", 9001);
        FlashNewsActivity activity = open(extras);
        RecyclerView today = activity.findViewById(R.id.rv_todays_freads);
        SignedIn.await(() -> today.getAdapter().getItemCount() > 0);
        // Eight seconds of clock are more than the loader's minimum, so the list is showing when
        // its first row is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        today.findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedIn.await(() -> activity.findViewById(R.id.vp_news_fread) != null
                && "Take Quiz".contentEquals(((TextView) activity.findViewById(R.id.btn_take_quiz)).getText()));

        answerRightly(activity, "Who counted the tigers?", R.id.btnOption1);
        // The won view is awaited first because tv_count is read from it.
        SignedIn.await(() -> activity.findViewById(R.id.ll_streak_won) != null
                && activity.findViewById(R.id.ll_streak_won).getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void theNewsFeedListsTheGradesNewsAndOpensOne() throws Exception {
        // as the Buzz tab opens it
        Bundle extras = new Bundle();
        extras.putInt("arg_code", 9008);
        FlashNewsActivity activity = open(extras);
        RecyclerView feed = activity.findViewById(R.id.rvNewsFeed);
        // Waiting for row 1 rather than row 0 ensures at least two rows are bound, as the test
        // clicks the second one.
        SignedIn.await(() -> row(feed, 1) != null);
        assertEquals("Tigers return to the forest", row(feed, 0));
        assertEquals(View.GONE, activity.findViewById(R.id.llEmptyState).getVisibility());

        // The detail loads asynchronously, so its heading is polled for rather than asserted at
        // once.
        feed.findViewHolderForAdapterPosition(1).itemView.performClick();
        SignedIn.await(() -> activity.findViewById(R.id.tvFeedHeading) != null
                && "A rover lands on Mars".contentEquals(((TextView) activity.findViewById(R.id.tvFeedHeading)).getText()));
    }
}
