package com.application.freadom.modals.response.trialclass;

import java.util.List;

public class TrialClassBookingResponse {
    private List<BookingData> data;

    public List<BookingData> getData() {
        return data;
    }

    public void setData(List<BookingData> data) {
        this.data = data;
    }
}
