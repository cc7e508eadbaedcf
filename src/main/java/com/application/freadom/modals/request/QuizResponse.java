/*
 * Holds a single device type string, which is sent nested inside QuizGameResultRequest.
 */
package com.application.freadom.modals.request;

public class QuizResponse {
    private String device_type;

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }
}
