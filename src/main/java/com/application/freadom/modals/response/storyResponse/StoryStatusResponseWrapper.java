package com.application.freadom.modals.response.storyResponse;

import com.application.freadom.controller.database.entity.Story.StoryStatusDetail;
import com.application.freadom.modals.response.AbstractResponse;

public class StoryStatusResponseWrapper extends AbstractResponse {
    private StoryStatusDetail result;

    public StoryStatusDetail getResult() {
        return result;
    }
}
