/*
 * Reply with a Gson-filled list of ActivityPack entities and no setter; a reply missing result
 * leaves the list null.
 */
package com.application.freadom.modals.response.home;

import com.application.freadom.controller.database.entity.home.ActivityPack;
import com.application.freadom.modals.response.AbstractResponse;

import java.util.List;

/**
 * The activity packs of a grade, as the server lists them.
 */
public class ActivityPackResponseWrapper extends AbstractResponse {
    private List<ActivityPack> result;

    public List<ActivityPack> getResult() {
        return result;
    }
}
