/*
 * Reply whose result is a LeaderBoardFreadosDetails, beside the success flag inherited from
 * AbstractResponse.
 */
package com.application.freadom.modals.response;

public class LeaderBoardFreadosResponseWrapper extends AbstractResponse {
    private LeaderBoardFreadosDetails result;

    public LeaderBoardFreadosDetails getResult() {
        return result;
    }

    public void setResult(LeaderBoardFreadosDetails result) {
        this.result = result;
    }
}
