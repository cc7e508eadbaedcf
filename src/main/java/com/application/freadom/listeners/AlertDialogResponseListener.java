package com.application.freadom.listeners;

/**
 * Buttons of the alert dialog shown by Utils.showAlertDialog.
 */
public interface AlertDialogResponseListener {
    void onYesButtonClicked();

    void onNoButtonClicked();
}
