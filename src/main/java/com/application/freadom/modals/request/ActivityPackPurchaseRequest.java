/*
 * Built through its single setter and then sent; nothing reads it back.
 */
package com.application.freadom.modals.request;

import com.google.gson.annotations.SerializedName;

/**
 * The locked activity pack to unlock with the child's points.
 */
public class ActivityPackPurchaseRequest {
    /**
     * Gson writes this field under the key activity_pack, although it holds the pack's id.
     */
    @SerializedName("activity_pack")
    private String activityPackId;

    public void setActivityPackId(String activityPackId) {
        this.activityPackId = activityPackId;
    }
}
