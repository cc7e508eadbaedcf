/*
 * Reply wrapping an FCMTokenData result; read the token only after success is true and result is
 * non-null.
 */
package com.application.freadom.modals.response.home;

import com.application.freadom.modals.response.AbstractResponse;

public class FCMTokenResponse extends AbstractResponse {
    private FCMTokenData result;

    public FCMTokenData getResult() {
        return result;
    }

    public void setResult(FCMTokenData result) {
        this.result = result;
    }
}
