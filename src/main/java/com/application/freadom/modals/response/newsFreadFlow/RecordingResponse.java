/*
 * Wraps a RecordingResponseResult under result, next to AbstractResponse's fields. There is no
 * setter, so result is filled only by parsing.
 */
package com.application.freadom.modals.response.newsFreadFlow;

import com.application.freadom.modals.response.AbstractResponse;

/**
 * Answer of misc/v1/recording/: the child's recording of a piece of content (null when none).
 */
public class RecordingResponse extends AbstractResponse {
    private RecordingResponseResult result;

    public RecordingResponseResult getResult() {
        return result;
    }
}
