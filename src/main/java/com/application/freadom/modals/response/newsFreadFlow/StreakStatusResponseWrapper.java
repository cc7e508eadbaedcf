/*
 * Puts the StreakStatusDetail under result, next to AbstractResponse's fields. getResult() is null
 * when the answer has no result.
 */
package com.application.freadom.modals.response.newsFreadFlow;

import com.application.freadom.modals.response.AbstractResponse;

public class StreakStatusResponseWrapper extends AbstractResponse {
    private StreakStatusDetail result;

    public StreakStatusDetail getResult() {
        return result;
    }

    public void setResult(StreakStatusDetail result) {
        this.result = result;
    }
}
