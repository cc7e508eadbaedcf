/*
 * Checks that each data-bound button on the OTP layout calls its own method on the handler set on
 * the binding. The handler records a tag per callback in a shared list, the clicks run in a chosen
 * order, and the list is compared with that order. A click wired to the wrong callback, missing,
 * or firing twice shows up as a mismatch.
 */
package com.application.freadom.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import com.application.freadom.fragments.splashandonboard.OtpScreenHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingClickTest {

    @Test
    public void otpButtonsReachTheirHandlerCallbacks() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentOtpBinding binding = FragmentOtpBinding.inflate(LayoutInflater.from(activity), null, false);
        List<String> calls = new ArrayList<>();
        binding.setHandler(new OtpScreenHandler() {
            @Override public void onBackClicked() { calls.add("back"); }
            @Override public void onContinueButtonClick() { calls.add("continue"); }
            @Override public void onEditNumberClicked() { calls.add("edit"); }
            @Override public void onReceiveCallClicked() { calls.add("call"); }
            @Override public void onResendOTPClicked() { calls.add("resend"); }
        });
        // Applies the handler to the views now, so the click listeners are attached before the
        // clicks below run.
        binding.executePendingBindings();

        binding.btnContinue.performClick();
        binding.btnResendOtp.performClick();
        binding.customTextView2.performClick();
        binding.ivBack.performClick();
        // onReceiveCallClicked is never triggered, so "call" must not appear in the list.
        assertEquals(List.of("continue", "resend", "edit", "back"), calls);
    }
}
