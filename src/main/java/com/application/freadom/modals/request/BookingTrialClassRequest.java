/*
 * Write-only Gson body built through setters; two fields are renamed to snake-case keys, and the
 * rest go out under their own names.
 */
package com.application.freadom.modals.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a trial-class booking: the chosen slot (its UTC start) and who attends.
 */
public class BookingTrialClassRequest {
    /**
     * Gson writes slot_start; the value is held exactly as the caller sets it.
     */
    @SerializedName("slot_start")
    private String slotStart;
    /**
     * Gson writes customer_name; email, phone and grade keep their field names as keys.
     */
    @SerializedName("customer_name")
    private String customerName;
    private String email;
    private String phone;
    private String grade;

    public void setSlotStart(String slotStart) {
        this.slotStart = slotStart;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }
}
