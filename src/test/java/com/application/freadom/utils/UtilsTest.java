/*
 * Tests three Utils helpers. showAlertDialog, in both its overloads, routes the positive and
 * negative buttons to an AlertDialogResponseListener. getTime reformats date strings without
 * moving the day to the device's time zone. numberFormatForLongValues shortens large counts with K
 * and M suffixes.
 */
package com.application.freadom.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.application.freadom.R;
import com.application.freadom.listeners.AlertDialogResponseListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void alertButtonsReachTheListener() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The app theme is set before any dialog is built from this activity.
        activity.setTheme(R.style.AppTheme);
        // Clicks are appended in order, so the expected "no yes " proves both which callback ran
        // and the order.
        StringBuilder clicks = new StringBuilder();
        AlertDialogResponseListener listener = new AlertDialogResponseListener() {
            @Override
            public void onYesButtonClicked() {
                clicks.append("yes ");
            }

            @Override
            public void onNoButtonClicked() {
                clicks.append("no ");
            }
        };

        // The overload without the boolean; its negative button must reach onNoButtonClicked.
        Utils.showAlertDialog(activity, "Leave?", null, listener, "Yes", "No");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The overload with the extra false argument; its positive button must reach
        // onYesButtonClicked.
        Utils.showAlertDialog(activity, "Leave?", null, false, listener, "Yes", "No");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs any work the click posted, such as the dismissal checked below.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("no yes ", clicks.toString());
        assertEquals(false, dialog.isShowing());
    }

    @Test
    public void streakDayDoesNotShiftWithTheDeviceZone() {
        // The default zone is JVM-wide, so it is saved here and restored in finally to keep other
        // tests unaffected.
        TimeZone before = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"));
            // 02:00 UTC falls on the previous evening at the zone's winter offset of UTC-8. The
            // expected day is the input's own day, so getTime must read and write in one zone
            // rather than shift to the device's.
            assertEquals("2024-01-05", Utils.getTime("2024-01-05T02:00:00Z", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd"));
            // A plain date becomes day, full month name and year.
            assertEquals("05 January 2024", Utils.getTime("2024-01-05", "yyyy-MM-dd", "dd MMMM yyyy"));
        } finally {
            TimeZone.setDefault(before);
        }
    }

    @Test
    public void largeCountsAreShortened() {
        // Values under 1000 pass through unchanged. 1500 becomes 1.5K as 1500 / 1000, and 2000000
        // becomes 2M with no trailing ".0".
        assertEquals("999", Utils.numberFormatForLongValues("999"));
        assertEquals("1.5K", Utils.numberFormatForLongValues("1500"));
        assertEquals("2M", Utils.numberFormatForLongValues("2000000"));
    }
}
