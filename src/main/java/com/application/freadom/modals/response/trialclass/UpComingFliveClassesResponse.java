package com.application.freadom.modals.response.trialclass;

import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

public class UpComingFliveClassesResponse extends AbstractResponse {
    private List<UpComingFliveClassData> result;

    public List<UpComingFliveClassData> getResult() {
        return result;
    }

    public void setResult(List<UpComingFliveClassData> result) {
        this.result = result;
    }
}
