package com.application.freadom.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in session's preferences (token, selected child, flags). Prefs.clear() on logout empties
 * them; device-level values live in PrefGlobal. init(Context) is called once when the app starts.
 */
public class Prefs {
    private static final String PREFS_FILE = "freadom_prefs";
    public static final String SELECTED_CHILD_ID = Constants.PrefConstants.SELECTED_CHILD_ID;
    private static final String PAYMENT_SUCCESS = "success";

    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }

    public static void setPrefs(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void setPrefs(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void setPrefs(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public static String getPrefsString(String key) {
        return prefs.getString(key, "");
    }

    public static boolean getPrefsBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public static boolean getPrefsBooleanDefault(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public static long getPrefsLong(String key) {
        return prefs.getLong(key, 0L);
    }

    public static String getAuthToken() {
        return getPrefsString(Constants.PrefConstants.AUTH_TOKEN);
    }

    /**
     * Forgets the payment result kept on the device, so the subscription status from the server decides again.
     */
    public static void clearLocalPaymentStatus() {
        prefs.edit().remove(PAYMENT_SUCCESS).apply();
    }

    public static void clear() {
        prefs.edit().clear().apply();
    }
}
