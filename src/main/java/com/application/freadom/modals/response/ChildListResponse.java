/*
 * Reply listing the children as User entities under result; the list is null if the key is
 * missing.
 */
package com.application.freadom.modals.response;

import com.application.freadom.controller.database.entity.profile.User;
import java.util.List;

public class ChildListResponse extends AbstractResponse {
    private List<User> result;

    public List<User> getResult() {
        return result;
    }

    public void setResult(List<User> result) {
        this.result = result;
    }
}
