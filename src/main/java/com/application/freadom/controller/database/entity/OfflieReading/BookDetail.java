/*
 * Plain holder with a getter and a setter for each field, and no logic or checks. Every value that
 * looks numeric or dated, such as the page count, total time and creation time, is kept as a
 * String. Callers parse it themselves, and nothing here rejects text that is not a number.
 */
package com.application.freadom.controller.database.entity.OfflieReading;

import java.util.List;

/**
 * A book of offline reading with the sessions logged on it; embedded in the User row as the
 * child's current book.
 */
public class BookDetail {
    private String bookId;

    private String bookName;

    /**
     * A String, so a count such as 250 is held as text and compares as text unless parsed.
     */
    private String totalPages;

    private String bookImage;

    private String isbn;

    /**
     * Any text is accepted; no fixed set of statuses is checked here.
     */
    private String bookStatus;

    private String bookDescription;

    private String bookCreatedAt;

    private String bookAuthor;

    /**
     * The setter keeps the caller's list itself, so later changes to that list show up here. It
     * stays null until set.
     */
    private List<SessionDataDetail> sessionDataDetailList;

    private String childId;

    /**
     * Stored as given. It is not summed from the sessions' reading times here.
     */
    private String totalTime;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    public String getBookImage() {
        return bookImage;
    }

    public void setBookImage(String bookImage) {
        this.bookImage = bookImage;
    }

    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public String getBookStatus() {
        return bookStatus;
    }

    public void setBookStatus(String bookStatus) {
        this.bookStatus = bookStatus;
    }

    public String getBookDescription() {
        return bookDescription;
    }

    public void setBookDescription(String bookDescription) {
        this.bookDescription = bookDescription;
    }

    public String getBookCreatedAt() {
        return bookCreatedAt;
    }

    public void setBookCreatedAt(String bookCreatedAt) {
        this.bookCreatedAt = bookCreatedAt;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public List<SessionDataDetail> getSessionDataDetailList() {
        return sessionDataDetailList;
    }

    public void setSessionDataDetailList(List<SessionDataDetail> sessionDataDetailList) {
        this.sessionDataDetailList = sessionDataDetailList;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }
}
