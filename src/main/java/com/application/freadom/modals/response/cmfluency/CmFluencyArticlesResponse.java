/*
 * Wraps one CmFluencyArticle under data; unlike AbstractResponse replies, it has no success flag.
 */
package com.application.freadom.modals.response.cmfluency;

public class CmFluencyArticlesResponse {
    private CmFluencyArticle data;

    public CmFluencyArticle getData() {
        return data;
    }

    public void setData(CmFluencyArticle data) {
        this.data = data;
    }
}
