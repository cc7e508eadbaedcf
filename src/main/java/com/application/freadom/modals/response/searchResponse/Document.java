/*
 * The fields map by their own names, so source comes from the JSON key source. getIndex() tells
 * which kind of content getSource() describes.
 */
package com.application.freadom.modals.response.searchResponse;

/**
 * One search result: the content's id, its index ("story", "activity", "activity_pack", "news")
 * and the content itself.
 */
public class Document {
    private String id;
    private String index;
    private Source source;

    public String getId() {
        return id;
    }

    public String getIndex() {
        return index;
    }

    public Source getSource() {
        return source;
    }
}
