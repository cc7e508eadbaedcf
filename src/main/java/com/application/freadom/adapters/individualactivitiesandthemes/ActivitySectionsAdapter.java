/*
 * Adds only a constructor to the new sections adapter, so the sections are given when the adapter
 * is built rather than through a later call.
 */
package com.application.freadom.adapters.individualactivitiesandthemes;

import android.content.Context;

import com.application.freadom.listeners.AdapterResponseListener;
import com.application.freadom.modals.SectionsDataList;

import java.util.List;

/**
 * The sections of an activity or reading challenge on the legacy detail screen, given at once;
 * drawn as the new detail screen draws them, audio taps going to the listener.
 */
public class ActivitySectionsAdapter extends NewActivitySectionsAdapter {

    public ActivitySectionsAdapter(Context context, List<SectionsDataList> sections, AdapterResponseListener listener) {
        super(context, listener);
        // Called after super returns, so the parent is fully built before the sections arrive.
        setSectionDataList(sections);
    }
}
