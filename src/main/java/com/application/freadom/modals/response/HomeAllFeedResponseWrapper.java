/*
 * Reply listing the home feed's sections in the order received, each a HomeFeedData, under result.
 */
package com.application.freadom.modals.response;

import java.util.List;

public class HomeAllFeedResponseWrapper extends AbstractResponse {
    private List<HomeFeedData> result;

    public List<HomeFeedData> getResult() {
        return result;
    }

    public void setResult(List<HomeFeedData> result) {
        this.result = result;
    }
}
