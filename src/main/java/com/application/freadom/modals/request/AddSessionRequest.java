/*
 * Plain bean whose four values are all strings, so the caller formats numbers and times before
 * setting them.
 */
package com.application.freadom.modals.request;

/**
 * An offline reading session to log on a book: the page reached, the time read in seconds and
 * when it ended.
 */
public class AddSessionRequest {
    private String bookId;
    private String pageNo;
    /**
     * Seconds as text: for example, 90 seconds is set as "90".
     */
    private String readingTime;
    /**
     * End time as text; its format is whatever the caller produces.
     */
    private String endedAt;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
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
