/*
 * Wraps a single NewsFreadDetail under result, next to AbstractResponse's fields, unlike
 * NewsFreadResponseWrapper, which carries a paged list.
 */
package com.application.freadom.modals.response.newsFreadFlow;

import com.application.freadom.modals.response.AbstractResponse;

public class NewsFreadDetailResponseWrapper extends AbstractResponse {
    private NewsFreadDetail result;

    public NewsFreadDetail getResult() {
        return result;
    }

    public void setResult(NewsFreadDetail result) {
        this.result = result;
    }
}
