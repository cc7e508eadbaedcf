/*
 * Holds the two strings the subscription answer gives, mapped from razorpay_key_id and
 * subscription_id. Both are read-only and stay null if their keys are absent, so check them before
 * opening Checkout.
 */
package com.application.freadom.modals.response.payment;

import com.google.gson.annotations.SerializedName;

/**
 * The subscription created by payment/v1/subscription/, with the key Razorpay Checkout opens it
 * with.
 */
public class SubscriptionDetail {
    @SerializedName("razorpay_key_id")
    private String razorPayKeyId;
    @SerializedName("subscription_id")
    private String subscriptionId;

    public String getRazorPayKeyId() {
        return razorPayKeyId;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }
}
