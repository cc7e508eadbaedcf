package com.application.freadom.modals.response.storyResponse;

import com.application.freadom.controller.database.entity.Story.StoryDetail;
import com.application.freadom.modals.response.AbstractResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of stories: the stories, the page number, whether another page follows and how many
 * stories there are in all.
 */
public class StoryResponse extends AbstractResponse {
    private List<StoryDetail> result;

    private int offset;

    @SerializedName("has_next")
    private boolean hasNext;

    private int count;

    public List<StoryDetail> getResult() {
        return result;
    }

    public int getOffset() {
        return offset;
    }

    public boolean hasNext() {
        return hasNext;
    }

    public int getCount() {
        return count;
    }
}
