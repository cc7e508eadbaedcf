/*
 * Two no-argument callbacks, one for each destination the dialog offers.
 */
package com.application.freadom.listeners;

/**
 * Choices of the story permission dialog.
 */
public interface StoryPermissionDialogListener {
    void onTakeToStory();

    void onTakeToMyStory();
}
