/*
 * Has setters but no getters, so code can fill the two lists but not read them back here. A list
 * that is never set stays null.
 */
package com.application.freadom.controller.database.entity.Story;

import java.util.List;

/**
 * The child's story preferences sent to the server: the chosen collections and story types.
 */
public class RecommendationDetail {
    private List<String> collectionList;

    private List<String> storyTypeList;

    public void setCollectionList(List<String> collectionList) {
        this.collectionList = collectionList;
    }

    public void setStoryTypeList(List<String> storyTypeList) {
        this.storyTypeList = storyTypeList;
    }
}
