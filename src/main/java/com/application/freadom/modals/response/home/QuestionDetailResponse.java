/*
 * Filled only by Gson, with no setters. The questions arrive as AssessmentQuestionDetail entities
 * in the order received, and level_test_id is the value answers carry under SubmitMcqAnswer's
 * level key.
 */
package com.application.freadom.modals.response.home;

import com.application.freadom.controller.database.entity.home.AssessmentQuestionDetail;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The level test: its id, which each answer names, and its questions.
 */
public class QuestionDetailResponse {
    @SerializedName("level_test_id")
    private String level_test_id;

    @SerializedName("questions")
    private List<AssessmentQuestionDetail> questionDetailList;

    public String getLevel_test_id() {
        return level_test_id;
    }

    public List<AssessmentQuestionDetail> getQuestionDetailList() {
        return questionDetailList;
    }
}
