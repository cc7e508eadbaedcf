/*
 * Extends AbstractResponse and adds one result field of TrialClassData, which stays null if the
 * response carries none.
 */
package com.application.freadom.modals;

import com.application.freadom.modals.response.AbstractResponse;

public class TrialClassStatusResponse extends AbstractResponse {
    private TrialClassData result;

    public TrialClassData getResult() {
        return result;
    }

    public void setResult(TrialClassData result) {
        this.result = result;
    }
}
