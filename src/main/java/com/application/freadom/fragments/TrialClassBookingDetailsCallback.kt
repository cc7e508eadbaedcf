/*
 * Sealed with a single case, so a when needs only ChangeBookingStatus; data is nullable and may be
 * absent.
 */
package com.application.freadom.fragments

import android.os.Bundle

/**
 * What the booking-details dialog reports to the feed: the button pressed ("cancel" or
 * "reschedule") and, for a reschedule, the bundle that opens the booking screen.
 */
sealed class TrialClassBookingDetailsCallback {
    class ChangeBookingStatus(val buttonAction: String, val data: Bundle?) : TrialClassBookingDetailsCallback()
}
