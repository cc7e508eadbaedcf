/*
 * Exercises NetworkController against a local ApiServer: an OTP is sent and verified, a wrong code
 * is refused, a parent signs up, and a profile call is made with and without a stored auth token.
 * Each request reports into an Answer listener, and await polls until that listener has been
 * called, running the main looper in between so callbacks posted there arrive. signUp chains the
 * OTP steps because signing up needs the token that verification returns. UserRepositoryTest
 * reuses setUp, signUp and await by holding an instance of this class.
 */
package com.application.freadom.controller.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.listeners.NetworkResponseListener;
import com.application.freadom.modals.request.ParentSignUpRequest;
import com.application.freadom.modals.request.SendOtpRequest;
import com.application.freadom.modals.request.VerifyOtpRequest;
import com.application.freadom.modals.response.loginSignUpResponse.ParentSignUpResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.VerifyOtpResponseWrapper;
import com.application.freadom.server.ApiServer;
import com.application.freadom.utils.Prefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class NetworkControllerTest {
    private static final String PHONE = "9876543210";
    /**
     * Package-visible so that UserRepositoryTest can read the issued OTPs.
     */
    ApiServer server;
    private Context context;

    /** What a call answered. */
    static class Answer implements NetworkResponseListener<Object> {
        String reqCode;
        Object body;
        int errorCode;
        String message;

        @Override
        public void onSuccess(String reqCode, Object responseObject) {
            this.reqCode = reqCode;
            body = responseObject;
        }

        @Override
        public void onError(String reqCode, int errorCode, String responseObject) {
            this.reqCode = reqCode;
            this.errorCode = errorCode;
            message = responseObject;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        context = RuntimeEnvironment.getApplication();
        Prefs.init(context);
    }

    @After
    public void tearDown() {
        server.stop();
        // Clears both NetworkController URL settings so that a value set during this test does not
        // carry over into the next.
        System.clearProperty(NetworkController.BASE_URL_SETTING);
        System.clearProperty(NetworkController.EXTERNAL_URL_SETTING);
    }

    /**
     * Up to 500 rounds of a 10 ms sleep followed by running the main looper's pending callbacks,
     * about 5 s in all, then fails with "no answer".
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer", done.getAsBoolean());
    }

    private Answer verify(String otp) throws InterruptedException {
        VerifyOtpRequest request = new VerifyOtpRequest();
        request.setMobile(PHONE);
        request.setKey(otp);
        Answer answer = new Answer();
        NetworkController.getInstance(context).requestVerifyOtp(request, answer);
        await(() -> answer.reqCode != null);
        return answer;
    }

    /** Sends the OTP, checks that a wrong code is refused and returns what the right one answers. */
    private User sendAndVerifyOtp() throws InterruptedException {
        SendOtpRequest request = new SendOtpRequest();
        request.setContactNumber(PHONE);
        request.setCountryCode(91);
        Answer sent = new Answer();
        NetworkController.getInstance(context).requestSendOtp(request, sent);
        await(() -> sent.reqCode != null);
        assertEquals("user/v1/otp/", sent.reqCode);

        String otp = server.issuedOtp(PHONE);
        // Adds one modulo 10000 and pads to four digits, which always differs from a four-digit
        // code: "0420" becomes "0421" and "9999" becomes "0000".
        Answer wrong = verify(String.format("%04d", (Integer.parseInt(otp) + 1) % 10000));
        assertEquals(1002, wrong.errorCode);
        assertEquals("Incorrect OTP", wrong.message);

        Answer right = verify(otp);
        // Success is reported under the request path, the same for sending and for verifying.
        assertEquals("user/v1/otp/", right.reqCode);
        return ((VerifyOtpResponseWrapper) right.body).getResult();
    }

    User signUp() throws InterruptedException {
        User verified = sendAndVerifyOtp();
        ParentSignUpRequest request = new ParentSignUpRequest();
        request.setContact_no(PHONE);
        request.setName("Asha's Parent");
        // The signup token from verification is required here, so signUp always runs the full OTP
        // flow first.
        request.setSignupToken(verified.getSignupToken());
        Answer answer = new Answer();
        NetworkController.getInstance(context).requestSignUpObservable(request, answer);
        await(() -> answer.reqCode != null);
        return ((ParentSignUpResponseWrapper) answer.body).getResult();
    }

    @Test
    public void otpIssuedByTheServerVerifiesAndAWrongOneIsRefused() throws Exception {
        User user = sendAndVerifyOtp();
        // A phone number not seen before gives no existing account, only a token for signing up.
        assertFalse(user.getAccountExists());
        assertNotNull(user.getSignupToken());
    }

    @Test
    public void storedAuthTokenIsSentAfterLogin() throws Exception {
        Answer anonymous = new Answer();
        NetworkController.getInstance(context).requestParentProfileSync(anonymous);
        await(() -> anonymous.reqCode != null);
        // Without a stored token the profile call is refused with 401.
        assertEquals(401, anonymous.errorCode);

        User parent = signUp();
        // Storing the token under "auth_token" is enough for the next profile call to send it.
        Prefs.setPrefs("auth_token", parent.getAuthToken());
        Answer profile = new Answer();
        NetworkController.getInstance(context).requestParentProfileSync(profile);
        await(() -> profile.reqCode != null);
        assertEquals(parent.getId(), ((ParentSignUpResponseWrapper) profile.body).getResult().getId());
    }
}
