package com.application.freadom.modals.response.trialclass;

public class UpComingFliveClassData {
    private String session_start;
    private String link;
    private boolean is_visible;

    public String getSession_start() {
        return session_start;
    }

    public void setSession_start(String session_start) {
        this.session_start = session_start;
    }

    /** The address the class is joined at. */
    public String getLink() {
        return link;
    }

    /** Whether the class can be joined now. */
    public boolean is_visible() {
        return is_visible;
    }
}
