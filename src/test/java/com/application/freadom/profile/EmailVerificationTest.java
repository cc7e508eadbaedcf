/*
 * Tests linking a parent's email from the home feed's banner. The test opens the bottom sheet,
 * enters an address, and reads the code the server issued. A wrong code must show the error, and
 * the right code must store the email on the parent. On dismiss, the sheet reports the result to
 * its listener.
 */
package com.application.freadom.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.activities.NewMainActivity;
import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.fragments.mainhomeflow.EmailVerificationInputBottomSheet;
import com.application.freadom.fragments.mainhomeflow.EmailVerificationListener;
import com.application.freadom.home.Family;
import com.application.freadom.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmailVerificationTest {
    private static final String EMAIL = "ravi.parent@example.com";
    private ApiServer server;
    private Account account;
    /**
     * Stays null until the sheet's listener fires, so the test can wait for the callback and then
     * check its value.
     */
    private Boolean verified;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        account = new Account(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void wrongCodeIsRefusedAndTheRightOneLinksTheEmail() throws Exception {
        NewMainActivity activity = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // the home feed's link-email banner (row 4 for a parent without a verified email) opens the sheet
        RecyclerView feed = Family.feed(activity, 13);
        // The row is only bound after scrolling, so the test waits for its view holder before
        // clicking the banner.
        feed.scrollToPosition(4);
        Account.await(() -> feed.findViewHolderForAdapterPosition(4) != null);
        feed.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.llLinkEmailBanner).performClick();
        // Finds the fragment that hosts the feed; the sheet is shown in that fragment's child
        // fragment manager.
        Fragment home = FragmentManager.findFragment(feed);
        Account.await(() -> !home.getChildFragmentManager().getFragments().isEmpty());
        EmailVerificationInputBottomSheet sheet = (EmailVerificationInputBottomSheet) home.getChildFragmentManager().getFragments().get(0);
        sheet.setEmailVerificationListener(isEmailVerified -> verified = isEmailVerified);
        View view = sheet.requireView();
        // Lets queued main-thread work run so the sheet's view is fully set up before typing.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        ((EditText) view.findViewById(R.id.etEmail)).setText(EMAIL);
        view.findViewById(R.id.btnContinue).performClick();
        // Waits until the server has issued a code for this address, which shows the Continue
        // request arrived.
        Account.await(() -> server.issuedOtp(EMAIL) != null);
        String otp = server.issuedOtp(EMAIL);

        EditText otpView = view.findViewById(R.id.otpView);
        // Derives a code that is sure to be wrong: add 1, wrap at 10000, and pad to four digits.
        // For example, 0420 becomes 0421 and 9999 becomes 0000.
        otpView.setText(String.format("%04d", (Integer.parseInt(otp) + 1) % 10000));
        Account.await(() -> view.findViewById(R.id.tvErrorOtp).getVisibility() == View.VISIBLE);

        otpView.setText(otp);
        // Entering the right code must store the address on the parent in the database, and the
        // earlier error must be hidden again.
        Account.await(() -> EMAIL.equals(AppDatabase.getInstance(activity).getUserDao()
                .getUserDetails(account.parent.getId()).getEmail()));
        assertEquals(View.INVISIBLE, view.findViewById(R.id.tvErrorOtp).getVisibility());

        // The result reaches the listener only when the sheet is dismissed, hence the wait for
        // verified.
        sheet.dismiss();
        Account.await(() -> verified != null);
        assertTrue(verified);
    }
}
