/*
 * Reply reduced to a success flag of its own; a missing key reads as false.
 */
package com.application.freadom.modals.response;

public class GeoLocationResponse {
    private boolean success;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
