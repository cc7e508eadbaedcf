/*
 * id, name and read_india are read by their own field names, with no annotations or setters.
 * read_india is false when its key is missing.
 */
package com.application.freadom.modals.response.storyResponse;

/**
 * The Read India banner's collection as the home feed sends it; read_india marks the reading
 * challenge's own collection.
 */
public class ReadIndiaCollection {
    private String id;
    private String name;
    private boolean read_india;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getRead_india() {
        return read_india;
    }
}
