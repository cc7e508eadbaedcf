/*
 * Carries the parsed plans in result. There is no setter, so result is null when the answer omits
 * it and the list cannot be replaced.
 */
package com.application.freadom.modals.response.payment;

import com.application.freadom.modals.response.AbstractResponse;

import java.util.List;

/**
 * Answer of payment/v1/plan/: the plans on offer.
 */
public class PlanListResponse extends AbstractResponse {
    private List<PlanDetail> result;

    public List<PlanDetail> getResult() {
        return result;
    }
}
