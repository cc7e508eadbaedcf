/*
 * Stand-in for MPAndroidChart's PieDataSet (not served here): the slices of a pie, the gap drawn
 * between them (dp) and the shader each slice is painted with, in entry order.
 */
package com.github.mikephil.charting.data;

import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

    private final List<PieEntry> entries;
    private final String label;
    private float sliceSpace;
    private List<Shader> shaders = new ArrayList<>();

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public void setSliceSpace(float sliceSpace) {
        // Kept exactly as given in this stub, unlike MPAndroidChart, which clamps the slice space
        // to between 0 and 20 dp.
        this.sliceSpace = sliceSpace;
    }

    public void setShaders(List<Shader> shaders) {
        this.shaders = shaders;
    }

    /** The shader of slice i, or null when none was given for it. */
    public Shader getShader(int i) {
        return shaders != null && i < shaders.size() ? shaders.get(i) : null;
    }
}
