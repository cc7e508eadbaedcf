/*
 * Unlike the AbstractResponse wrappers, this nests its payload under data rather than result.
 */
package com.application.freadom.modals.response.speechgame;

public class SpeechGameMetricResponse {
    private SpeechGameMetricData data;

    public SpeechGameMetricData getData() {
        return data;
    }

    public void setData(SpeechGameMetricData data) {
        this.data = data;
    }
}
