package com.application.freadom.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Device-level preferences (the push token) that outlive a logout's Prefs.clear().
 * init(Context) is called once when the app starts.
 */
public class PrefGlobal {
    private static final String PREFS_FILE = "freadom_global_prefs";

    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }

    public static String getPrefsString(String key) {
        return prefs.getString(key, "");
    }
}
