package com.application.freadom.modals.response.storyResponse;

import com.application.freadom.controller.database.entity.Story.StoryDetail;
import com.application.freadom.modals.response.AbstractResponse;

public class StoryDetailResponseWrapper extends AbstractResponse {
    private StoryDetail result;

    public StoryDetail getResult() {
        return result;
    }
}
