/*
 * Gson can fill result as T only when it is given the full parameterized type; decoded raw, result
 * becomes a generic map.
 */
package com.application.freadom.modals.response.home;

import com.application.freadom.modals.response.AbstractResponse;

/**
 * A reply of the activity, quiz, level-test and commitment calls: success and its result.
 */
public class ResultResponseWrapper<T> extends AbstractResponse {
    private T result;

    public T getResult() {
        return result;
    }
}
