/*
 * Processing state of a fluency metric: a status string, an exception message read from
 * exception_message, and is_processed.
 */
package com.application.freadom.modals.response.cmfluency;

import com.google.gson.annotations.SerializedName;

public class CmFluencyMetricData {
    private String status;
    @SerializedName("exception_message")
    private String exceptionMessage;
    /**
     * A boxed Boolean, so it has three states: true, false, or null when the key is absent.
     */
    private Boolean is_processed;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }

    public Boolean getIs_processed() {
        return is_processed;
    }
}
