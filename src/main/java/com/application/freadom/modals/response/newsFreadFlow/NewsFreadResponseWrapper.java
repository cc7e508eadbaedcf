/*
 * Carries one page of news freads under result together with paging data. offset is a boxed
 * Integer, so it is null when the answer omits it, while has_next maps to a primitive that
 * defaults to false.
 */
package com.application.freadom.modals.response.newsFreadFlow;

import com.application.freadom.modals.response.AbstractResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class NewsFreadResponseWrapper extends AbstractResponse {
    private List<NewsFreadDetail> result;
    /** The page these freads are (archive pages). */
    private Integer offset;
    @SerializedName("has_next")
    private boolean hasNext;

    public List<NewsFreadDetail> getResult() {
        return result;
    }

    public void setResult(List<NewsFreadDetail> result) {
        this.result = result;
    }

    public Integer getOffset() {
        return offset;
    }

    /**
     * Also false when has_next is missing, so paging stops rather than asking again.
     */
    public boolean hasNext() {
        return hasNext;
    }
}
