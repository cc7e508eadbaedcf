/*
 * Drives a child account through the app's own NetworkController against the test's ApiServer, and
 * leaves the app in the logged-in state the screens expect. Each request goes through call, which
 * hands a listener to the controller and blocks in await until onSuccess or onError fills a
 * one-slot answer array. While it waits, it pumps the main looper so callbacks posted there can
 * run. loggedInChild runs fixed steps in order: send an OTP, verify it with the key the server
 * issued, sign the parent up with the verification's signup token, store the parent's auth token,
 * add the child, then save the child and mark it selected and logged in.
 */
package com.application.freadom.activitiesandthemes;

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
import com.application.freadom.server.ApiServer;
import com.application.freadom.utils.Constants;
import com.application.freadom.utils.Prefs;

import java.util.function.BooleanSupplier;
import java.time.Duration;

/** A parent signed up on the stand-in server with a grade-2 child selected, as the app keeps them after login. */
final class Account {
    private Account() {
    }

    /**
     * Polls at most 2000 times. Each round sleeps 10 ms of real time and advances the paused main
     * looper by 20 ms, so that both background work and posted main-thread callbacks can finish.
     * If done never holds, the final assertion fails with "not reached" after about 20 seconds of
     * sleep.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("not reached", done.getAsBoolean());
    }

    private static Object call(java.util.function.Function<NetworkResponseListener<Object>, Object> request) throws InterruptedException {
        // A one-element array is used because the anonymous listener can write to its slot but
        // cannot reassign a local variable.
        Object[] answer = new Object[1];
        request.apply(new NetworkResponseListener<Object>() {
            @Override
            public void onSuccess(String reqCode, Object responseObject) {
                answer[0] = responseObject;
            }

            @Override
            public void onError(String reqCode, int errorCode, String responseObject) {
                // An error reply is turned into an AssertionError carrying the response text, so
                // it also ends the wait below.
                answer[0] = new AssertionError(responseObject);
            }
        });
        await(() -> answer[0] != null);
        // The AssertionError is rethrown in the test thread, so a server error fails the test at
        // the step that made the request. A success with a null object never ends the wait, so
        // await fails instead.
        if (answer[0] instanceof AssertionError) throw (AssertionError) answer[0];
        return answer[0];
    }

    static User loggedInChild(ApiServer server, Context context) throws InterruptedException {
        // Prefs is initialised first because later steps write the auth token and the selection
        // flags into it.
        Prefs.init(context);
        NetworkController network = NetworkController.getInstance(context);
        SendOtpRequest otp = new SendOtpRequest();
        otp.setContactNumber("9876501234");
        otp.setCountryCode(91);
        call(l -> network.requestSendOtp(otp, l));
        VerifyOtpRequest verify = new VerifyOtpRequest();
        verify.setMobile("9876501234");
        // The key is read back from the server for the same number the OTP was sent to, so the two
        // numbers must match.
        verify.setKey(server.issuedOtp("9876501234"));
        User verified = ((VerifyOtpResponseWrapper) call(l -> network.requestVerifyOtp(verify, l))).getResult();
        ParentSignUpRequest signUp = new ParentSignUpRequest();
        signUp.setContact_no("9876501234");
        signUp.setName("Asha's Parent");
        signUp.setSignupToken(verified.getSignupToken());
        User parent = ((ParentSignUpResponseWrapper) call(l -> network.requestSignUpObservable(signUp, l))).getResult();
        // The token is stored before the child is added, so the child request is made after the
        // new parent's token is in Prefs.
        Prefs.setPrefs(Constants.PrefConstants.AUTH_TOKEN, parent.getAuthToken());
        ChildSignUpRequest addChild = new ChildSignUpRequest();
        addChild.setName("Asha");
        // Grade id g2 is the grade that the other tests ask the server about.
        addChild.setGradeId("g2");
        User child = ((ChildSignUpResponseWrapper) call(l -> network.requestChildSignUp(addChild, l))).getResult();
        // The child is written to the local database and its id selected in Prefs; the other tests
        // read the child back from there by that id.
        AppDatabase.getInstance(context).getUserDao().saveUser(child);
        Prefs.setPrefs("selectedChildId", child.getId());
        Prefs.setPrefs("isUserLoggedIn", true);
        return child;
    }
}
