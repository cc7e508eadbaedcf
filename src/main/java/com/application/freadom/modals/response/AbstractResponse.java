/*
 * Base of the reply wrappers: a reply lacking the success key decodes as false, so it reads as
 * failure.
 */
package com.application.freadom.modals.response;

import com.google.gson.annotations.SerializedName;

public class AbstractResponse {
    @SerializedName("success")
    private boolean isSuccess;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
