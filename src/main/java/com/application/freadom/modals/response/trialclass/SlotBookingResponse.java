package com.application.freadom.modals.response.trialclass;

import com.application.freadom.modals.response.AbstractResponse;

public class SlotBookingResponse extends AbstractResponse {
    private SlotBookingResult result;

    public SlotBookingResult getResult() {
        return result;
    }

    public void setResult(SlotBookingResult result) {
        this.result = result;
    }
}
