/*
 * Creates a signed-in parent with one child for payment tests. It drives the app's own
 * NetworkController through the steps in order: send OTP, verify it, sign up the parent, then add
 * a child. It then writes the results into the app database and Prefs the way the app reads them
 * after login. Every request answers asynchronously through an Answer listener, so await pumps the
 * main looper before the next step reads that reply. buyPlan depends on the selectedChildId and
 * auth token the constructor stored. stop shuts the server down and clears the URL properties.
 */
package com.application.freadom.payment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.controller.network.NetworkController;
import com.application.freadom.listeners.NetworkResponseListener;
import com.application.freadom.modals.request.ChildSignUpRequest;
import com.application.freadom.modals.request.ParentSignUpRequest;
import com.application.freadom.modals.request.SendOtpRequest;
import com.application.freadom.modals.request.VerifyOtpRequest;
import com.application.freadom.modals.response.loginSignUpResponse.ChildSignUpResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.ParentSignUpResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.VerifyOtpResponseWrapper;
import com.application.freadom.modals.response.payment.SubscriptionRequest;
import com.application.freadom.server.ApiServer;
import com.application.freadom.utils.Prefs;
import com.application.freadom.viewmodels.onboarding.UserViewModel;
import com.clevertap.android.sdk.CleverTapAPI;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;
import java.time.Duration;

/** A parent signed up on the stand-in server with one grade-2 child, stored and selected as the app does after login. */
public class SignedIn {
    /**
     * The running ApiServer; the constructor reads issued OTPs from it, buyPlan completes payments
     * on it, and stop() shuts it down.
     */
    public final ApiServer server;
    /**
     * The child exactly as the add-child reply returned it; its id is the one stored as
     * selectedChildId.
     */
    public final User child;

    /**
     * Captures one reply. Both callbacks set done, so await also ends on an error, but then body
     * stays null and the cast that reads it throws.
     */
    private static class Answer implements NetworkResponseListener<Object> {
        Object body;
        boolean done;

        @Override
        public void onSuccess(String reqCode, Object responseObject) {
            body = responseObject;
            done = true;
        }

        @Override
        public void onError(String reqCode, int errorCode, String responseObject) {
            done = true;
        }
    }

    /**
     * The order is fixed because each step reads the previous reply: verification needs the issued
     * OTP, sign-up needs the verify reply's token, and add-child follows storing the parent's
     * token.
     */
    public SignedIn() throws Exception {
        server = ApiServer.startForApp();
        Context context = RuntimeEnvironment.getApplication();
        // Prefs is initialised before anything below writes to it.
        Prefs.init(context);
        NetworkController network = NetworkController.getInstance(context);
        SendOtpRequest otp = new SendOtpRequest();
        otp.setContactNumber("9123456780");
        otp.setCountryCode(91);
        Answer sent = new Answer();
        network.requestSendOtp(otp, sent);
        await(() -> sent.done);
        VerifyOtpRequest verify = new VerifyOtpRequest();
        verify.setMobile("9123456780");
        // The code is taken from what the server issued for this number, so no message has to be
        // received.
        verify.setKey(server.issuedOtp("9123456780"));
        Answer verified = new Answer();
        network.requestVerifyOtp(verify, verified);
        await(() -> verified.done);
        ParentSignUpRequest signUp = new ParentSignUpRequest();
        signUp.setContact_no("9123456780");
        signUp.setName("Ravi");
        // The signup token from the verify reply ties the sign-up to the number that was just
        // verified.
        signUp.setSignupToken(((VerifyOtpResponseWrapper) verified.body).getResult().getSignupToken());
        Answer parent = new Answer();
        network.requestSignUpObservable(signUp, parent);
        await(() -> parent.done);
        User parentUser = ((ParentSignUpResponseWrapper) parent.body).getResult();
        // The add-child request body names no parent, so the parent's token is put in Prefs before
        // that request is sent.
        Prefs.setPrefs("auth_token", parentUser.getAuthToken());
        ChildSignUpRequest addChild = new ChildSignUpRequest();
        addChild.setName("Meera");
        addChild.setGradeId("g2");
        Answer added = new Answer();
        network.requestChildSignUp(addChild, added);
        await(() -> added.done);
        child = ((ChildSignUpResponseWrapper) added.body).getResult();
        // Parent and child are stored together, as after a login, so screens that read the
        // database find both.
        AppDatabase.getInstance(context).getUserDao().saveUser(parentUser, child);
        Prefs.setPrefs("isUserLoggedIn", true);
        Prefs.setPrefs("userId", parentUser.getId());
        // buyPlan reads this id back to find the child whose access it waits for.
        Prefs.setPrefs("selectedChildId", child.getId());
        // the analytics SDK makes its feature flags (read on every tap) in the background, as at the app's start
        await(() -> CleverTapAPI.getDefaultInstance(context).featureFlag() != null);
    }

    /** The selected child's plan bought: a subscription made as the app makes one, the payment service's report of it, and the child synced from the server. */
    public static void buyPlan(ApiServer server) throws InterruptedException {
        // Assumes a SignedIn was built first, because it relies on the token and selectedChildId
        // already in Prefs.
        Context context = RuntimeEnvironment.getApplication();
        SubscriptionRequest plan = new SubscriptionRequest();
        plan.setPlanId("p1");
        Answer created = new Answer();
        NetworkController.getInstance(context).requestCreateSubscription(plan, created);
        await(() -> created.done);
        // The last id in the server's list is the subscription just created, so completePayment
        // marks that one as paid.
        server.completePayment(server.subscriptionIds().get(server.subscriptionIds().size() - 1));
        // The sync pulls the child from the server into the database asynchronously, so the next
        // line polls until the stored child shows access.
        new UserViewModel(RuntimeEnvironment.getApplication()).syncChildProfile();
        await(() -> AppDatabase.getInstance(context).getUserDao().getUserDetails(Prefs.getPrefsString("selectedChildId")).isContentAccessible());
    }

    /**
     * Clears both URL system properties NetworkController reads, so a later test in the same JVM
     * starts without them.
     */
    public void stop() {
        server.stop();
        System.clearProperty(NetworkController.BASE_URL_SETTING);
        System.clearProperty(NetworkController.EXTERNAL_URL_SETTING);
    }

    /** Lets the main looper run until done holds (network answers arrive on it). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 10 ms of real time and advances the main looper 20 ms. At most 1500
        // rounds gives about 15 s of wall time and 30 s of looper time before the assert fails
        // with "no answer".
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("no answer", done.getAsBoolean());
    }
}
