/*
 * Wraps ChildSessionDetail under result, next to AbstractResponse's fields. The session's token is
 * read as getResult().getAuthToken() after a null check.
 */
package com.application.freadom.modals.response.session;

import com.application.freadom.modals.response.AbstractResponse;

public class ChildSessionResponseWrapper extends AbstractResponse {
    private ChildSessionDetail result;

    public ChildSessionDetail getResult() {
        return result;
    }

    public void setResult(ChildSessionDetail result) {
        this.result = result;
    }
}
