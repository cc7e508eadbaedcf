/*
 * Stores and reads one integer cache-location setting in a private SharedPreferences file;
 * PickerUtils turns the stored index into a concrete value.
 */
package com.application.freadom.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    private SharedPreferences prefs;
    private static final String PREFS_FILE = "app_prefs";
    private static final String KEY_CACHE_LOCATION = "key_cache_location";

    public AppPreferences(Context context) {
        prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }

    public void setCacheLocation(int cacheLocation) {
        // commit() writes synchronously, so the value is on disk before this method returns.
        prefs.edit().putInt(KEY_CACHE_LOCATION, cacheLocation).commit();
    }

    public int getCacheLocation() {
        return prefs.getInt(KEY_CACHE_LOCATION, 0);
    }
}
