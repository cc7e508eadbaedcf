/*
 * Fixed once built: the id is given only in the constructor, and no setter exists.
 */
package com.application.freadom.modals.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a booking cancelled by the customer: which booking.
 */
public class CancelBookingSlotRequest {
    /**
     * Sent under the key booking_id.
     */
    @SerializedName("booking_id")
    private String bookingId;

    public CancelBookingSlotRequest(String bookingId) {
        this.bookingId = bookingId;
    }
}
