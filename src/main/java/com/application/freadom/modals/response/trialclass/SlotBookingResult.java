package com.application.freadom.modals.response.trialclass;

import com.google.gson.annotations.SerializedName;

/**
 * A booking as the server keeps it: its id, the slot's UTC start, who attends and the class link.
 */
public class SlotBookingResult {
    private String id;
    @SerializedName("slot_start")
    private String slotStart;
    @SerializedName("customer_name")
    private String customerName;
    @SerializedName("owner_event_where")
    private String ownerEventWhere;

    public String getId() {
        return id;
    }

    public String getSlotStart() {
        return slotStart;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getOwnerEventWhere() {
        return ownerEventWhere;
    }
}
