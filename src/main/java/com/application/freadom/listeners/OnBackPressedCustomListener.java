/*
 * A no-argument hook; the implementer decides what back does.
 */
package com.application.freadom.listeners;

/**
 * Lets a fragment act on the host activity's back press.
 */
public interface OnBackPressedCustomListener {
    void onBackPressedCustom();
}
