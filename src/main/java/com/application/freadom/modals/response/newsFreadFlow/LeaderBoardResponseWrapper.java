/*
 * Puts LeaderBoardDetails under result, next to AbstractResponse's fields. Both rank lists are
 * reached through getResult(), which is null when the answer has no result.
 */
package com.application.freadom.modals.response.newsFreadFlow;

import com.application.freadom.modals.response.AbstractResponse;

public class LeaderBoardResponseWrapper extends AbstractResponse {
    private LeaderBoardDetails result;

    public LeaderBoardDetails getResult() {
        return result;
    }

    public void setResult(LeaderBoardDetails result) {
        this.result = result;
    }
}
