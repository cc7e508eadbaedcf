/*
 * Untyped callback: the receiver casts data to whatever the sender passes.
 */
package com.application.freadom.listeners;

/**
 * Callback from an adapter (or a page or dialog) to its host: the item or value the user chose.
 */
public interface AdapterResponseListener {
    void onAdapterResponded(Object data);
}
