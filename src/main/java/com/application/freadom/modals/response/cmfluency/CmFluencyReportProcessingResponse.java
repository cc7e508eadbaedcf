/*
 * Envelope with the processing status under data; callers check data for null before reading
 * status.
 */
package com.application.freadom.modals.response.cmfluency;

public class CmFluencyReportProcessingResponse {
    private CmFluencyReportProcessingData data;

    public CmFluencyReportProcessingData getData() {
        return data;
    }

    public void setData(CmFluencyReportProcessingData data) {
        this.data = data;
    }
}
