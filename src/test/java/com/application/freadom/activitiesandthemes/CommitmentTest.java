/*
 * Walks the parent questionnaire screen (arg_code 1104) through its four questions. It then checks
 * that finishing the questionnaire clears the per-child flag that asks for it. answer waits for a
 * question's text, picks an option and presses Next, so each step only runs after the previous
 * question was replaced. The io scheduler is swapped for trampoline before login, so requests made
 * on it run one after another on the calling thread.
 */
package com.application.freadom.activitiesandthemes;

import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.application.freadom.R;
import com.application.freadom.activities.CommitmentActivity;
import com.application.freadom.controller.network.NetworkController;
import com.application.freadom.server.ApiServer;
import com.application.freadom.utils.Prefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class CommitmentTest {
    private ApiServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(NetworkController.BASE_URL_SETTING);
        System.clearProperty(NetworkController.EXTERNAL_URL_SETTING);
    }

    /**
     * option is a view id such as R.id.btn_option1, not a position; the question text must match
     * exactly, or the wait fails with "not reached".
     */
    private void answer(CommitmentActivity activity, String question, int option) throws InterruptedException {
        TextView text = activity.findViewById(R.id.tv_question);
        Account.await(() -> question.contentEquals(text.getText()));
        activity.findViewById(option).performClick();
        activity.findViewById(R.id.ll_next).performClick();
    }

    /** The questionnaire from the home card: three questions, then the one the first answer brings, then done. */
    @Test
    public void questionnaireSubmitsItsAnswers() throws Exception {
        // Each of the first answers fetches the list again for the fourth question, while the next question shows at
        // once. Requests made in turn add it before the third answer's reply would end the questionnaire.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        String childId = Account.loggedInChild(server, context).getId();
        // The flag key is shouldShowCommitmentFlow followed by the child's id, and it is set true
        // so the flow is pending when the screen opens.
        Prefs.setPrefs("shouldShowCommitmentFlow" + childId, true);
        CommitmentActivity activity = Robolectric.buildActivity(CommitmentActivity.class,
                new Intent(context, CommitmentActivity.class).putExtra("arg_code", 1104)).setup().get();
        // Continue leaves the intro and brings up the first question.
        activity.findViewById(R.id.llContinue).performClick();

        answer(activity, "What would you like your child to get better at?", R.id.btn_option1);
        answer(activity, "When does your child read?", R.id.btn_option3);
        answer(activity, "How many minutes a day can your child read?", R.id.btn_option2);
        // This fourth question is the one the first answer adds to the list.
        answer(activity, "Who reads aloud with your child?", R.id.btn_option1);

        // Finishing the activity marks the end of the questionnaire, and the flag is checked only
        // after that.
        Account.await(activity::isFinishing);
        assertFalse(Prefs.getPrefsBoolean("shouldShowCommitmentFlow" + childId));
    }
}
