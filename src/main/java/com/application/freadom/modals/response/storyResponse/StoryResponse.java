package com.application.freadom.modals.response.storyResponse;

import com.application.freadom.modals.response.AbstractResponse;

public class StoryResponse extends AbstractResponse {
}
