/*
 * Single-method interface, so a lambda or method reference can implement it.
 */
package com.application.freadom.listeners;

/**
 * Continue button bound from a layout through its binding's handler.
 */
public interface BaseButtonHandler {
    void onContinueButtonClick();
}
