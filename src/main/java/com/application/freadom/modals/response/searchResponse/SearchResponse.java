package com.application.freadom.modals.response.searchResponse;

import com.application.freadom.modals.response.AbstractResponse;

public class SearchResponse extends AbstractResponse {
}
