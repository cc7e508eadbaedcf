/*
 * Both methods default to doing nothing, so an implementer overrides only the buttons it needs.
 */
package com.application.freadom.listeners;

/**
 * Buttons of the alert dialog shown by Utils.showAlertDialog; a screen overrides the ones it answers.
 */
public interface AlertDialogResponseListener {
    default void onYesButtonClicked() {
    }

    default void onNoButtonClicked() {
    }
}
