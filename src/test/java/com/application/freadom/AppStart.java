/*
 * Walks one fresh launch through three screens and prints a report for each. The first is the
 * splash after setup, the second the walkthrough after the clip's end is signalled by hand, and
 * the third whatever activity the Get started button starts. Between steps, idle draws frames and
 * advances the main looper so animations and posted work settle. report then names the activity
 * and its fragments, lists its visible texts and saves a PNG. The server runs for the whole walk
 * and is stopped in finally, so a failing step still frees it.
 */
package com.application.freadom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.application.freadom.activities.SplashActivity;
import com.application.freadom.server.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The program's start under Robolectric (not part of the test suite): runs the stand-in API server,
 * launches the launcher activity as a new user would and reports each screen it reaches, with a
 * PNG of it in target/start/. Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Relative, so it resolves against the directory the test runs in.
     */
    private final File out = new File("target/start");
    private int screen;

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.startForApp();
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
            Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
            idle(splash);
            report(splash, "splash");

            VideoView clip = splash.findViewById(R.id.video_view);
            // The clip is not played here; calling the listener the splash registered, with a null
            // player, stands for its end.
            shadowOf(clip).getOnCompletionListener().onCompletion(null);
            idle(splash);
            report(splash, "walkthrough");

            splash.findViewById(R.id.btnContinue).performClick();
            // The click only records its intent, so the next activity is built from that intent by
            // hand, extras included.
            Intent next = shadowOf(splash).getNextStartedActivity();
            Class<? extends Activity> nextClass =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity login = Robolectric.buildActivity(nextClass, next).setup().get();
            idle(login);
            report(login, "get-started");
        } finally {
            server.stop();
        }
    }

    /** Three seconds of the screen's frames: Robolectric draws none by itself, and MotionLayout moves on each. */
    private static void idle(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Before layout the root can be 0 by 0, and createBitmap rejects a zero size, hence the
        // floor of 1.
        Bitmap frame = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        // 60 frames of 50 ms each come to 3000 ms of looper time.
        for (int i = 0; i < 60; i++) {
            root.draw(new Canvas(frame));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private void report(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Pre-increment makes the first report screen 1, so the splash picture becomes
        // 01-splash.png through the %02d below.
        StringBuilder line = new StringBuilder("SCREEN ").append(++screen).append(' ').append(name)
                .append(": ").append(activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                line.append(" > ").append(fragment.getClass().getSimpleName());
            }
        }
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        line.append("\n  texts: ").append(texts);
        out.mkdirs();
        File png = new File(out, String.format("%02d-%s.png", screen, name));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        line.append("\n  picture: ").append(png.getPath());
        System.out.println(line);
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown also checks ancestors, so a hidden or fully transparent view drops its whole
        // subtree.
        if (!view.isShown() || view.getAlpha() == 0f) {
            return;
        }
        // Buttons are TextViews too, so their labels are listed; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
