/*
 * Bean of a session's start as text, its story and a session_time long; the snake-case names
 * double as keys under field mapping.
 */
package com.application.freadom.modals.request;

public class CurrentSessionDetails {
    private String started_at;
    private String story;
    /**
     * Held as a long and 0 until set; the unit is whatever the caller uses.
     */
    private long session_time;

    public String getStarted_at() {
        return started_at;
    }

    public void setStarted_at(String started_at) {
        this.started_at = started_at;
    }

    public String getStory() {
        return story;
    }

    public void setStory(String story) {
        this.story = story;
    }

    public long getSession_time() {
        return session_time;
    }

    public void setSession_time(long session_time) {
        this.session_time = session_time;
    }
}
