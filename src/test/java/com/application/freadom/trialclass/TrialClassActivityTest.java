/*
 * Robolectric tests for TrialClassActivity's booking flow: checking the email form, booking a
 * slot, viewing and cancelling the booking, rescheduling it, and refusing a slot someone booked in
 * the meantime. A SignedIn session is created before each test and stopped after it, and its
 * static await does the polling. arg_code chooses the screen: 1501 shows the email form, 1505 the
 * slot picker and 1507 the booking details, as the views each test reads show. A booking made in
 * one activity is seen by the next activity opened in the same test.
 */
package com.application.freadom.trialclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.application.freadom.R;
import com.application.freadom.activities.TrialClassActivity;
import com.application.freadom.controller.network.NetworkController;
import com.application.freadom.fragments.trialclass.BookTrialClassFragment;
import com.application.freadom.fragments.trialclass.TrialClassBookedInfoFragment;
import com.application.freadom.listeners.NetworkResponseListener;
import com.application.freadom.modals.request.BookingTrialClassRequest;
import com.application.freadom.payment.SignedIn;
import com.application.freadom.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class TrialClassActivityTest {
    private SignedIn session;

    @Before
    public void setUp() throws Exception {
        session = new SignedIn();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private TrialClassActivity open(Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrialClassActivity.class).putExtras(extras);
        // Unlike StoryHost.open, nothing idles the looper here; callers wait with SignedIn.await
        // instead.
        return Robolectric.buildActivity(TrialClassActivity.class, intent).setup().get();
    }

    /** Screen 1505 as the fLive intro opens it, once its free slots are listed. */
    private TrialClassActivity bookingScreen() throws Exception {
        Bundle extras = new Bundle();
        extras.putInt("arg_code", 1505);
        extras.putString("arg1", "trial");
        extras.putBoolean("arg2", false);
        TrialClassActivity activity = open(extras);
        Spinner slots = activity.findViewById(R.id.spSlot);
        // A fresh session offers two free slots. The picker counts as ready only once both are
        // listed.
        SignedIn.await(() -> slots.getAdapter() != null && slots.getAdapter().getCount() == 2);
        return activity;
    }

    private static Fragment current(TrialClassActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void bookingASlotShowsTheBookedInfoAndTheDetailsCanCancelIt() throws Exception {
        TrialClassActivity booking = bookingScreen();
        // Confirm books the slot in the spinner's default entry.
        booking.findViewById(R.id.btnConfirm).performClick();
        SignedIn.await(() -> current(booking) instanceof TrialClassBookedInfoFragment && current(booking).getView() != null);
        assertEquals("Meera", ((android.widget.TextView) booking.findViewById(R.id.tvChildName)).getText().toString());

        Bundle extras = new Bundle();
        extras.putInt("arg_code", 1507);
        TrialClassActivity details = open(extras);
        SignedIn.await(() -> "Meera".equals(((android.widget.TextView) details.findViewById(R.id.tvName)).getText().toString()));
        details.findViewById(R.id.btnCancel).performClick();
        // Cancelling finishes the details activity.
        SignedIn.await(details::isFinishing);

        // the slot is free again
        TrialClassActivity again = bookingScreen();
        // After cancelling, the count is back to two, the same as before booking.
        assertEquals(2, ((Spinner) again.findViewById(R.id.spSlot)).getAdapter().getCount());
    }

    /** Reschedule from the booking details books the new slot in place of the old one: the details then show the new time. */
    @Test
    public void reschedulingKeepsOnlyTheNewBooking() throws Exception {
        TrialClassActivity booking = bookingScreen();
        booking.findViewById(R.id.btnConfirm).performClick();
        SignedIn.await(() -> current(booking) instanceof TrialClassBookedInfoFragment);

        Bundle extras = new Bundle();
        extras.putInt("arg_code", 1507);
        TrialClassActivity details = open(extras);
        SignedIn.await(() -> "Meera".equals(((android.widget.TextView) details.findViewById(R.id.tvName)).getText().toString()));
        details.findViewById(R.id.btnReschedule).performClick();
        // Reschedule swaps the slot picker into the details activity itself.
        SignedIn.await(() -> current(details) instanceof BookTrialClassFragment && current(details).getView() != null);
        Spinner slots = details.findViewById(R.id.spSlot);
        // Only one slot is listed now, because the slot already booked is not offered.
        SignedIn.await(() -> slots.getAdapter() != null && slots.getAdapter().getCount() == 1);
        details.findViewById(R.id.btnConfirm).performClick();
        SignedIn.await(() -> current(details) instanceof TrialClassBookedInfoFragment);

        // The same 1507 extras reopen the details after the new booking.
        TrialClassActivity after = open(extras);
        // The expected text is tomorrow at 16:00 UTC: firstFreeSlot with 10:00 replaced by 16:00,
        // passed through the same Utils.parseDateUTCToTime whose output the details screen must
        // match.
        String newTime = Utils.parseDateUTCToTime(firstFreeSlot().replace("10:00", "16:00"));
        SignedIn.await(() -> newTime.equals(((android.widget.TextView) after.findViewById(R.id.tvBookingTime)).getText().toString()));
    }

    @Test
    public void aSlotTakenMeanwhileIsRefused() throws Exception {
        TrialClassActivity booking = bookingScreen();
        // someone books the first free slot while this screen shows it
        BookTrialClassFragment fragment = (BookTrialClassFragment) current(booking);
        // A one-element array lets the anonymous listener set a flag, because captured locals must
        // be effectively final.
        boolean[] done = new boolean[1];
        BookingTrialClassRequest request = new BookingTrialClassRequest();
        request.setSlotStart(firstFreeSlot());
        request.setCustomerName("Kabir");
        // Books the first free slot directly through NetworkController, outside the screen. Both
        // callbacks set the flag, since the test only needs the call to have finished.
        NetworkController.getInstance(booking).createSlotBooking(new NetworkResponseListener<Object>() {
            @Override
            public void onSuccess(String reqCode, Object responseObject) {
                done[0] = true;
            }

            @Override
            public void onError(String reqCode, int errorCode, String responseObject) {
                done[0] = true;
            }
        }, request);
        SignedIn.await(() -> done[0]);

        booking.findViewById(R.id.btnConfirm).performClick();
        // The screen still lists the slot, so Confirm asks for a slot that is now taken and a
        // toast refuses it.
        SignedIn.await(() -> "This slot is no longer free".equals(ShadowToast.getTextOfLatestToast()));
        // The same fragment instance is still on top, so the screen did not move on.
        assertTrue(current(booking) == fragment);
    }

    private String firstFreeSlot() {
        // Tomorrow is computed in UTC rather than the device zone, and "T10:00:00Z" is appended to
        // the yyyy-MM-dd date to make an ISO instant string.
        java.time.LocalDate tomorrow = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(1);
        return tomorrow + "T10:00:00Z";
    }

    @Test
    public void registrationFormChecksItsFieldsThenLeadsToTheSlots() throws Exception {
        Bundle extras = new Bundle();
        extras.putInt("arg_code", 1501);
        extras.putString("arg1", "trial");
        TrialClassActivity activity = open(extras);
        EditText email = activity.findViewById(R.id.etEmailId);

        // An empty field gives email_field_empty, and text without an address's form gives
        // email_field_wrong. Neither leaves the form.
        activity.findViewById(R.id.btnBookMySlot).performClick();
        assertEquals(activity.getString(R.string.email_field_empty), ShadowToast.getTextOfLatestToast());
        email.setText("not-an-address");
        activity.findViewById(R.id.btnBookMySlot).performClick();
        assertEquals(activity.getString(R.string.email_field_wrong), ShadowToast.getTextOfLatestToast());

        email.setText("ravi@example.com");
        activity.findViewById(R.id.btnBookMySlot).performClick();
        // A well-formed address opens the slot picker.
        SignedIn.await(() -> current(activity) instanceof BookTrialClassFragment && current(activity).getView() != null);
        // The picker's own email field carries the address that was entered.
        assertEquals("ravi@example.com", ((EditText) activity.findViewById(R.id.etEmailId)).getText().toString());
    }
}
