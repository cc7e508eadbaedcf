/*
 * Exercises the news detail in FlashNewsActivity against the server reached through
 * session.server: read-aloud recording with upload, playback and delete, the blocker for an
 * expired trial, the Read More and Take Quiz links, and the fallback when the detail can't be
 * fetched. open() builds the screen from the extras a home news row sends and waits for the
 * heading. serverRecording() asks the server directly which recording it holds for news n1, so the
 * tests check the server's state and not only the screen. Audio-record permission is granted in
 * setUp, ahead of any recording click.
 */
package com.application.freadom.news;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.application.freadom.R;
import com.application.freadom.activities.FlashNewsActivity;
import com.application.freadom.activities.PaymentActivity;
import com.application.freadom.activities.WebViewActivity;
import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.controller.database.entity.profile.AccountDetails;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.controller.network.NetworkController;
import com.application.freadom.listeners.NetworkResponseListener;
import com.application.freadom.modals.response.newsFreadFlow.RecordingResponse;
import com.application.freadom.modals.response.newsFreadFlow.RecordingResponseResult;
import com.application.freadom.payment.SignedIn;
import com.application.freadom.utils.BlockerDialog;
import com.application.freadom.utils.JsonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class NewsFeedDetailTest {
    private SignedIn session;

    @Before
    public void setUp() throws Exception {
        session = new SignedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /** The news detail as a home news row opens it. */
    private FlashNewsActivity open() throws Exception {
        Bundle extras = new Bundle();
        // arg_code 9007 comes with the fread as JSON in arg1 and its id in arg2; both use n1, the
        // id that serverRecording() queries.
        extras.putInt("arg_code", 9007);
        extras.putString("arg1", "{\"id\":\"n1\",\"name\":\"A rover lands on Mars\"}");
        extras.putString("arg2", "n1");
        FlashNewsActivity activity = Robolectric.buildActivity(FlashNewsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FlashNewsActivity.class).putExtras(extras)).setup().get();
        TextView heading = activity.findViewById(R.id.tvFeedHeading);
        // Waiting on the heading lets the screen show the fread before any click is made.
        SignedIn.await(() -> "A rover lands on Mars".equals(heading.getText().toString()));
        return activity;
    }

    private RecordingResponseResult serverRecording() throws Exception {
        // One-element arrays let the anonymous listener hand back results, because it can only
        // capture effectively final locals.
        Object[] answer = new Object[1];
        boolean[] done = new boolean[1];
        NetworkController.getInstance(RuntimeEnvironment.getApplication()).requestRecordingData("n1", "news", new NetworkResponseListener<Object>() {
            @Override
            public void onSuccess(String reqCode, Object responseObject) {
                answer[0] = responseObject;
                done[0] = true;
            }

            @Override
            public void onError(String reqCode, int errorCode, String responseObject) {
                // An error marks the request finished but leaves answer null, so the cast below
                // gives null and getResult() throws a NullPointerException; the polling callers
                // catch it and count it as not yet.
                done[0] = true;
            }
        });
        // Polls until either callback has set done, so the answer is read only after the request
        // has finished.
        SignedIn.await(() -> done[0]);
        return ((RecordingResponse) answer[0]).getResult();
    }

    @Test
    public void aReadAloudRecordingReachesTheServerPlaysBackAndCanBeDeleted() throws Exception {
        // with a plan: a child whose trial ended gets the blocker instead
        SignedIn.buyPlan(session.server);
        FlashNewsActivity activity = open();
        activity.findViewById(R.id.fabRecording).performClick();
        // what the microphone wrote
        byte[] audio = {1, 2, 3, 4, 5};
        // Written under the file name and folder that stopping the recording uploads from, so the
        // server should receive these five bytes.
        Files.write(new File(activity.getExternalCacheDir(), "audioRecording.3gp").toPath(), audio);
        activity.findViewById(R.id.ivStopRecording).performClick();

        // The upload completes asynchronously, so serverRecording() is polled until it returns a
        // result, and any exception counts as not yet.
        SignedIn.await(() -> {
            try {
                return serverRecording() != null;
            } catch (Exception e) {
                return false;
            }
        });
        // Downloading the media URL and comparing bytes proves the server stored exactly what was
        // written.
        try (InputStream in = new URL(serverRecording().getMedia()).openStream()) {
            assertArrayEquals(audio, in.readAllBytes());
        }

        // opened again, the detail plays the recording from the server
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(serverRecording().getMedia()), new ShadowMediaPlayer.MediaInfo(4000, 0));
        // The 4000 ms duration registered for that URL is what the player reports, so a seek bar
        // max of 4000 shows playback loaded the server's file.
        FlashNewsActivity again = open();
        again.findViewById(R.id.fabRecording).performClick();
        again.findViewById(R.id.ivPlayRecording).performClick();
        assertEquals(4000, ((SeekBar) again.findViewById(R.id.sbRecording)).getMax());

        // the screen learnt the recording's id; delete removes it from the server
        SignedIn.await(() -> {
            try {
                // Clicked on every round until the server reports no recording, so a press made
                // before the delete can take effect does not fail the test.
                activity.findViewById(R.id.ivDeleteRecording).performClick();
                return serverRecording() == null;
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void aTrialExpiredChildGetsTheBlockerInsteadOfRecording() throws Exception {
        // The stored child is marked trial_expired with AccountDetails parsed from JSON and saved
        // back, so the screen reads the expired status from the database.
        User child = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getUserDao().getUserDetails(session.child.getId());
        child.setAccountDetails((AccountDetails) JsonUtils.objectify("{\"accountStatus\":\"trial_expired\"}", AccountDetails.class));
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getUserDao().updateUser(child);

        FlashNewsActivity activity = open();
        activity.findViewById(R.id.fabRecording).performClick();
        Fragment news = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        SignedIn.await(() -> !news.getChildFragmentManager().getFragments().isEmpty());
        // The blocker is the first child fragment of the news fragment in fragment_container.
        BlockerDialog blocker = (BlockerDialog) news.getChildFragmentManager().getFragments().get(0);
        // Null here shows that no recording reached the server.
        assertNull(serverRecording());

        // the blocker's Purchase opens the plans
        blocker.requireDialog().findViewById(R.id.btnPurchase).performClick();
        Intent plans = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), plans.getComponent().getClassName());
        assertEquals(1106, plans.getIntExtra("arg_code", 0));
    }

    @Test
    public void readMoreOpensTheSourceAndTakeQuizOpensTheNewsQuiz() throws Exception {
        FlashNewsActivity activity = open();
        activity.findViewById(R.id.tvReadMore).performClick();
        // Read More hands the fread's source URL to WebViewActivity under webview_url.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://news.example/rover", web.getStringExtra("webview_url"));

        activity.findViewById(R.id.btnTakeQuiz).performClick();
        // The null check comes first because the question view exists only once the quiz is on
        // screen.
        SignedIn.await(() -> activity.findViewById(R.id.tvQuestionText) != null
                && "Which planet did the rover land on?".contentEquals(((TextView) activity.findViewById(R.id.tvQuestionText)).getText()));
    }

    /** A news detail that can't be fetched shows the fread the home row handed in, and says so. */
    @Test
    public void aDetailThatCannotBeFetchedShowsTheFreadHandedInAndSaysSo() throws Exception {
        // Stopping the server before the screen is built makes the detail fetch fail.
        session.server.stop();
        FlashNewsActivity activity = Robolectric.buildActivity(FlashNewsActivity.class, new Intent(RuntimeEnvironment.getApplication(), FlashNewsActivity.class)
                .putExtra("arg_code", 9007).putExtra("arg2", "n1")
                .putExtra("arg1", "{\"id\":\"n1\",\"name\":\"A rover lands on Mars\",\"source\":\"https://news.example/rover\"}")).setup().get();
        // Exactly one toast reports the failure, after which the heading comes from the name in
        // arg1 and the quiz button still reads Take Quiz.
        SignedIn.await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("A rover lands on Mars", ((TextView) activity.findViewById(R.id.tvFeedHeading)).getText().toString());
        assertEquals("Take Quiz", ((TextView) activity.findViewById(R.id.btnTakeQuiz)).getText().toString());
    }
}
