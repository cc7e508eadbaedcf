package com.application.freadom.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.application.freadom.R;
import com.application.freadom.activities.LoginSignUpActivity;
import com.application.freadom.activities.SelectGradeFragment;
import com.application.freadom.controller.network.NetworkController;
import com.application.freadom.fragments.miscellaneous.PhoneNumberErrorBottomSheet;
import com.application.freadom.fragments.splashandonboard.OTPFragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The OTP request's answers 40001 (already registered) and 40002 (not registered), which the
 * stand-in server has no way to tell apart (the request is the same for login and sign-up): a
 * server made for the test answers the first OTP request with the code and every other request with success.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneRegistrationAnswerTest {
    private HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();
    private int firstAnswer;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            boolean otp = exchange.getRequestURI().getPath().equals("/user/v1/otp/");
            boolean refuse = otp && requests.getAndIncrement() == 0;
            byte[] body = (refuse ? "{\"success\":false,\"message\":\"\",\"error_code\":" + firstAnswer + "}"
                    : "{\"success\":true,\"result\":null}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(refuse ? 400 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty(NetworkController.BASE_URL_SETTING, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private DialogFragment sendOtp(LoginSignUpActivity activity) throws InterruptedException {
        ((TextView) activity.findViewById(R.id.etPhoneNumber)).setText(LoginFlowTest.PHONE);
        activity.findViewById(R.id.btnContinue).performClick();
        DialogFragment[] sheet = new DialogFragment[1];
        LoginFlowTest.await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof PhoneNumberErrorBottomSheet) sheet[0] = (DialogFragment) f;
            }
            return sheet[0] != null;
        });
        return sheet[0];
    }

    @Test
    public void notRegisteredNumberOffersSignUp() throws Exception {
        firstAnswer = 40002;
        LoginSignUpActivity activity = LoginFlowTest.openLogin(new Intent().putExtra("arg_code", 3004));
        DialogFragment sheet = sendOtp(activity);
        TextView message = sheet.requireDialog().findViewById(R.id.tv_error_message);
        assertEquals("Uh oh! This phone number is not registered with us", message.getText().toString());

        sheet.requireDialog().findViewById(R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LoginFlowTest.screen(activity) instanceof SelectGradeFragment);
    }

    @Test
    public void registeredNumberLogsInWithTheOtp() throws Exception {
        firstAnswer = 40001;
        LoginSignUpActivity activity = LoginFlowTest.openLogin(new Intent().putExtra("arg_code", 3004));
        DialogFragment sheet = sendOtp(activity);
        sheet.requireDialog().findViewById(R.id.btn_positive).performClick();

        LoginFlowTest.await(() -> LoginFlowTest.screen(activity) instanceof OTPFragment);
        assertEquals(2, requests.get());
        assertTrue(LoginFlowTest.screen(activity).requireArguments().getBoolean("arg1"));
    }
}
