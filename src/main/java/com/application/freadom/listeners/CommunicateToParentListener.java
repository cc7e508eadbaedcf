/*
 * The result arrives as a Bundle whose keys the sender and the parent must agree on.
 */
package com.application.freadom.listeners;

import android.os.Bundle;

/**
 * A child screen (bottom sheet, dialog) hands its result to the fragment that opened it.
 */
public interface CommunicateToParentListener {
    void onCommunicated(Bundle data);
}
