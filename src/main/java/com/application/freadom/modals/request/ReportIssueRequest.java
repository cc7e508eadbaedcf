/*
 * Gson body of a content issue report; content and description keep their names as keys, while
 * contentType and issueType go out as content_type and issue_type.
 */
package com.application.freadom.modals.request;

import com.google.gson.annotations.SerializedName;

/**
 * A problem reported with a piece of content: the content and its type, what kind of problem
 * (text and instructions, reading experience or MCQ) and the reader's words.
 */
public class ReportIssueRequest {
    /**
     * The key stays content, as this field has no annotation.
     */
    private String content;
    @SerializedName("content_type")
    private String contentType;
    /**
     * Kind of issue as free text; nothing here limits it to the listed kinds.
     */
    @SerializedName("issue_type")
    private String issueType;
    private String description;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getIssueType() {
        return issueType;
    }

    public void setIssueType(String issueType) {
        this.issueType = issueType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
