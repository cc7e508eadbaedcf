/*
 * Fixes the pack kind to completed, so every row shows its pack's total freados. It adds nothing
 * else.
 */
package com.application.freadom.adapters.mainhomepages.todo;

import android.content.Context;

import com.application.freadom.listeners.AdapterResponseListener;

/**
 * The completed activity packs row: name, picture and the freados the pack gave. A tapped pack
 * hands its position to the listener.
 */
public class CompletedActivityPackAdapter extends ActivityPackAdapter {

    public CompletedActivityPackAdapter(Context context, AdapterResponseListener listener) {
        super(context, listener, "completed");
    }
}
