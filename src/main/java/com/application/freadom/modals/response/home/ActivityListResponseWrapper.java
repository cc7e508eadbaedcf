/*
 * Read-only reply whose result, a list of ActivityDetail entities, has no setter and is null if
 * the key is absent.
 */
package com.application.freadom.modals.response.home;

import com.application.freadom.controller.database.entity.home.ActivityDetail;
import com.application.freadom.modals.response.AbstractResponse;

import java.util.List;

/**
 * The activities of a grade, as the server lists them.
 */
public class ActivityListResponseWrapper extends AbstractResponse {
    private List<ActivityDetail> result;

    public List<ActivityDetail> getResult() {
        return result;
    }
}
