/*
 * Checks that Prefs.clearLocalPaymentStatus resets only the payment flag "success", leaving the
 * auth token and selected child in place. Prefs.clear then ends the session: the logged-in flag
 * reads false, the token reads empty, and a boolean read with a default returns that default.
 */
package com.application.freadom.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {

    @Test
    public void paymentResetKeepsSessionAndLogoutClearsIt() {
        Prefs.init(RuntimeEnvironment.getApplication());
        Prefs.setPrefs("auth_token", "token-1");
        Prefs.setPrefs("isUserLoggedIn", true);
        // Written through the SELECTED_CHILD_ID constant and read back under "selectedChildId", so
        // the test also requires the two to be equal.
        Prefs.setPrefs(Prefs.SELECTED_CHILD_ID, "child-7");
        Prefs.setPrefs("success", true);

        Prefs.clearLocalPaymentStatus();
        assertFalse(Prefs.getPrefsBoolean("success"));
        assertEquals("token-1", Prefs.getAuthToken());
        assertEquals("child-7", Prefs.getPrefsString("selectedChildId"));

        Prefs.clear();
        assertFalse(Prefs.getPrefsBoolean("isUserLoggedIn"));
        // After clear, getAuthToken returns an empty string, not null.
        assertEquals("", Prefs.getAuthToken());
        assertTrue(Prefs.getPrefsBooleanDefault("just signed in", true));
    }
}
