/*
 * Drives the phone login flow under Robolectric against a local ApiServer that is started before
 * and stopped after each test. The one test first registers a parent and opens the login screen.
 * It accepts the sheet shown for that already registered number, then backs out of the OTP screen
 * to change the number. It then checks that an unregistered number gets the not-registered sheet,
 * whose positive button leads on to grade selection.
 */
package com.application.freadom.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.application.freadom.R;
import com.application.freadom.activities.LoginSignUpActivity;
import com.application.freadom.activities.SelectGradeFragment;
import com.application.freadom.fragments.splashandonboard.LoginFragment;
import com.application.freadom.fragments.splashandonboard.OTPFragment;
import com.application.freadom.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The OTP request's answer 40002 (not registered), which the server gives in the login flow: after the
 * "already registered" sheet's LOGIN the user edits the number to one that has no account.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneRegistrationAnswerTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = ApiServer.startForApp();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void notRegisteredNumberInTheLoginFlowOffersSignUp() throws Exception {
        // Registering the default phone first makes the first error sheet the helper returns the
        // one for an already registered number.
        LoginFlowTest.registerParent(server, LoginFlowTest.PHONE);
        LoginSignUpActivity activity = LoginFlowTest.openLogin(new Intent().putExtra("arg_code", 3004));
        LoginFlowTest.errorSheet(activity, LoginFlowTest.PHONE).requireDialog().findViewById(R.id.btn_positive).performClick();
        // Each screen change is awaited until the fragment has the expected type and also has a
        // view, because the clicks that follow look buttons up in that view.
        LoginFlowTest.await(() -> LoginFlowTest.screen(activity) instanceof OTPFragment && LoginFlowTest.screen(activity).getView() != null);
        // customTextView2 on the OTP screen is the way back to number entry, which the next wait
        // confirms by expecting LoginFragment.
        activity.findViewById(R.id.customTextView2).performClick();
        LoginFlowTest.await(() -> LoginFlowTest.screen(activity) instanceof LoginFragment && LoginFlowTest.screen(activity).getView() != null);

        DialogFragment sheet = LoginFlowTest.errorSheet(activity, "9876500099");
        TextView message = sheet.requireDialog().findViewById(R.id.tv_error_message);
        assertEquals("Uh oh! This phone number is not registered with us", message.getText().toString());
        sheet.requireDialog().findViewById(R.id.btn_positive).performClick();
        // The positive click's fragment change runs on the main looper, so the looper is idled
        // before the current screen is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LoginFlowTest.screen(activity) instanceof SelectGradeFragment);
    }
}
