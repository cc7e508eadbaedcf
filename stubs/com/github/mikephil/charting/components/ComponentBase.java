/*
 * Stand-in for MPAndroidChart's ComponentBase (not served here): a part of the chart that can be
 * turned off.
 */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
