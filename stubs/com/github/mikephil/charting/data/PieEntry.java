/*
 * Stand-in for MPAndroidChart's PieEntry (not served here): the value of one pie slice and its tag.
 */
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    public PieEntry(float value, Object data) {
        super(value, data);
    }
}
