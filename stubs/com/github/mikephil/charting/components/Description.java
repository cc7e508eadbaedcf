/*
 * Stand-in for MPAndroidChart's Description (not served here): the chart's caption, drawn in its
 * bottom right corner while enabled.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
