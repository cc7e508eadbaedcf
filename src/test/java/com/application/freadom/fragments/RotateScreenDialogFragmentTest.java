/*
 * Shows the rotate-screen dialog in a bare activity. It checks that the dialog stays on screen,
 * with its animation view present, until the close view is clicked, after which the fragment is no
 * longer added.
 */
package com.application.freadom.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.application.freadom.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RotateScreenDialogFragmentTest {

    @Test
    public void rotatePromptStaysUntilCloseIsTapped() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RotateScreenDialogFragment dialog = new RotateScreenDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), "rotate");
        // Runs the fragment transaction queued by show, so the dialog and its view exist before
        // they are read. The later idle does the same for the dismissal.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.getDialog().isShowing());
        assertNotNull(dialog.requireView().findViewById(R.id.iv_rotate_screen_gif));

        dialog.requireView().findViewById(R.id.iv_close_pdf).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
