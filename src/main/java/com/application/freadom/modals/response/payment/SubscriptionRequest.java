/*
 * Built on the client and serialized by Gson into the subscription call's body under the keys
 * plan_id, razorpay_plan_id and subscription_type. Unlike the other payment types it has setters,
 * because the caller fills it in; the first two keys match those in PlanDetail.
 */
package com.application.freadom.modals.response.payment;

import com.google.gson.annotations.SerializedName;

/**
 * Body of payment/v1/subscription/: the plan to subscribe to and the payment service.
 */
public class SubscriptionRequest {
    /**
     * With Gson's default settings, a field left null is omitted from the body rather than sent as
     * null.
     */
    @SerializedName("plan_id")
    private String planId;
    @SerializedName("razorpay_plan_id")
    private String razorpayPlanId;
    @SerializedName("subscription_type")
    private String subscriptionType;

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getRazorpayPlanId() {
        return razorpayPlanId;
    }

    public void setRazorpayPlanId(String razorpayPlanId) {
        this.razorpayPlanId = razorpayPlanId;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }
}
