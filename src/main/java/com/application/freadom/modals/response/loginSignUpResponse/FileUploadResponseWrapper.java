/*
 * Puts a FileUploadResponse under result, next to AbstractResponse's fields, so the uploaded
 * file's url is read as getResult().getUrl() after checking getResult() for null.
 */
package com.application.freadom.modals.response.loginSignUpResponse;

import com.application.freadom.modals.response.AbstractResponse;

public class FileUploadResponseWrapper extends AbstractResponse {
    private FileUploadResponse result;

    public FileUploadResponse getResult() {
        return result;
    }

    public void setResult(FileUploadResponse result) {
        this.result = result;
    }
}
