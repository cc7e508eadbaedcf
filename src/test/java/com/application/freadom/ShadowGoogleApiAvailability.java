/*
 * Makes every Play services availability check answer SUCCESS, whatever context is passed, while
 * Robolectric has this shadow registered.
 */
package com.application.freadom;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric's device has no Google Play services package; this shadow lets it report them as
 * present (robolectric.properties), as on the devices the app runs on.
 */
@Implements(GoogleApiAvailability.class)
public class ShadowGoogleApiAvailability {

    /**
     * Robolectric calls this instead of the library's method, so no real check runs.
     */
    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
