/*
 * Stand-in for MPAndroidChart's Highlight (not served here): which entry of the chart is selected.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float x;

    public Highlight(float x) {
        this.x = x;
    }

    /** The index of the selected entry. */
    public float getX() {
        return x;
    }
}
