/*
 * Same untyped shape as AdapterResponseListener, letting one adapter report a second kind of
 * event.
 */
package com.application.freadom.listeners;

/**
 * Second callback from an adapter that already reports through AdapterResponseListener.
 */
public interface SecondAdapterResponseListener {
    void onSecondAdapterResponded(Object data);
}
