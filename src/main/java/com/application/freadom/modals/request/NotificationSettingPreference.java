/*
 * Only a setter exists; it keeps the caller's list itself, so later edits to that list show here.
 */
package com.application.freadom.modals.request;

import java.util.List;

/**
 * The codes of the notifications the parent blocks.
 */
public class NotificationSettingPreference {
    private List<String> preference;

    public void setPreference(List<String> preference) {
        this.preference = preference;
    }
}
