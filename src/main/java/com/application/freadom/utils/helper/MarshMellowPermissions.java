/*
 * Finds which of a set of runtime permissions the activity still lacks, and turns that list into
 * the array form the request API takes.
 */
package com.application.freadom.utils.helper;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks (Android 6.0 and later ask the user at run time).
 */
public class MarshMellowPermissions {
    private final Activity activity;

    public MarshMellowPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * The permissions of the list the app does not hold yet.
     */
    public List<String> checkMissingPermissions(String[] permissions) {
        List<String> missing = new ArrayList<>();
        // Keeps the input order, and an entry repeated in the input is repeated in the result; an
        // empty array gives an empty list.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    /**
     * The missing permissions as the array ActivityCompat.requestPermissions takes.
     */
    public String[] getMissingPermissions(List<String> missingPermissions) {
        // A zero-length array lets toArray allocate one of the right size.
        return missingPermissions.toArray(new String[0]);
    }
}
