/*
 * Pairs the inherited success flag with a FeedbackData result; read the result only after success.
 */
package com.application.freadom.modals.response;

public class FeedbackResponseWrapper extends AbstractResponse {
    private FeedbackData result;

    public FeedbackData getResult() {
        return result;
    }

    public void setResult(FeedbackData result) {
        this.result = result;
    }
}
