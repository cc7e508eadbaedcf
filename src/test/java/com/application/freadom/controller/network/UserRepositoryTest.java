/*
 * Checks that UserRepository sends an email verification OTP for a signed-in parent. The server
 * and the signup flow come from a NetworkControllerTest instance whose setUp and tearDown are
 * called by hand, since JUnit runs lifecycle methods only on the class under test. The
 * repository's observable is awaited with the same polling helper, and the server is then asked
 * which code it issued for the email address.
 */
package com.application.freadom.controller.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.application.freadom.modals.response.emailVerification.EmailSendOTPResponse;
import com.application.freadom.modals.response.emailVerification.EmailVerificationRequest;
import com.application.freadom.repository.UserRepository;
import com.application.freadom.utils.Prefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class UserRepositoryTest {
    private static final String EMAIL = "asha.parent@example.com";
    private final NetworkControllerTest network = new NetworkControllerTest();

    @Before
    public void setUp() throws Exception {
        network.setUp();
    }

    @After
    public void tearDown() {
        network.tearDown();
    }

    @Test
    public void emailOtpIsSentForTheSignedInParent() throws Exception {
        // The repository call needs a signed-in parent, so the new parent's token is stored first.
        Prefs.setPrefs("auth_token", network.signUp().getAuthToken());
        EmailVerificationRequest request = new EmailVerificationRequest();
        request.setEmail(EMAIL);

        TestObserver<EmailSendOTPResponse> sent =
                new UserRepository(RuntimeEnvironment.getApplication()).sendOtpForEmailVerification(request).test();
        // Stops waiting on either a value or an error, so a failure shows up in assertNoErrors
        // instead of as a timeout.
        NetworkControllerTest.await(() -> sent.valueCount() + sent.errorCount() > 0);

        sent.assertNoErrors();
        assertTrue(sent.values().get(0).isEmailSent());
        // The server issued a 4-character code for this email address.
        assertEquals(4, network.server.issuedOtp(EMAIL).length());
    }
}
