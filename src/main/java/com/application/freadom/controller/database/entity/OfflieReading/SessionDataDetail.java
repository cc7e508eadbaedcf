/*
 * Plain holder of four Strings with a getter and a setter each. Nothing here parses them, so page
 * number and reading time are never checked to be numeric.
 */
package com.application.freadom.controller.database.entity.OfflieReading;

/**
 * One offline reading session: the page reached, the time read in seconds and when it ended.
 */
public class SessionDataDetail {
    private String sessionId;

    /**
     * Held as text, so nothing orders or compares sessions by page.
     */
    private String pageNo;

    private String readingTime;

    /**
     * Kept as given; no date format is parsed or enforced.
     */
    private String endedAt;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getReadingTime() {
        return readingTime;
    }

    public void setReadingTime(String readingTime) {
        this.readingTime = readingTime;
    }

    public String getEndedAt() {
        return endedAt;
    }

    public void setEndedAt(String endedAt) {
        this.endedAt = endedAt;
    }
}
