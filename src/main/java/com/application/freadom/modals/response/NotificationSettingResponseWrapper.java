/*
 * Reply listing every notification setting under result, with no setter; null if result is
 * missing.
 */
package com.application.freadom.modals.response;

import java.util.List;

public class NotificationSettingResponseWrapper extends AbstractResponse {
    private List<NotificationSettingDetail> result;

    public List<NotificationSettingDetail> getResult() {
        return result;
    }
}
