/*
 * Gson body for one commitment question: the question id goes out under question, and the chosen
 * option ids, possibly several, go under options.
 */
package com.application.freadom.modals.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The options a parent chose for one commitment question.
 */
public class SubmitCommitmentAnswers {
    @SerializedName("question")
    private String questionId;

    /**
     * A list, so a multi-select answer carries every chosen id; under Gson's defaults a null list
     * is left out of the JSON.
     */
    @SerializedName("options")
    private List<String> optionIdList;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public List<String> getOptionIdList() {
        return optionIdList;
    }

    public void setOptionIdList(List<String> optionIdList) {
        this.optionIdList = optionIdList;
    }
}
