/*
 * Models one plan from the plan list as Gson parses it; every field is mapped by @SerializedName
 * except description and entity. Only isSelected has a setter, so it is the one value the client
 * can flip to mark the chosen plan, while the rest stays as parsed. razorPayPlanId uses the same
 * JSON key, razorpay_plan_id, as SubscriptionRequest's razorpayPlanId.
 */
package com.application.freadom.modals.response.payment;

import com.google.gson.annotations.SerializedName;

/**
 * A subscription plan from payment/v1/plan/. Amounts are in paise; isSelected marks the plan
 * chosen in the plan list.
 */
public class PlanDetail {
    @SerializedName("plan_id")
    private String planId;
    @SerializedName("razorpay_plan_id")
    private String razorPayPlanId;
    @SerializedName("plan_name")
    private String planName;
    private String description;
    /**
     * In paise, so 49900 means 499 rupees; divide by 100 for display. An int holds up to
     * 2147483647 paise.
     */
    @SerializedName("plan_amount")
    private int planAmount;
    /**
     * Also in paise, like planAmount.
     */
    @SerializedName("base_amount")
    private int baseAmount;
    private String entity;
    @SerializedName("plan_period")
    private String planPeriod;
    @SerializedName("is_plan_active")
    private boolean isPlanActive;
    @SerializedName("plan_interval")
    private int planInterval;
    @SerializedName("is_selected")
    private boolean isSelected;

    public String getPlanId() {
        return planId;
    }

    public String getRazorPayPlanId() {
        return razorPayPlanId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getDescription() {
        return description;
    }

    public int getPlanAmount() {
        return planAmount;
    }

    public int getBaseAmount() {
        return baseAmount;
    }

    public String getEntity() {
        return entity;
    }

    public String getPlanPeriod() {
        return planPeriod;
    }

    public boolean isPlanActive() {
        return isPlanActive;
    }

    public int getPlanInterval() {
        return planInterval;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
