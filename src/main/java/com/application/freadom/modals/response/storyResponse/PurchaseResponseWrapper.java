/*
 * Wraps PurchaseDetail under result. There is no setter, so it comes only from parsing.
 */
package com.application.freadom.modals.response.storyResponse;

import com.application.freadom.modals.response.AbstractResponse;

public class PurchaseResponseWrapper extends AbstractResponse {
    private PurchaseDetail result;

    public PurchaseDetail getResult() {
        return result;
    }
}
