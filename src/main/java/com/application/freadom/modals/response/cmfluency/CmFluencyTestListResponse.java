/*
 * Envelope listing TestReport entries under data, null rather than empty when data is missing.
 */
package com.application.freadom.modals.response.cmfluency;

import java.util.List;

public class CmFluencyTestListResponse {
    private List<TestReport> data;

    public List<TestReport> getData() {
        return data;
    }

    public void setData(List<TestReport> data) {
        this.data = data;
    }
}
