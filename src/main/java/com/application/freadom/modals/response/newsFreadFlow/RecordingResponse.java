package com.application.freadom.modals.response.newsFreadFlow;

import com.application.freadom.modals.response.AbstractResponse;

public class RecordingResponse extends AbstractResponse {
}
