/*
 * is_purchase and freadom_point map by annotation onto read-only fields. Missing keys leave false
 * and 0, which read as not bought and no points left.
 */
package com.application.freadom.modals.response.storyResponse;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to unlocking a story with freados: whether it was bought and the child's
 * points left.
 */
public class PurchaseDetail {
    @SerializedName("is_purchase")
    private boolean isPurchase;

    @SerializedName("freadom_point")
    private int freadomPoint;

    public boolean isPurchase() {
        return isPurchase;
    }

    public int getFreadomPoint() {
        return freadomPoint;
    }
}
