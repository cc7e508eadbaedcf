/*
 * Envelope holding one CmFluencyMetricData under data, with no success flag.
 */
package com.application.freadom.modals.response.cmfluency;

public class CmFluencyMetricResponse {
    private CmFluencyMetricData data;

    public CmFluencyMetricData getData() {
        return data;
    }

    public void setData(CmFluencyMetricData data) {
        this.data = data;
    }
}
