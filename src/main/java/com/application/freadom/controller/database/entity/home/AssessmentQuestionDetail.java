/*
 * A level-test question holds its id, its text and the options the child picks from. It has only
 * getters, so this class never changes it after it is filled.
 */
package com.application.freadom.controller.database.entity.home;

import java.util.List;

/**
 * A question of the level assessment, answered by picking one of its options.
 */
public class AssessmentQuestionDetail {
    private String questionId;

    private String questionText;

    private List<OptionDetail> optionList;

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionText() {
        return questionText;
    }

    public List<OptionDetail> getOptionList() {
        return optionList;
    }
}
