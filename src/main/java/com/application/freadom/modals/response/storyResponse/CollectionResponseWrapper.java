/*
 * Carries a list of CollectionDetail under result, next to AbstractResponse's fields. result is
 * null when absent and can be replaced with setResult.
 */
package com.application.freadom.modals.response.storyResponse;

import com.application.freadom.controller.database.entity.Story.CollectionDetail;
import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

public class CollectionResponseWrapper extends AbstractResponse {
    private List<CollectionDetail> result;

    public List<CollectionDetail> getResult() {
        return result;
    }

    public void setResult(List<CollectionDetail> result) {
        this.result = result;
    }
}
