/*
 * Runs the level test screen (arg_code 1009) for a child logged in through Account. It answers
 * both questions with the first option and checks the result screen and the stored child. The
 * questions and the resulting level come from the server, so the test waits on each question's
 * text before clicking. At the end it reads the level test status and grade level back from the
 * local database by the child's id.
 */
package com.application.freadom.activitiesandthemes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.application.freadom.R;
import com.application.freadom.activities.AssessmentActivity;
import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.controller.network.NetworkController;
import com.application.freadom.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AssessmentTest {
    private ApiServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        // Unlike the other tests, login is not done here, because this test needs the child's id
        // that loggedInChild returns.
        server = ApiServer.startForApp();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(NetworkController.BASE_URL_SETTING);
        System.clearProperty(NetworkController.EXTERNAL_URL_SETTING);
    }

    /** The level test from the home banner: one right and one wrong answer give level 2. */
    @Test
    public void levelTestRunsToItsResult() throws Exception {
        String childId = Account.loggedInChild(server, context).getId();
        AssessmentActivity activity = Robolectric.buildActivity(AssessmentActivity.class,
                new Intent(context, AssessmentActivity.class).putExtra("arg_code", 1009)).setup().get();
        TextView question = activity.findViewById(R.id.tv_question);
        // contentEquals compares against the CharSequence as it is, so styled text needs no
        // toString.
        Account.await(() -> "Which word rhymes with cat?".contentEquals(question.getText()));
        // the loader is gone once the questions are shown
        Dialog loader = ShadowDialog.getLatestDialog();
        // Passes either when no dialog was ever shown or when the latest one has been dismissed.
        assertTrue(loader == null || !loader.isShowing());

        ((Button) activity.findViewById(R.id.btn_option1)).performClick();
        activity.findViewById(R.id.ll_next).performClick();
        // Waiting for the second question confirms that the first answer and Next were handled
        // before the next click.
        Account.await(() -> "Which is a colour?".contentEquals(question.getText()));
        ((Button) activity.findViewById(R.id.btn_option1)).performClick();
        activity.findViewById(R.id.ll_next).performClick();

        // The title view belongs to the result layout and may not exist until it is shown, so the
        // null check keeps the poll from throwing.
        Account.await(() -> activity.findViewById(R.id.tv_assessment_title) != null
                && "Well done!".contentEquals(((TextView) activity.findViewById(R.id.tv_assessment_title)).getText()));
        // The status is asserted as soon as the result title shows. The grade level is polled
        // instead, since it may be written later.
        assertEquals("completed", AppDatabase.getInstance(context).getUserDao().getUserDetails(childId).getLevelTestStatus());
        // the level the server gave the child reaches the stored child
        Account.await(() -> "Level 2".equals(AppDatabase.getInstance(context).getUserDao().getUserDetails(childId).getGradeLevel()));
    }
}
