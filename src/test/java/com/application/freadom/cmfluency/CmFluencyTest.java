/*
 * Drives the spoken fluency test end to end under Robolectric, against a local ApiServer. In
 * setUp, a parent and a child are created over HTTP, saved to the app database and set in Prefs as
 * the logged-in choice. The helpers open the test from its intro, record for a chosen number of
 * looper-clock seconds, submit the take with the contact form and read reports back, so tests call
 * them in that order. Other tests reach the test from the school section choice and from the More
 * tab, and check which activity or restriction dialog a class leads to. All waiting polls through
 * await, which lets network threads run and advances the main looper.
 */
package com.application.freadom.cmfluency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.activities.ChildProfileActivity;
import com.application.freadom.activities.CmFluencyActivity;
import com.application.freadom.activities.NewMainActivity;
import com.application.freadom.activities.SpeechGameActivity;
import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.dialog.SpeakingOlympiadRestrictionDialog;
import com.application.freadom.fragments.ChildSwitchFragment;
import com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment;
import com.application.freadom.fragments.cmfluency.CmFluencyTestReportFragment;
import com.application.freadom.fragments.cmfluency.CmFluencyUploadTestFragment;
import com.application.freadom.fragments.cmfluency.FluencyIntroFragment;
import com.application.freadom.server.ApiServer;
import com.application.freadom.utils.Constants;
import com.application.freadom.utils.Prefs;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * MediaRecorder is shadowed so that each stopped take leaves a file whose length equals the clock
 * time between start and stop; the report figures asserted below depend on this.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTimedMediaRecorder.class)
