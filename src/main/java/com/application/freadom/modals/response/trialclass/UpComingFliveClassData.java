package com.application.freadom.modals.response.trialclass;

public class UpComingFliveClassData {
    private String session_start;

    public String getSession_start() {
        return session_start;
    }

    public void setSession_start(String session_start) {
        this.session_start = session_start;
    }
}
