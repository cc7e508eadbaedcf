/*
 * Reply adding a FluencyUserDetail result to the inherited success flag; result can still be null
 * when success is true.
 */
package com.application.freadom.modals.response.cmfluency;

import com.application.freadom.modals.response.AbstractResponse;

public class FluencyUserDetailResponse extends AbstractResponse {
    private FluencyUserDetail result;

    public FluencyUserDetail getResult() {
        return result;
    }

    public void setResult(FluencyUserDetail result) {
        this.result = result;
    }
}
