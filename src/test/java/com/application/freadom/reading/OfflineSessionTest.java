/*
 * Drives ReadingActivity, where a child logs the pages read and the time spent on book b1, and
 * checks what reaches the ApiServer. open builds the activity and waits until the fragment's
 * private bookDetail field is filled, because the page-count check needs the book. enter types the
 * pages, optionally sets a duration through the time picker, and taps add. One test saves a
 * session and then edits it through the same screen. The other test checks that invalid inputs are
 * refused with a toast and that nothing is sent.
 */
package com.application.freadom.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.application.freadom.R;
import com.application.freadom.activities.ReadingActivity;
import com.application.freadom.login.LoginFlowTest;
import com.application.freadom.server.ApiServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OfflineSessionTest {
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

    /** The tracker's session screen for book b1, as its book screen opens it. */
    private ReadingActivity open(Intent extras) throws Exception {
        // "arg1" carries the book id. The caller's extras, arg_code and for editing arg2, are
        // merged in, so one helper serves both the new and edit modes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadingActivity.class)
                .putExtra("arg1", "b1").putExtras(extras);
        ReadingActivity activity = Robolectric.buildActivity(ReadingActivity.class, intent).setup().get();
        // the book (its page count) has arrived
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Reflection ties this helper to the name "bookDetail". If the fragment's field is
        // renamed, getDeclaredField throws NoSuchFieldException.
        Field book = screen.getClass().getDeclaredField("bookDetail");
        book.setAccessible(true);
        LoginFlowTest.await(() -> {
            try {
                return book.get(screen) != null;
            } catch (IllegalAccessException e) {
                // An access failure is rethrown unchecked because the lambda passed to await
                // cannot throw checked exceptions.
                throw new IllegalStateException(e);
            }
        });
        return activity;
    }

    private static void enter(ReadingActivity activity, String pages, int minutes) {
        ((TextView) activity.findViewById(R.id.et_pages_number)).setText(pages);
        // With minutes 0 the picker is not touched, so the duration field keeps whatever it
        // already holds: nothing on a fresh screen, or the loaded time when editing.
        if (minutes > 0) {
            activity.findViewById(R.id.et_duration).performClick();
            TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            // The hour is 0, so 25 sets a 0:25 duration.
            picker.updateTime(0, minutes);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        activity.findViewById(R.id.btn_add_session).performClick();
        // Idling lets the click's posted work, such as the toast, run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loggedSessionIsSavedAndCanBeChanged() throws Exception {
        ReadingActivity activity = open(new Intent().putExtra("arg_code", 5005));
        enter(activity, "40", 25);
        LoginFlowTest.await(activity::isFinishing);
        List<JsonObject> sessions = server.bookSessions(childId, "b1");
        assertEquals(1, sessions.size());
        assertEquals("40", sessions.get(0).get("pageNo").getAsString());
        // The 25 minutes picked arrive as readingTime "1500", which is 25 × 60, so the time is
        // sent in seconds.
        assertEquals("1500", sessions.get(0).get("readingTime").getAsString());

        // Edit mode passes the saved session's JSON as "arg2". The screen must show the duration
        // back as "25 min", and entering minutes 0 keeps that duration while the pages change to
        // 60.
        ReadingActivity edit = open(new Intent().putExtra("arg_code", "from_session_edit")
                .putExtra("arg2", sessions.get(0).toString()));
        assertEquals("25 min", ((TextView) edit.findViewById(R.id.et_duration)).getText().toString());
        enter(edit, "60", 0);
        LoginFlowTest.await(edit::isFinishing);
        assertEquals("60", server.bookSessions(childId, "b1").get(0).get("pageNo").getAsString());
    }

    @Test
    public void missingOrTooLargePageAndMissingDurationAreRefused() throws Exception {
        ReadingActivity activity = open(new Intent().putExtra("arg_code", 5005));
        // Order matters because all cases share one activity. The second case leaves a 25-minute
        // duration in the field, so the third case, 500 pages with minutes 0, fails only because
        // the page count is too large.
        String[][] cases = {{"40", "0", "error_duration"}, {"", "25", "error_page_number"}, {"500", "0", "error_page_number_exceed"}};
        for (String[] c : cases) {
            enter(activity, c[0], Integer.parseInt(c[1]));
            // Each expected message is looked up by resource name, so the test compares against
            // the app's own strings rather than copied text.
            int message = activity.getResources().getIdentifier(c[2], "string", activity.getPackageName());
            assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
        }
        // None of the refused entries may close the screen or create a session on the server.
        assertFalse(activity.isFinishing());
        assertTrue(server.bookSessions(childId, "b1").isEmpty());
    }
}
