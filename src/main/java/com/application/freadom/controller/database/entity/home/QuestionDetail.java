/*
 * Holds one quiz or commitment question. setSubmittedAnsId is the only setter, so the submitted
 * answer id is the only thing that can be changed through this class.
 */
package com.application.freadom.controller.database.entity.home;

import java.util.List;

/**
 * A quiz or commitment question as the server sends it, with its options and, once answered,
 * the answer the child gave.
 */
public class QuestionDetail {
    private String questionId;

    private String questionText;

    /**
     * order is a primitive, so a missing value reads as 0.
     */
    private int order;

    private String storyId;

    private String newsFreadId;

    private String questionCategory;

    private String optionCategory;

    private String optionType;

    private String subCategory;

    private List<String> media;

    /**
     * optionList and options are two separate lists of the same type. Each getter returns only its
     * own field, and either one is null until it is filled.
     */
    private List<OptionDetail> optionList;

    private List<OptionDetail> options;

    /**
     * orderAnswered holds option objects rather than ids, so each entry carries its own order and
     * selectedOrder values.
     */
    private List<OptionDetail> orderAnswered;

    private String validOptionId;

    /**
     * submittedAnsId holds one id while submittedCommitmentAnsId holds a list, so a question can
     * record several commitment answers but only one plain answer.
     */
    private String submittedAnsId;

    private List<String> submittedCommitmentAnsId;

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionText() {
        return questionText;
    }

    public int getOrder() {
        return order;
    }

    public String getStoryId() {
        return storyId;
    }

    public String getNewsFreadId() {
        return newsFreadId;
    }

    public String getQuestionCategory() {
        return questionCategory;
    }

    public String getOptionCategory() {
        return optionCategory;
    }

    public String getOptionType() {
        return optionType;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public List<String> getMedia() {
        return media;
    }

    public List<OptionDetail> getOptionList() {
        return optionList;
    }

    public List<OptionDetail> getOptions() {
        return options;
    }

    public List<OptionDetail> getOrderAnswered() {
        return orderAnswered;
    }

    public String getValidOptionId() {
        return validOptionId;
    }

    public String getSubmittedAnsId() {
        return submittedAnsId;
    }

    public void setSubmittedAnsId(String submittedAnsId) {
        this.submittedAnsId = submittedAnsId;
    }

    public List<String> getSubmittedCommitmentAnsId() {
        return submittedCommitmentAnsId;
    }
}
