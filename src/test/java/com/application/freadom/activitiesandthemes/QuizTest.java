/*
 * Opens the story quiz for story st2 as a logged-in child and checks how answers are enabled,
 * sent, scored and moved past. storyQuiz builds StoriesActivity with the extras the story
 * description uses and waits for the first question's text. page finds a question's fragment by
 * its number inside the quiz fragment. submitText reads the submit button, whose label turns to
 * Next once a question counts as answered. Results are read from the server through QuizViewModel,
 * fetched from the activity with ViewModelProvider, and from toasts.
 */
package com.application.freadom.activitiesandthemes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.application.freadom.R;
import com.application.freadom.activities.StoriesActivity;
import com.application.freadom.controller.network.NetworkController;
import com.application.freadom.server.ApiServer;
import com.application.freadom.viewmodels.QuizViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    private ApiServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        context = RuntimeEnvironment.getApplication();
        // Every test here opens the quiz as a child, so the login is done once per test in setUp.
        Account.loggedInChild(server, context);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(NetworkController.BASE_URL_SETTING);
        System.clearProperty(NetworkController.EXTERNAL_URL_SETTING);
    }

    /** The story quiz as the story description opens it (1005 from 6003). */
    private FragmentActivity storyQuiz() throws InterruptedException {
        Bundle extras = new Bundle();
        extras.putInt("arg_code", 1005);
        extras.putInt("requested_from", 6003);
        extras.putString("arg1", "st2");
        // arg2 is put as an empty string rather than left out.
        extras.putString("arg2", "");
        FragmentActivity activity = Robolectric.buildActivity(StoriesActivity.class,
                new Intent(context, StoriesActivity.class).putExtras(extras)).setup().get();
        // The question view exists only after the quiz fragment is added, so it is checked for
        // null before its text is read.
        Account.await(() -> activity.findViewById(R.id.tvQuestionText) != null
                && "Where did the picnic happen?".contentEquals(((TextView) activity.findViewById(R.id.tvQuestionText)).getText()));
        return activity;
    }

    private static String submitText(FragmentActivity activity) {
        return ((TextView) activity.findViewById(R.id.btnSubmit)).getText().toString();
    }

    /** The page of question number (1-based) of the open quiz. */
    private static View page(FragmentActivity activity, int number) {
        // Question pages are child fragments of the fragment in fragment_container, and each
        // carries its 1-based number as the int argument arg3. A page the pager has not created
        // yet is not found, so null is returned.
        Fragment quiz = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        for (Fragment page : quiz.getChildFragmentManager().getFragments()) {
            if (page.getArguments().getInt("arg3") == number) return page.getView();
        }
        return null;
    }

    /** Submit stays off until an option is picked: with none there is no answer to send. */
    @Test
    public void submitWaitsForAnOption() throws Exception {
        FragmentActivity activity = storyQuiz();
        View submit = activity.findViewById(R.id.btnSubmit);
        assertFalse(submit.isEnabled());
        activity.findViewById(R.id.btnOption3).performClick();
        assertTrue(submit.isEnabled());
    }

    /** A wrong pick is sent, scored wrong by the server, and the quiz no longer counts as all right. */
    @Test
    public void storyQuizScoresAWrongAnswer() throws Exception {
        FragmentActivity activity = storyQuiz();
        activity.findViewById(R.id.btnOption2).performClick();
        activity.findViewById(R.id.btnSubmit).performClick();
        // The label turns to Next only after the server's reply is handled, so this wait marks
        // that the answer was scored.
        Account.await(() -> "Next".equals(submitText(activity)));

        // ViewModelProvider on the activity returns the model the quiz already holds, not a fresh
        // one.
        QuizViewModel quiz = new ViewModelProvider(activity).get(QuizViewModel.class);
        assertFalse(quiz.getMCQResponse().isValidAnswer());
        // A wrong answer earns 0 Freadom points.
        assertEquals(Integer.valueOf(0), quiz.getMCQResponse().getFreadomPointEarned());
        assertFalse(quiz.getAllAnswerCorrect());
    }

    /** A question answered before comes back answered: it offers Next at once and is not scored again. */
    @Test
    public void answeredQuestionIsNotSentAgain() throws Exception {
        FragmentActivity first = storyQuiz();
        first.findViewById(R.id.btnOption1).performClick();
        first.findViewById(R.id.btnSubmit).performClick();
        Account.await(() -> "Next".equals(submitText(first)));

        // A second quiz is built in the same test, so the server still holds the answer given in
        // the first.
        FragmentActivity again = storyQuiz();
        // The first question reads Next without any pick, because it comes back answered.
        Account.await(() -> "Next".equals(submitText(again)));
        again.findViewById(R.id.btnSubmit).performClick();
        Account.await(() -> ((ViewPager) again.findViewById(R.id.vpQuestions)).getCurrentItem() == 1);
        // After moving to pager item 1, no MCQ response is held, which shows the earlier answer
        // was not sent again.
        assertNull(new ViewModelProvider(again).get(QuizViewModel.class).getMCQResponse());
    }

    /** A pick sent while the server is out of reach shows the error and stays unanswered: Submit again sends it again. */
    @Test
    public void failedSubmitIsSentAgainNotSkipped() throws Exception {
        FragmentActivity activity = storyQuiz();
        activity.findViewById(R.id.btnOption1).performClick();
        // Stopping the server after the pick but before Submit makes the request fail.
        server.stop();
        activity.findViewById(R.id.btnSubmit).performClick();
        // The first failed send shows exactly one toast.
        Account.await(() -> ShadowToast.shownToastCount() == 1);

        activity.findViewById(R.id.btnSubmit).performClick();
        // The pager is still on the first question after the second press, so the failure did not
        // skip it.
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.vpQuestions)).getCurrentItem());
        // A second toast shows that the pick was sent again and failed again.
        Account.await(() -> ShadowToast.shownToastCount() == 2);
    }

    /** A rearrange question sent in the order shown is checked against the right order by the server. */
    @Test
    public void rearrangeOrderIsChecked() throws Exception {
        FragmentActivity activity = storyQuiz();
        activity.findViewById(R.id.btnOption1).performClick();
        // The first question is answered and then left with Next, to reach the rearrange question
        // on page 2.
        activity.findViewById(R.id.btnSubmit).performClick();
        Account.await(() -> "Next".equals(submitText(activity)));
        activity.findViewById(R.id.btnSubmit).performClick();
        // Waits both for the second page to exist and for the pager to be showing it.
        Account.await(() -> page(activity, 2) != null && ((ViewPager) activity.findViewById(R.id.vpQuestions)).getCurrentItem() == 1);

        View rearrange = page(activity, 2);
        // The first row shows the options in the order the server gave them.
        assertEquals("Eat the cake", ((TextView) ((RecyclerView) rearrange.findViewById(R.id.rvRearrangeOptions))
                .getChildAt(0).findViewById(R.id.btnOption1)).getText().toString());
        // Submitting without reordering sends the order shown, and the server's verdict appears as
        // the toast Nice try!.
        rearrange.findViewById(R.id.btnSubmit).performClick();
        Account.await(() -> "Nice try!".equals(ShadowToast.getTextOfLatestToast()));
    }
}
