/*
 * Plays the speech game in SpeechGameActivity against a local ApiServer, with sounds lasting 200
 * ms and a microphone that hears a short tone per recording. runUntil is the shared clock: it lets
 * real background threads run and advances the main looper until a screen condition holds. shown
 * reports the fragment currently showing, and the quiz tests reuse it too. The tests walk intro,
 * audio check, difficulty and every word to the final score, and also cover a denied microphone
 * permission and a server that disappears before the upload.
 */
package com.application.freadom.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioRecord;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.application.freadom.R;
import com.application.freadom.activities.SpeechGameActivity;
import com.application.freadom.fragments.speechgame.AudioCheckFragment;
import com.application.freadom.fragments.speechgame.ChooseGameDifficultyFragment;
import com.application.freadom.fragments.speechgame.CongratulationsFragment;
import com.application.freadom.fragments.speechgame.SpeechGameFragment;
import com.application.freadom.fragments.speechgame.SpeechGameIntroFragment;
import com.application.freadom.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SpeechGameTest {
    /**
     * Started before each test and stopped after it. failedUploadScoresNothing also stops it
     * mid-test so the upload fails.
     */
    private ApiServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        // every prompt and cue plays for 200 ms
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // the microphone hears each word said for 0.3 s (one syllable), then quiet
        Map<AudioRecord, Voice> voices = new ConcurrentHashMap<>();
        // computeIfAbsent gives each AudioRecord its own Voice, so every new recording (the audio
        // check, then each word) starts a fresh 0.3 s tone instead of reading an exhausted one.
        ShadowAudioRecord.setSourceProvider(record -> voices.computeIfAbsent(record, r -> new Voice(0.3)));
        // Storage permissions are granted for every test, while RECORD_AUDIO is granted only by
        // the tests that need it, so the denied test runs without it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A 440 Hz tone of the given length, 16-bit at 16 kHz, then nothing more. */
    static class Voice implements ShadowAudioRecord.AudioRecordSource {
        /**
         * Samples still to deliver, at 16000 per second of tone; for example, 0.3 s gives 4800.
         */
        private int left;
        /**
         * Running sample index, kept across reads so the sine wave continues without a jump
         * between buffers.
         */
        private int sample;

        Voice(double seconds) {
            left = (int) (16000 * seconds);
        }

        @Override
        public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
            // Each sample takes two bytes, so a buffer of size bytes holds size/2 samples, capped
            // by what remains. A 3200-byte read of a fresh 0.3 s voice gives 1600 samples and
            // leaves 3200.
            int n = Math.min(left, size / 2);
            for (int i = 0; i < n; i++, sample++) {
                // Amplitude 8000 within the signed 16-bit range; the phase advances 440 cycles per
                // 16000 samples.
                short v = (short) (8000 * Math.sin(2 * Math.PI * 440 * sample / 16000));
                // Low byte first, then the high byte, which gives little-endian 16-bit PCM.
                data[offset + 2 * i] = (byte) v;
                data[offset + 2 * i + 1] = (byte) (v >> 8);
            }
            left -= n;
            // Once the tone is used up, every read returns 0 bytes after a 5 ms pause, so a
            // reading loop sees silence without spinning at full speed.
            if (n == 0) sleep(5);
            return 2 * n;
        }
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the calling thread can still see it.
            Thread.currentThread().interrupt();
        }
    }

    /** Lets time pass (network answers arrive, sounds end, timers run) until done holds. */
    static void runUntil(BooleanSupplier done) {
        // Each of up to 600 rounds sleeps 10 ms of real time for background threads, then advances
        // the main looper 100 ms. That gives the condition about 60 s of simulated time in all.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Checked once more after the loop, so the test fails if the round limit ran out.
        assertTrue("screen did not get there", done.getAsBoolean());
    }

    static Fragment shown(SpeechGameActivity activity) {
        // The fragment in the activity's container, which is the screen showing now; null until
        // one has been added.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private SpeechGameActivity open(int code) {
        // Each test passes its own arg_code and no quiz data, unlike the quiz test.
        Intent intent = new Intent(app, SpeechGameActivity.class).putExtra("arg_code", code);
        return Robolectric.buildActivity(SpeechGameActivity.class, intent).setup().get();
    }

    @Test
    public void playsFromIntroThroughAudioCheckAndEveryWordToTheAverage() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SpeechGameActivity activity = open(1901);
        runUntil(() -> shown(activity) instanceof SpeechGameIntroFragment && activity.findViewById(R.id.btnAudioCheck).isEnabled());
        activity.findViewById(R.id.btnAudioCheck).performClick();
        // Waiting for the record button to be enabled keeps the clicks from landing before the
        // screen is ready.
        runUntil(() -> shown(activity) instanceof AudioCheckFragment && activity.findViewById(R.id.ivRecord).isEnabled());

        // record a test clip, stop, and the button offers to listen to it
        activity.findViewById(R.id.ivRecord).performClick();
        // The second click stops the clip the first one started.
        activity.findViewById(R.id.ivRecord).performClick();
        assertEquals("Listen", ((TextView) activity.findViewById(R.id.tvRecord)).getText().toString());

        activity.findViewById(R.id.btnPlayGame).performClick();
        runUntil(() -> shown(activity) instanceof ChooseGameDifficultyFragment);
        activity.findViewById(R.id.btnEasy).performClick();
        runUntil(() -> shown(activity) instanceof SpeechGameFragment);

        // four words, each said right once and scored by the server from the upload
        runUntil(() -> shown(activity) instanceof CongratulationsFragment
                && ((TextView) activity.findViewById(R.id.tvOverallAccuracyCount)).getText().length() > 0);
        assertEquals("10/10", ((TextView) activity.findViewById(R.id.tvOverallAccuracyCount)).getText().toString());
    }

    @Test
    public void deniedMicrophoneKeepsThePlayerOffTheGame() {
        SpeechGameActivity activity = open(1902);
        runUntil(() -> activity.findViewById(R.id.btnPlayGame).isEnabled());
        activity.findViewById(R.id.btnPlayGame).performClick();
        // Play without RECORD_AUDIO must ask for it. The denial is then delivered by hand with
        // request code 1.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Please grant the permission for recording.", ShadowToast.getTextOfLatestToast());
        // A denial must both show the toast and finish the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedUploadScoresNothing() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SpeechGameActivity activity = open(1903);
        // Clicked straight after open, so this arg_code starts on a screen that already has the
        // easy button.
        activity.findViewById(R.id.btnEasy).performClick();
        // the first word is shown and the recording runs; the server goes away before the upload
        runUntil(() -> shown(activity) instanceof SpeechGameFragment
                && "2".contentEquals(((TextView) activity.findViewById(R.id.tvTimerCounts)).getText()));
        server.stop();
        // The countdown reaching 0 means the recording has ended while the server is down.
        runUntil(() -> "0".contentEquals(((TextView) activity.findViewById(R.id.tvTimerCounts)).getText()));
        // Gives 50 more rounds, 5 s of simulated time, for any late result, before checking that
        // nothing was scored and the screen did not move on.
        for (int i = 0; i < 50; i++) {
            sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(shown(activity) instanceof SpeechGameFragment);
        assertEquals(0, ((android.widget.SeekBar) activity.findViewById(R.id.sbAccuracyBar)).getProgress());
    }
}
