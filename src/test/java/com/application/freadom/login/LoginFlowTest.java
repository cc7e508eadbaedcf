/*
 * Walks the phone login and sign-up flow of LoginSignUpActivity under Robolectric against the
 * server from ApiServer.startForApp, and holds helpers the other login tests import. await polls a
 * condition by sleeping and idling the main looper, and screen returns the fragment in
 * fragment_container. openLogin builds the activity once the CleverTap feature flags exist, and
 * enterPhone, errorSheet and typeOtp drive the phone and OTP screens. registerParent and
 * signedInChild create accounts through the app's own NetworkController. The tests cover a new
 * parent registering a child, a known number sent to log in, a too-short number, and a wrong OTP
 * followed by call and resend.
 */
package com.application.freadom.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.activities.LoginSignUpActivity;
import com.application.freadom.activities.NewMainActivity;
import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.fragments.miscellaneous.PhoneNumberErrorBottomSheet;
import com.application.freadom.fragments.splashandonboard.ChildRegistrationFragment;
import com.application.freadom.fragments.splashandonboard.OTPFragment;
import com.application.freadom.server.ApiServer;
import com.application.freadom.utils.Prefs;
import com.clevertap.android.sdk.CleverTapAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.application.freadom.controller.network.NetworkController;
import com.application.freadom.listeners.NetworkResponseListener;
import com.application.freadom.modals.request.ParentSignUpRequest;
import com.application.freadom.modals.request.SendOtpRequest;
import com.application.freadom.modals.request.VerifyOtpRequest;
import com.application.freadom.modals.request.ChildSignUpRequest;
import com.application.freadom.modals.response.loginSignUpResponse.ChildSignUpResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.ParentSignUpResponseWrapper;
import com.application.freadom.modals.response.loginSignUpResponse.VerifyOtpResponseWrapper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginFlowTest {
    /**
     * Ten digits, in contrast to the five-digit "98765" the too-short test expects to be refused.
     */
    static final String PHONE = "9876543210";
    ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.startForApp();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls for up to 2000 rounds of a 10 ms sleep, about 20 seconds. Unlike
     * StandInAccounts.await, idle() runs only messages already due and never moves the looper's
     * clock forward.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("not reached", done.getAsBoolean());
    }

    /** The next activity the screen started (the phone-number hint and SMS reader start none of the app's). */
    public static String nextActivity(android.app.Activity activity) throws InterruptedException {
        // A one-element array lets the lambda record the class name it finds.
        String[] started = new String[1];
        await(() -> {
            // Started intents with no component are drained and skipped, so only an explicit
            // activity counts; draining stops at the first one found.
            for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null && started[0] == null; i = shadowOf(activity).getNextStartedActivity()) {
                if (i.getComponent() != null) started[0] = i.getComponent().getClassName();
            }
            return started[0] != null;
        });
        return started[0];
    }

    public static Fragment screen(LoginSignUpActivity activity) {
        // Null while the container holds no fragment, so callers check instanceof before using the
        // result.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** LoginSignUpActivity as the walkthrough's "Get started" opens it. */
    public static LoginSignUpActivity openLogin(Intent extras) throws InterruptedException {
        // the analytics SDK makes its feature flags (read on every tap) in the background, as at the app's start
        await(() -> CleverTapAPI.getDefaultInstance(RuntimeEnvironment.getApplication()).featureFlag() != null);
        // The caller's extras are copied onto an explicit intent, so callers pass little more than
        // arg_code.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginSignUpActivity.class).putExtras(extras);
        LoginSignUpActivity activity = Robolectric.buildActivity(LoginSignUpActivity.class, intent).setup().get();
        // Runs work posted during setup, so the first screen is in place when this returns.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Types the number, continues, and waits for the OTP screen. */
    static void enterPhone(LoginSignUpActivity activity, String phone) throws InterruptedException {
        ((TextView) activity.findViewById(R.id.etPhoneNumber)).setText(phone);
        activity.findViewById(R.id.btnContinue).performClick();
        // The wait covers the OTP fragment's view, not just the fragment, so typeOtp can find
        // otpView.
        await(() -> screen(activity) instanceof OTPFragment && screen(activity).getView() != null);
    }

    /** Types the number, continues, and waits for the sheet telling what is wrong with it. */
    public static DialogFragment errorSheet(LoginSignUpActivity activity, String phone) throws InterruptedException {
        ((TextView) activity.findViewById(R.id.etPhoneNumber)).setText(phone);
        activity.findViewById(R.id.btnContinue).performClick();
        // Only the activity's top-level fragments are scanned; if several sheets match, the last
        // one wins.
        DialogFragment[] sheet = new DialogFragment[1];
        await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof PhoneNumberErrorBottomSheet) sheet[0] = (DialogFragment) f;
            }
            return sheet[0] != null;
        });
        return sheet[0];
    }

    public static void typeOtp(LoginSignUpActivity activity, String otp) {
        ((TextView) screen(activity).requireView().findViewById(R.id.otpView)).setText(otp);
        // Entering the code is expected to start its check, so pending main-thread work is run at
        // once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The OTP screen holds the grades that it hands on to the child's registration. */
    private void awaitGrades(LoginSignUpActivity activity) throws Exception {
        // gradeList is read by reflection; renaming that field in OTPFragment makes this throw
        // NoSuchFieldException.
        Field grades = OTPFragment.class.getDeclaredField("gradeList");
        grades.setAccessible(true);
        await(() -> {
            try {
                return screen(activity) instanceof OTPFragment && grades.get(screen(activity)) != null
                        && !((List<?>) grades.get(screen(activity))).isEmpty();
            } catch (IllegalAccessException e) {
                // BooleanSupplier cannot throw a checked exception, so it is rethrown unchecked.
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void newParentRegistersTheChildAndGoesHome() throws Exception {
        LoginSignUpActivity activity = openLogin(new Intent().putExtra("arg_code", 3004));
        enterPhone(activity, PHONE);
        // The OTP is typed only after the grades arrive, so the registration screen receives a
        // filled list.
        awaitGrades(activity);
        typeOtp(activity, server.issuedOtp(PHONE));
        await(() -> screen(activity) instanceof ChildRegistrationFragment && screen(activity).getView() != null);

        View registration = screen(activity).requireView();
        ((TextView) registration.findViewById(R.id.etName)).setText("Asha");
        registration.findViewById(R.id.tvGradeSelect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The grade sheet is taken as the registration screen's first child fragment; the cast
        // fails if another child fragment comes first.
        DialogFragment sheet = (DialogFragment) screen(activity).getChildFragmentManager().getFragments().get(0);
        RecyclerView grades = sheet.requireDialog().findViewById(R.id.rvGrade);
        // The second grade row is expected to be Grade 2 with id g2, which the database check
        // below confirms.
        grades.getChildAt(1).findViewById(R.id.tvGrade).performClick();
        sheet.requireDialog().findViewById(R.id.btnDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Grade 2", ((TextView) registration.findViewById(R.id.tvGradeSelect)).getText().toString());

        registration.findViewById(R.id.btnStartLearning).performClick();
        assertEquals(NewMainActivity.class.getName(), nextActivity(activity));
        // The saved child is looked up by the selectedChildId the app wrote to Prefs.
        User child = AppDatabase.getInstance(activity).getUserDao().getUserDetails(Prefs.getPrefsString("selectedChildId"));
        assertEquals("Asha", child.getName());
        assertEquals("g2", child.getGrade().getGradeId());
        // No pending child row may remain once sign-up has completed.
        assertNull(AppDatabase.getInstance(activity).getUserDao().getPendingChild("child", true));
        assertTrue(Prefs.getPrefsBoolean("isUserLoggedIn"));
    }

    /** A parent account for phone, made the way the app makes one: OTP, verification, sign-up. */
    static User registerParent(ApiServer server, String phone) throws InterruptedException {
        // Holds either the response object or an error message; a message makes the later casts
        // throw ClassCastException and fail the test.
        Object[] answer = new Object[1];
        NetworkResponseListener<Object> listener = new NetworkResponseListener<Object>() {
            @Override
            public void onSuccess(String reqCode, Object responseObject) {
                answer[0] = responseObject;
            }

            @Override
            public void onError(String reqCode, int errorCode, String message) {
                answer[0] = message;
            }
        };
        NetworkController network = NetworkController.getInstance(RuntimeEnvironment.getApplication());
        SendOtpRequest send = new SendOtpRequest();
        send.setContactNumber(phone);
        network.requestSendOtp(send, listener);
        await(() -> answer[0] != null);
        // The slot is cleared before the next request so the following await sees only that
        // request's answer.
        answer[0] = null;
        VerifyOtpRequest verify = new VerifyOtpRequest();
        verify.setMobile(phone);
        // The OTP comes from the server's record rather than being typed.
        verify.setKey(server.issuedOtp(phone));
        network.requestVerifyOtp(verify, listener);
        await(() -> answer[0] != null);
        ParentSignUpRequest signUp = new ParentSignUpRequest();
        signUp.setContact_no(phone);
        signUp.setName("Ravi");
        // Sign-up needs the signupToken from the verification reply, read before the slot is
        // cleared.
        signUp.setSignupToken(((VerifyOtpResponseWrapper) answer[0]).getResult().getSignupToken());
        answer[0] = null;
        network.requestSignUpObservable(signUp, listener);
        await(() -> answer[0] != null);
        // Returns the parent User with its auth token and id, which AddChildTest stores in Prefs.
        return ((ParentSignUpResponseWrapper) answer[0]).getResult();
    }

    /** A signed-in parent (auth token saved) with one child, Asha, on the server; her id. */
    public static String signedInChild(ApiServer server) throws InterruptedException {
        // The parent's token is stored first, and the child request then goes through the app's
        // network layer as that parent.
        Prefs.setPrefs("auth_token", registerParent(server, PHONE).getAuthToken());
        ChildSignUpRequest child = new ChildSignUpRequest();
        child.setName("Asha");
        child.setGradeId("g2");
        Object[] answer = new Object[1];
        NetworkController.getInstance(RuntimeEnvironment.getApplication()).requestChildSignUp(child, new NetworkResponseListener<Object>() {
            @Override
            public void onSuccess(String reqCode, Object responseObject) {
                answer[0] = responseObject;
            }

            @Override
            public void onError(String reqCode, int errorCode, String message) {
                answer[0] = message;
            }
        });
        await(() -> answer[0] != null);
        // Only Asha's server id is returned; an error message in the slot makes the cast fail.
        return ((ChildSignUpResponseWrapper) answer[0]).getResult().getId();
    }

    @Test
    public void existingParentIsToldToLogInThenGoesHomeAndIsSaved() throws Exception {
        // The parent exists before the screen opens, so the number is reported as already
        // registered.
        registerParent(server, PHONE);
        LoginSignUpActivity activity = openLogin(new Intent().putExtra("arg_code", 3004));
        DialogFragment sheet = errorSheet(activity, PHONE);
        assertEquals("Yay! This number is already registered",
                ((TextView) sheet.requireDialog().findViewById(R.id.tv_error_message)).getText().toString());
        // The positive button moves on to the OTP screen for login, marked by the boolean arg1
        // asserted below.
        sheet.requireDialog().findViewById(R.id.btn_positive).performClick();
        await(() -> screen(activity) instanceof OTPFragment && screen(activity).getView() != null);
        assertTrue(screen(activity).requireArguments().getBoolean("arg1"));
        awaitGrades(activity);
        typeOtp(activity, server.issuedOtp(PHONE));

        // For a parent who already exists, the right OTP leads straight to home with no child
        // registration step.
        assertEquals(NewMainActivity.class.getName(), nextActivity(activity));
        User parent = AppDatabase.getInstance(activity).getUserDao().getUserDetails(Prefs.getPrefsString("userId"));
        assertEquals("Ravi", parent.getName());
        assertEquals(PHONE, parent.getContactNo());
        assertTrue(Prefs.getPrefsBoolean("isUserLoggedIn"));
    }

    @Test
    public void tooShortNumberShowsTheErrorAndSendsNothing() throws Exception {
        LoginSignUpActivity activity = openLogin(new Intent().putExtra("arg_code", 3004));
        ((TextView) activity.findViewById(R.id.etPhoneNumber)).setText("98765");
        activity.findViewById(R.id.btnContinue).performClick();
        // The click's work is run before checking that a five-digit number shows the inline error.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_invalid).getVisibility());
        // A null issuedOtp shows that no OTP request for this number reached the server.
        assertNull(server.issuedOtp("98765"));
    }

    @Test
    public void wrongOtpShowsTheErrorAndCallAndResendAskAgain() throws Exception {
        LoginSignUpActivity activity = openLogin(new Intent().putExtra("arg_code", 3004));
        enterPhone(activity, PHONE);
        String issued = server.issuedOtp(PHONE);
        // Adding one and wrapping modulo 10000, formatted to four digits, always gives a different
        // code: 9999 becomes 0000 and 0420 becomes 0421.
        typeOtp(activity, String.format("%04d", (Integer.parseInt(issued) + 1) % 10000));
        TextView error = screen(activity).requireView().findViewById(R.id.tvInvalid);
        await(() -> "INCORRECT OTP".equals(error.getText().toString()));
        assertEquals(View.VISIBLE, error.getVisibility());

        View resend = screen(activity).requireView().findViewById(R.id.btnResendOtp);
        // Both ways to ask again are tried in turn, a call and then a resend; each must leave
        // resend disabled once answered.
        for (int id : new int[]{R.id.btnReceiveCall, R.id.btnResendOtp}) {
            // After 46 seconds of simulated time the resend button is expected to be enabled
            // again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46));
            assertTrue(resend.isEnabled());
            screen(activity).requireView().findViewById(id).performClick();
            // the wait to ask again restarts once the server has answered
            await(() -> !resend.isEnabled());
        }
        awaitGrades(activity);
        // issuedOtp is read again after the call and resend, and that code must lead on to child
        // registration.
        typeOtp(activity, server.issuedOtp(PHONE));
        await(() -> screen(activity) instanceof ChildRegistrationFragment);
    }
}
