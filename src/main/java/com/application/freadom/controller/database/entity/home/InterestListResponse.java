package com.application.freadom.controller.database.entity.home;

import java.util.List;

/**
 * The server's list of interests a child can pick from.
 */
public class InterestListResponse {
    private List<String> result;

    public List<String> getResult() {
        return result;
    }
}
