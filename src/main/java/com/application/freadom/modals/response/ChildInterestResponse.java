/*
 * Adds the ChildInterestData result to AbstractResponse's success flag; check success before
 * reading result.
 */
package com.application.freadom.modals.response;

public class ChildInterestResponse extends AbstractResponse {
    private ChildInterestData result;

    public ChildInterestData getResult() {
        return result;
    }

    public void setResult(ChildInterestData result) {
        this.result = result;
    }
}
