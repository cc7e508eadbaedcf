package com.application.freadom.modals.response.trialclass;

import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

public class BookedTrialClassDetailResponse extends AbstractResponse {
    private List<BookedTrialClassData> result;

    public List<BookedTrialClassData> getResult() {
        return result;
    }

    public void setResult(List<BookedTrialClassData> result) {
        this.result = result;
    }
}
