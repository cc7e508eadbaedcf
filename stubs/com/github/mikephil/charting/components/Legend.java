/*
 * Stand-in for MPAndroidChart's Legend (not served here): while enabled, the chart writes its data
 * set's label under the pie.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
