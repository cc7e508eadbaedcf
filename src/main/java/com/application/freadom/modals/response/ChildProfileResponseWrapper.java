/*
 * Reply whose result is the child's ChildProfileStatsDetails, the same type Room stores as a row.
 */
package com.application.freadom.modals.response;

public class ChildProfileResponseWrapper extends AbstractResponse {
    private ChildProfileStatsDetails result;

    public ChildProfileStatsDetails getResult() {
        return result;
    }

    public void setResult(ChildProfileStatsDetails result) {
        this.result = result;
    }
}
