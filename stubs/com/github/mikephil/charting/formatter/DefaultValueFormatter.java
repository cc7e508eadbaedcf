/*
 * Stand-in for MPAndroidChart's DefaultValueFormatter (not served here): a value with the given
 * number of decimal digits.
 */
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class DefaultValueFormatter extends ValueFormatter {

    private final int digits;

    public DefaultValueFormatter(int digits) {
        this.digits = digits;
    }

    @Override
    public String getFormattedValue(float value) {
        // No thousands grouping in this stub, unlike the library formatter, whose pattern writes
        // 1234.5 as 1,234.5.
        return String.format(Locale.US, "%." + digits + "f", value);
    }
}
