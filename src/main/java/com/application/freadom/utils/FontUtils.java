package com.application.freadom.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.AdapterView;
import android.widget.TextView;

import com.application.freadom.R;

public class FontUtils {
    private final static String TAG = "FontUtils";

    private static FontUtils ourInstance = null;

    static FontUtils getInstance() {
        if (ourInstance == null) {
            ourInstance = new FontUtils();
        }
        return ourInstance;
    }

    private FontUtils() {
    }

    /**
     * Method to set the medium font type on every child item of the AdapterView passed
     *
     * @param adapterView View on which the change TypeFace has to be done
     */
    public static void setGTMRegFontTypeOnAdapterItems(Context context, AdapterView<?> adapterView) {
        for (int i = 0; i < adapterView.getChildCount(); i++)
            ((TextView) adapterView.getChildAt(i)).setTypeface(Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_medium)));
    }


}
