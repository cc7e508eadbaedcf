/*
 * The choice arrives in a Bundle keyed by the sender.
 */
package com.application.freadom.listeners;

import android.os.Bundle;

/**
 * The option chosen in the file (image) picker sheet.
 */
public interface FileOptionSelectedListener {
    void onFileOptionSelected(Bundle data);
}
