/*
 * Reply listing SkillTagDetail entries under result, filled by Gson only.
 */
package com.application.freadom.modals.response;

import java.util.List;

public class SkillTagResponseWrapper extends AbstractResponse {
    private List<SkillTagDetail> result;

    public List<SkillTagDetail> getResult() {
        return result;
    }
}
