/*
 * Plain state holder for one quiz, where each getter and setter only reads or writes its own
 * field. As a ViewModel it outlives configuration changes, and fragments that get it from the same
 * owner share one instance.
 */
package com.application.freadom.viewmodels;

import androidx.lifecycle.ViewModel;

import com.application.freadom.modals.response.MCQResponse;

/**
 * State of one quiz, shared by the quiz screen and its question pages: what the quiz is for,
 * whether the shown question is answered, the last answer's result and whether all were right.
 */
public class QuizViewModel extends ViewModel {
    /**
     * 0 until setReqFrom is called; the String fields stay null until they are set.
     */
    private int reqFrom;
    private String quizType;
    private String activityId;
    private String storyId;
    private String storyType;
    private String freadId;
    private String freadName;
    /**
     * Kept as a String; nothing here parses it as a date.
     */
    private String freadDate;
    private String shareExperienceType;
    /**
     * false by default, meaning the current question has no answer yet.
     */
    private boolean currentQuestionAnswered;
    /**
     * Starts true, so it reads as all correct until a setter clears it; it changes only through
     * setAllAnswerCorrect.
     */
    private boolean allAnswerCorrect = true;
    /**
     * null until setMCQResponse is called.
     */
    private MCQResponse mcqResponse;

    public int getReqFrom() {
        return reqFrom;
    }

    public void setReqFrom(int reqFrom) {
        this.reqFrom = reqFrom;
    }

    public String getQuizType() {
        return quizType;
    }

    public void setQuizType(String quizType) {
        this.quizType = quizType;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getStoryId() {
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public String getStoryType() {
        return storyType;
    }

    public void setStoryType(String storyType) {
        this.storyType = storyType;
    }

    public String getFreadId() {
        return freadId;
    }

    public void setFreadId(String freadId) {
        this.freadId = freadId;
    }

    public String getFreadName() {
        return freadName;
    }

    public void setFreadName(String freadName) {
        this.freadName = freadName;
    }

    public String getFreadDate() {
        return freadDate;
    }

    public void setFreadDate(String freadDate) {
        this.freadDate = freadDate;
    }

    public String getShareExperienceType() {
        return shareExperienceType;
    }

    public void setShareExperienceType(String shareExperienceType) {
        this.shareExperienceType = shareExperienceType;
    }

    /**
     * Because of the get prefix, Kotlin callers see this pair as the property
     * currentQuestionAnswered.
     */
    public boolean getCurrentQuestionAnswered() {
        return currentQuestionAnswered;
    }

    public void setCurrentQuestionAnswered(boolean currentQuestionAnswered) {
        this.currentQuestionAnswered = currentQuestionAnswered;
    }

    public boolean getAllAnswerCorrect() {
        return allAnswerCorrect;
    }

    public void setAllAnswerCorrect(boolean allAnswerCorrect) {
        this.allAnswerCorrect = allAnswerCorrect;
    }

    public MCQResponse getMCQResponse() {
        return mcqResponse;
    }

    public void setMCQResponse(MCQResponse mcqResponse) {
        this.mcqResponse = mcqResponse;
    }
}
