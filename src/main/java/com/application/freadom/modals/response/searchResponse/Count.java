/*
 * Gson maps doc_count into a long, and reads key and name by their field names. docCount is 0 when
 * the count is absent, and the class has no setters.
 */
package com.application.freadom.modals.response.searchResponse;

import com.google.gson.annotations.SerializedName;

/**
 * A category of search results (its key is the index type asked for, e.g. "story") with how many
 * results it holds.
 */
public class Count {
    private String key;
    private String name;
    @SerializedName("doc_count")
    private long docCount;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public long getDocCount() {
        return docCount;
    }
}
