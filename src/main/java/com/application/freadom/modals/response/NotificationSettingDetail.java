/*
 * Gson fills code, title and description, which stay read-only; blocked alone has a setter, so a
 * toggle changes it in place, and a setting without is_blocked reads as not blocked.
 */
package com.application.freadom.modals.response;

import com.google.gson.annotations.SerializedName;

/**
 * One kind of notification and whether the parent blocks it.
 */
public class NotificationSettingDetail {
    private String code;
    private String title;
    private String description;
    @SerializedName("is_blocked")
    private boolean blocked;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }
}
