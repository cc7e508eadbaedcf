/*
 * Wraps the SubscriptionDetail under result, next to AbstractResponse's fields. There is no
 * setter, so result comes only from parsing and is null if absent.
 */
package com.application.freadom.modals.response.payment;

import com.application.freadom.modals.response.AbstractResponse;

/**
 * Answer of payment/v1/subscription/: the subscription created for the chosen plan.
 */
public class SubscriptionResponse extends AbstractResponse {
    private SubscriptionDetail result;

    public SubscriptionDetail getResult() {
        return result;
    }
}