public class CmFluencyTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A client of its own, so tests can reach the server directly for setup and checks without
     * going through the app's networking.
     */
    private final OkHttpClient http = new OkHttpClient();
    private ApiServer server;
    /**
     * Set in setUp and read again by lastReport to look up this child's reports.
     */
    private User child;

    @Before
    public void setUp() throws IOException {
        // Started before anything else because every step below talks to it; tearDown stops it.
        server = ApiServer.startForApp();
        // Prefs has to be initialised before the setPrefs calls further down.
        Prefs.init(app);
        String phone = "9876500012";
        call("POST", "user/v1/otp/", "{\"contact_no\":\"" + phone + "\"}", null);
        // The code comes from server.issuedOtp, so no message is needed; verifying it yields the
        // signup token that the signup call requires.
        String token = call("GET", "user/v1/otp/?contact_no=" + phone + "&otp=" + server.issuedOtp(phone), null, null)
                .getAsJsonObject().getAsJsonObject("result").get("signupToken").getAsString();
        User parent = new Gson().fromJson(call("POST", "user/v1/signup/", "{\"contact_no\":\"" + phone
                + "\",\"name\":\"Ravi\",\"signup_token\":\"" + token + "\"}", null).getAsJsonObject().get("result"), User.class);
        // The child is created with the parent's auth token, which is why the parent must be
        // signed up first.
        child = new Gson().fromJson(call("POST", "user/v1/child/", "{\"name\":\"Asha\",\"grade\":\"g2\"}", parent.getAuthToken())
                .getAsJsonObject().get("result"), User.class);
        // The pair is stored locally and selected in Prefs so the activities start with a
        // logged-in parent who has this child chosen.
        AppDatabase.getInstance(app).getUserDao().saveUser(parent, child);
        Prefs.setPrefs(Constants.PrefConstants.AUTH_TOKEN, parent.getAuthToken());
        Prefs.setPrefs("userId", parent.getId());
        Prefs.setPrefs("selectedChildId", child.getId());
        Prefs.setPrefs("isUserLoggedIn", true);
        // Granted up front so the recording and file steps find these permissions already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the parsed JSON body of a direct request; the URL is the freadom.baseUrl system
     * property followed by the path.
     */
    private JsonElement call(String method, String path, String json, String token) throws IOException {
        Request.Builder request = new Request.Builder().url(System.getProperty("freadom.baseUrl") + path);
        // The token is sent as the bare header value with no scheme; null sends the call
        // anonymously.
        if (token != null) request.header("Authorization", token);
        // OkHttp wants no body on GET and a body on POST, so callers pass null json only for GETs.
        request.method(method, json == null ? null : RequestBody.create(MediaType.get("application/json"), json));
        // The body is parsed whatever the status code, so a non-JSON answer throws here rather
        // than returning.
        return JsonParser.parseString(http.newCall(request.build()).execute().body().string());
    }

    /**
     * Polls up to 500 rounds; each round sleeps 10 ms of real time and advances the main looper by
     * 20 ms. That bounds a wait at about 5 s of sleep and 10 s of looper time.
     */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try {
                // The real sleep gives background network threads time to finish.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it; the loop keeps polling.
                Thread.currentThread().interrupt();
            }
            // Runs main-thread work that has come due and moves SystemClock forward, so timers and
            // posted callbacks fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("not reached", done.getAsBoolean());
    }

    private static Fragment shown(CmFluencyActivity activity) {
        // Returns whatever fragment currently fills the activity's main container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Opens the test as the home feed does (arg_code 2500) and starts it from the intro. */
    private CmFluencyActivity openRecording() {
        Intent intent = new Intent(app, CmFluencyActivity.class).putExtra("arg_code", 2500);
        CmFluencyActivity activity = Robolectric.buildActivity(CmFluencyActivity.class, intent).setup().get();
        await(() -> shown(activity) instanceof FluencyIntroFragment);
        activity.findViewById(R.id.btnTakeTest).performClick();
        // Waiting for the passage text shows that it was loaded from the server before any
        // recording starts.
        await(() -> shown(activity) instanceof CmFluencyRecordingFragment
                && ((TextView) activity.findViewById(R.id.tvRecordData)).getText().toString().startsWith("The little cat"));
        return activity;
    }

    /**
     * Records one take of exactly this many seconds.
     */
    private static void record(CmFluencyActivity activity, int seconds) {
        activity.findViewById(R.id.recordingStartButton).performClick();
        // Idling advances the SystemClock that ShadowTimedMediaRecorder measures, so the take's
        // length is this many seconds, not real elapsed time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        activity.findViewById(R.id.recordingPauseButton).performClick();
    }

    /** Share on the intro offers the test's Branch link; with Branch's link service out of reach it is Branch's long link. */
    @Test
    public void shareOffersTheTestsLink() {
        // the INTERNET permission, which a device grants at install (Branch checks it)
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        Intent intent = new Intent(app, CmFluencyActivity.class).putExtra("arg_code", 2500);
        CmFluencyActivity activity = Robolectric.buildActivity(CmFluencyActivity.class, intent).setup().get();
        await(() -> shown(activity) instanceof FluencyIntroFragment);
        activity.findViewById(R.id.flShare).performClick();
        // Polled rather than read once, since the share may start only after work off the main
        // thread.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The started intent wraps the real ACTION_SEND intent in EXTRA_INTENT, as a chooser does.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the speaking_olympiad string, a space, then an https link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(app.getString(R.string.speaking_olympiad) + " https://"));
    }

    /** Sends the recording, then the filled-in form. */
    private void submit(CmFluencyActivity activity) {
        activity.findViewById(R.id.llSubmitButton).performClick();
        // Waits until the phone field has been prefilled, so the form is ready before the email is
        // typed.
        await(() -> shown(activity) instanceof CmFluencyUploadTestFragment
                && ((TextView) activity.findViewById(R.id.etPhoneNumber)).getText().length() > 0);
        ((EditText) activity.findViewById(R.id.etEmailId)).setText("ravi@example.com");
        activity.findViewById(R.id.btnSubmit).performClick();
    }

    private String text(String url) throws IOException {
        return http.newCall(new Request.Builder().url(url).build()).execute().body().string();
    }

    /** The child's last report on the server: its PDF's text. */
    private String lastReport() throws IOException {
        // The reports are listed under "data"; the last entry is taken as the newest.
        JsonElement reports = call("GET", "cmfluency/fluencyreports?freadom_id=" + child.getId(), null, null).getAsJsonObject().get("data");
        // An empty list makes get(-1) throw, so this needs at least one report on the server.
        return text(reports.getAsJsonArray().get(reports.getAsJsonArray().size() - 1).getAsJsonObject().get("report_link").getAsString());
    }

    @Test
    public void readsThePassageAndGetsItsReport() throws IOException {
        CmFluencyActivity activity = openRecording();
        record(activity, 20);
        submit(activity);
        // The report-generated panel is the sign that upload and scoring are done.
        await(() -> activity.findViewById(R.id.clReportGenerated).getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.btnViewReport).performClick();
        // Exactly one row is expected, because this child has made only this one submission.
        await(() -> shown(activity) instanceof CmFluencyTestReportFragment
                && ((RecyclerView) activity.findViewById(R.id.rvTestReports)).getChildCount() == 1);
        assertEquals("The Cat in the Sun", ((TextView) activity.findViewById(R.id.tvPassageName)).getText().toString());
        // the report opens in the PDF viewer: 12 words read in 20 s
        ((RecyclerView) activity.findViewById(R.id.rvTestReports)).getChildAt(0).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        // The viewer is identified by the arg_code value 6005 that the app passes to it.
        assertEquals(6005, viewer.getIntExtra("arg_code", 0));
        // Worked number: 12 words in a 20 s take gives 12 × 60 / 20 = 36 words per minute.
        assertTrue(text(viewer.getStringExtra("media_url")).contains("(Words per minute: 36)"));
        // the passage is marked done for the child
        await(() -> {
            try {
                // BooleanSupplier cannot throw checked exceptions, so the IOException is rethrown
                // unchecked.
                return call("GET", "misc/v1/fluency/", null, Prefs.getAuthToken()).getAsJsonObject()
                        .getAsJsonObject("result").get("is_completed").getAsBoolean();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void reRecordingSendsOnlyTheNewTake() throws IOException {
        CmFluencyActivity activity = openRecording();
        record(activity, 5);
        activity.findViewById(R.id.llReRecordButton).performClick();
        // Re-recording must bring back the start button before a second take can begin.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recordingStartButton).getVisibility());
        record(activity, 30);
        submit(activity);
        await(() -> activity.findViewById(R.id.clReportGenerated).getVisibility() == View.VISIBLE);
        // 30.0 s rather than 35.0 s shows that the first 5 s take was discarded, not joined to the
        // new one.
        assertTrue(lastReport().contains("(Reading time: 30.0 s)"));
    }

    @Test
    public void longReadingIsNotReadyWhenPolled() {
        CmFluencyActivity activity = openRecording();
        // over two minutes: queued by the service, and not done when its process id is asked for
        record(activity, 150);
        submit(activity);
        // The exact toast text is compared, so any change to the app's wording breaks this test.
        await(() -> "Recording is not appropriate, Please record again.".equals(ShadowToast.getTextOfLatestToast()));
        // back at the test's start to record again, as the toast asks
        await(() -> shown(activity) instanceof FluencyIntroFragment);
    }

    @Test
    public void schoolOutOfTheTestOffersTheSpeechGame() throws IOException {
        // the section choice as the grade screen opens it in the speaking-test school-code flow
        String token = Prefs.getAuthToken();
        Bundle args = new Bundle();
        args.putInt("arg_code", 1024);
        args.putString("arg1", new Gson().toJson(child));
        // arg2 is the server's validation result for school code HIL200, passed on as JSON text.
        args.putString("arg2", call("GET", "misc/v1/validate-school-code/?school_code=HIL200", null, token)
                .getAsJsonObject().get("result").toString());
        args.putBoolean("arg3", true);
        // arg4 is the class list for school s2 and grade g2, as JSON text as well.
        args.putString("arg4", call("GET", "school/v1/list-school-classes/?school_id=s2&grade=g2", null, token)
                .getAsJsonObject().get("result").toString());
        args.putString("arg5", "addSchoolCode");
        args.putBoolean("arg6", true);
        ChildProfileActivity activity = Robolectric.buildActivity(ChildProfileActivity.class,
                new Intent(app, ChildProfileActivity.class).putExtras(args)).setup().get();
        // Runs pending main-thread work so that the views exist before they are clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.cvSecton).performClick();
        activity.findViewById(R.id.btnContinue).performClick();
        // The dialog lives in the child fragment manager of the activity's first fragment, under
        // the tag "SchoolClassListFragment".
        await(() -> activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .findFragmentByTag("SchoolClassListFragment") instanceof SpeakingOlympiadRestrictionDialog);

        SpeakingOlympiadRestrictionDialog dialog = (SpeakingOlympiadRestrictionDialog) activity.getSupportFragmentManager()
                .getFragments().get(0).getChildFragmentManager().findFragmentByTag("SchoolClassListFragment");
        dialog.getDialog().findViewById(R.id.btnPlayGame).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpeechGameActivity.class.getName(), next.getComponent().getClassName());
        // The game activity must be started with arg_code 1901.
        assertEquals(1901, next.getIntExtra("arg_code", 0));
    }

    /** The More tab once it shows the child's linked school, after its Recording entry is tapped. */
    private NewMainActivity moreTabRecordingOfAChildIn(String schoolClass) throws IOException {
        // Links the child to the given class with the stored token; the class decides the outcome:
        // c1 opens the test and c4 is restricted.
        call("POST", "school/v1/link-school-code/", "{\"school_class\":\"" + schoolClass + "\"}", Prefs.getAuthToken());
        NewMainActivity home = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.tlMainTabs)).getTabAt(4).select();
        // Waits for both the linked-school label and CleverTap's feature flags, so the Recording
        // option is tapped only once the tab has settled.
        await(() -> home.findViewById(R.id.tvSchoolHeading) != null && CleverTapAPI.getDefaultInstance(home).featureFlag() != null
                && home.getString(R.string.label_school_linked).contentEquals(((TextView) home.findViewById(R.id.tvSchoolHeading)).getText()));
        while (shadowOf(home).getNextStartedActivity() != null) ;
        home.findViewById(R.id.llRecordingOption).performClick();
        // Lets the tap's main-thread work finish before the caller inspects the result.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void moreTabRecordingOpensTheTestForAChildOfAnEligibleSchool() throws IOException {
        NewMainActivity home = moreTabRecordingOfAChildIn("c1");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CmFluencyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2500, next.getIntExtra("arg_code", 0));
    }

    @Test
    public void moreTabRecordingRestrictsAChildOfASchoolOutOfTheTest() throws IOException {
        NewMainActivity home = moreTabRecordingOfAChildIn("c4");
        // findFirst().get() throws if the More tab's fragment is absent, which fails the test.
        Fragment more = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChildSwitchFragment).findFirst().get();
        assertTrue(more.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SpeakingOlympiadRestrictionDialog));
        // Restriction means the dialog is shown and no activity is started.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
