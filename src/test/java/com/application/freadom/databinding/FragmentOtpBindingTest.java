/*
 * Checks that the OTP layout's binding shows the phone number and error text it is given, and
 * hides the error view once the error text becomes an empty string. Each set is followed by
 * executePendingBindings, so the views are read only after the binding has applied the new values.
 */
package com.application.freadom.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentOtpBindingTest {

    @Test
    public void otpScreenShowsNumberAndErrorOnlyWhileSet() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Inflated the way OTPFragment.onCreateView does, through the app's mapper.
        FragmentOtpBinding binding = FragmentOtpBinding.inflate(LayoutInflater.from(activity), null, false);
        assertNotNull(binding.otpView);

        binding.setPhoneNumber("+91 9876543210");
        binding.setOtpErrorText("INCORRECT OTP");
        binding.executePendingBindings();
        assertEquals("+91 9876543210", binding.customTextView2.getText().toString());
        assertEquals("INCORRECT OTP", binding.tvInvalid.getText().toString());
        assertEquals(View.VISIBLE, binding.tvInvalid.getVisibility());

        // An empty string, not null, is the case that must hide the error view.
        binding.setOtpErrorText("");
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.tvInvalid.getVisibility());
    }
}
