/*
 * Wraps the interest-list reply: the shared response fields come from AbstractResponse, and result
 * holds the interests as plain strings.
 */
package com.application.freadom.controller.database.entity.home;

import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

public class InterestListResponse extends AbstractResponse {
    private List<String> result;

    public List<String> getResult() {
        return result;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }
}
