/*
 * Holds one answer option. Only id, text, selection, correctness and background have setters, so
 * every other field keeps whatever value the object was filled with.
 */
package com.application.freadom.controller.database.entity.home;

import java.util.List;

/**
 * One option of a question: its text or media, whether it is the right one and, for rearrange
 * questions, its place in the correct order and the place the child chose.
 */
public class OptionDetail {
    private String id;

    private String optionText;

    private List<String> media;

    /**
     * isSelected starts as false for every new option, and this class never sets it on its own.
     */
    private boolean isSelected;

    private boolean recommended;

    /**
     * correct is a boxed Boolean and may be null, unlike isSelected, so unboxing it in a condition
     * while it is null throws a NullPointerException; isCorrect below is a separate String field
     * and is not tied to it.
     */
    private Boolean correct;

    private String isCorrect;

    private List<String> correctOption;

    /**
     * order and selectedOrder are primitives, so absent values read as 0.
     */
    private int order;

    private int selectedOrder;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOptionText() {
        return optionText;
    }

    public void setOptionText(String optionText) {
        this.optionText = optionText;
    }

    public List<String> getMedia() {
        return media;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /** Kotlin callers read this flag both as {@code selected} and as {@code isSelected}. */
    public boolean getSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean getRecommended() {
        return recommended;
    }

    public Boolean getCorrect() {
        return correct;
    }

    public void setCorrect(Boolean correct) {
        this.correct = correct;
    }

    public String getIsCorrect() {
        return isCorrect;
    }

    public List<String> getCorrectOption() {
        return correctOption;
    }

    public int getOrder() {
        return order;
    }

    public int getSelectedOrder() {
        return selectedOrder;
    }

    private String optionBackground;

    public void setOptionBackground(String optionBackground) {
        this.optionBackground = optionBackground;
    }
}
