package com.application.freadom.modals.response.newsFreadFlow;

import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

public class NewsFreadResponseWrapper extends AbstractResponse {
    private List<NewsFreadDetail> result;

    public List<NewsFreadDetail> getResult() {
        return result;
    }

    public void setResult(List<NewsFreadDetail> result) {
        this.result = result;
    }
}
