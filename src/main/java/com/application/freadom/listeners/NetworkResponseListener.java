/*
 * Success delivers a parsed T; errors deliver an int code and the raw response text instead.
 */
package com.application.freadom.listeners;

/**
 * Answer of one network call, told apart by the request code the call reports (see NetworkController).
 */
public interface NetworkResponseListener<T> {
    void onSuccess(String reqCode, T responseObject);

    void onError(String reqCode, int errorCode, String responseObject);
}
