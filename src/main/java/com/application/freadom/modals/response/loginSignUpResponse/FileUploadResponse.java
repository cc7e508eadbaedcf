/*
 * Holds the single url string that an upload answer gives back for the stored file.
 */
package com.application.freadom.modals.response.loginSignUpResponse;

public class FileUploadResponse {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
