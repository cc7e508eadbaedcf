/*
 * Stand-in for the CountryPicker library's listener (com.yesterselga.countrypicker, not served here):
 * told the country the user picked.
 */
package com.yesterselga.countrypicker;

public interface CountryPickerListener {
    void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID);
}
