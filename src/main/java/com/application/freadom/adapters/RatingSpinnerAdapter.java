/*
 * Uses one layout for both the closed spinner and its dropdown by sending getDropDownView through
 * getView.
 */
package com.application.freadom.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.application.freadom.R;

/**
 * Spinner adapter for the rate-us dialog's reasons: each row, shown or dropped down, is a tvReason text.
 */
public class RatingSpinnerAdapter extends ArrayAdapter<String> {
    private final Activity activity;

    public RatingSpinnerAdapter(Activity activity, String[] reasons) {
        super(activity, R.layout.adapter_rating_reason, reasons);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given and inflates through the activity's inflater
        // only otherwise.
        View view = convertView != null ? convertView : activity.getLayoutInflater().inflate(R.layout.adapter_rating_reason, parent, false);
        TextView tvReason = view.findViewById(R.id.tvReason);
        // The text is set on every call, so a reused view shows this position's reason.
        tvReason.setText(getItem(position));
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
