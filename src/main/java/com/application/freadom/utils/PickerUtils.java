/*
 * Turns the stored cache-location index from AppPreferences into a fixed value: 1 gives 100, 2
 * gives 300 and 3 gives 400.
 */
package com.application.freadom.utils;

import android.content.Context;

public class PickerUtils {
    public static int getSavedCacheLocation(Context context) {
        int cacheLocation;
        AppPreferences appPreferences = new AppPreferences(context);
        switch (appPreferences.getCacheLocation()) {
            case 1:
                cacheLocation = 100;
                break;

            case 2:
                cacheLocation = 300;
                break;

            case 3:
                cacheLocation = 400;
                break;

            // Any other index, including the default 0 when nothing was saved, maps to 200.
            default:
                cacheLocation = 200;
                break;
        }

        return cacheLocation;
    }
}
