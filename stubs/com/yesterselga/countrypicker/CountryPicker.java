/*
 * Stand-in for the CountryPicker library's dialog (com.yesterselga.countrypicker, not served here):
 * a titled dialog listing every region libphonenumber knows, by name with its dial code, that a
 * typed text filters; tapping a country tells the listener its name, ISO code and "+<dial code>"
 * (no flag pictures: the flag id is 0). Only the members the login screen uses.
 */
package com.yesterselga.countrypicker;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CountryPicker extends DialogFragment {

    private CountryPickerListener listener;

    public static CountryPicker newInstance(String dialogTitle, Theme theme) {
        CountryPicker picker = new CountryPicker();
        Bundle bundle = new Bundle();
        bundle.putString("dialogTitle", dialogTitle);
        bundle.putString("theme", theme.name());
        picker.setArguments(bundle);
        return picker;
    }

    public void setListener(CountryPickerListener listener) {
        this.listener = listener;
    }

    /** "Name (+code)" rows with the ISO code and dial code of each, sorted by name. */
    static List<String[]> countries() {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        List<String[]> countries = new ArrayList<>();
        for (String region : util.getSupportedRegions()) {
            String name = new Locale("", region).getDisplayCountry(Locale.ENGLISH);
            countries.add(new String[]{name, region, "+" + util.getCountryCodeForRegion(region)});
        }
        Collections.sort(countries, (a, b) -> a[0].compareTo(b[0]));
        return countries;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        boolean dark = Theme.DARK.name().equals(requireArguments().getString("theme"));
        List<String[]> all = countries();
        List<String[]> shown = new ArrayList<>(all);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        for (String[] c : shown) adapter.add(c[0] + " (" + c[2] + ")");

        EditText search = new EditText(requireContext());
        search.setHint("Search");
        ListView list = new ListView(requireContext());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            String[] c = shown.get(position);
            // Unlike the CountryPicker library, which hands the listener the drawable resource of
            // the chosen country's flag, this stub passes no real resource.
            if (listener != null) listener.onSelectCountry(c[0], c[1], c[2], 0);
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                shown.clear();
                adapter.clear();
                String typed = s.toString().toLowerCase(Locale.ENGLISH);
                for (String[] c : all) {
                    if (c[0].toLowerCase(Locale.ENGLISH).contains(typed) || c[2].contains(typed)) {
                        shown.add(c);
                        adapter.add(c[0] + " (" + c[2] + ")");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(dark ? Color.DKGRAY : Color.WHITE);
        content.addView(search);
        content.addView(list);
        return new AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString("dialogTitle"))
                .setView(content)
                .create();
    }
}
