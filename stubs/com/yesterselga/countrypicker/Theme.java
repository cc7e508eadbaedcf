/*
 * Stand-in for the CountryPicker library's colour theme (com.yesterselga.countrypicker, not served here).
 */
package com.yesterselga.countrypicker;

public enum Theme {
    LIGHT, DARK
}
