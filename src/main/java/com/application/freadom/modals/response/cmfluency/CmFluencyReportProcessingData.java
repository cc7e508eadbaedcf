/*
 * Report-processing result reduced to a status string, null when absent.
 */
package com.application.freadom.modals.response.cmfluency;

public class CmFluencyReportProcessingData {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
