/*
 * Opens ReportProblemFragment as a dialog over a bare FragmentActivity, reports a story problem
 * and checks the JSON report that the local ApiServer stored. The content id and type are set on
 * the fragment's request object before it is shown. The child id in the report comes from the
 * sign-in done in signIn.
 */
package com.application.freadom.reading;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.application.freadom.R;
import com.application.freadom.fragments.report.ReportProblemFragment;
import com.application.freadom.login.LoginFlowTest;
import com.application.freadom.server.ApiServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class ReportProblemTest {
    private ApiServer server;
    private String childId;

    @Before
    public void signIn() throws Exception {
        server = ApiServer.startForApp();
        childId = LoginFlowTest.signedInChild(server);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void reportedStoryProblemReachesTheServer() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // as the story description screen opens it
        ReportProblemFragment sheet = new ReportProblemFragment();
        // Set before show, so the request already carries them when the dialog builds its views.
        sheet.getRequest().setContent("s1");
        sheet.getRequest().setContentType("story");
        sheet.show(activity.getSupportFragmentManager(), null);
        // Idling commits the show transaction, so requireDialog returns a dialog whose views
        // exist.
        shadowOf(Looper.getMainLooper()).idle();

        // Choosing this card is what the report's issue_type "read" is checked against below.
        sheet.requireDialog().findViewById(R.id.cvReadingExperience).performClick();
        ((TextView) sheet.requireDialog().findViewById(R.id.etIssueDetail)).setText("The audio stops");
        sheet.requireDialog().findViewById(R.id.btnSubmit).performClick();
        // Submitting goes through the network, so the test waits until the server holds a report
        // before reading it.
        LoginFlowTest.await(() -> !server.reports().isEmpty());

        JsonObject report = server.reports().get(0);
        assertEquals("s1", report.get("content").getAsString());
        assertEquals("story", report.get("content_type").getAsString());
        assertEquals("read", report.get("issue_type").getAsString());
        assertEquals("The audio stops", report.get("description").getAsString());
        assertEquals(childId, report.get("child").getAsString());
    }
}
