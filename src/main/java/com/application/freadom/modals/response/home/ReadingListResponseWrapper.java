/*
 * Reply listing ReadingDetail entities under result; with no setter only Gson writes it, and a
 * reply without result leaves it null.
 */
package com.application.freadom.modals.response.home;

import com.application.freadom.controller.database.entity.home.ReadingDetail;
import com.application.freadom.modals.response.AbstractResponse;

import java.util.List;

/**
 * The reading challenges of a grade, as the server lists them.
 */
public class ReadingListResponseWrapper extends AbstractResponse {
    private List<ReadingDetail> result;

    public List<ReadingDetail> getResult() {
        return result;
    }
}
