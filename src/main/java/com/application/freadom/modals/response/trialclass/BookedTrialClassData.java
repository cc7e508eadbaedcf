package com.application.freadom.modals.response.trialclass;

import com.google.gson.annotations.SerializedName;

public class BookedTrialClassData {
    private String id;
    @SerializedName("slot_start")
    private String slotStart;
    @SerializedName("owner_event_where")
    private String ownerEventWhere;
    @SerializedName("customer_name")
    private String customerName;

    public String getOwnerEventWhere() {
        return ownerEventWhere;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getId() {
        return id;
    }

    public String getSlotStart() {
        return slotStart;
    }
}
