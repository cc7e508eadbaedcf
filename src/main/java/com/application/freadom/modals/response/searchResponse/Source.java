/*
 * Holds only the name, image and story_type of a result's content. story_type maps to storyType,
 * the other two map by their field names, and all are null when absent.
 */
package com.application.freadom.modals.response.searchResponse;

import com.google.gson.annotations.SerializedName;

/**
 * The content a search result stands for, as far as the result list shows it.
 */
public class Source {
    private String name;
    private String image;
    @SerializedName("story_type")
    private String storyType;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getStoryType() {
        return storyType;
    }
}
