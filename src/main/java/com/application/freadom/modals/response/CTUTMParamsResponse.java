/*
 * Reply wrapper that declares its own success flag instead of extending AbstractResponse, hence
 * getSuccess rather than isSuccess; result holds the CTUTMParamsData.
 */
package com.application.freadom.modals.response;

public class CTUTMParamsResponse {
    private boolean success;
    private CTUTMParamsData result;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public CTUTMParamsData getResult() {
        return result;
    }

    public void setResult(CTUTMParamsData result) {
        this.result = result;
    }
}
