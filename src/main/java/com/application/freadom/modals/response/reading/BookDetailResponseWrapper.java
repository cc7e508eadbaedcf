/*
 * Wraps a BookDetail under result, next to AbstractResponse's fields. There is no setter, so the
 * book comes only from parsing, and getResult() is null if absent.
 */
package com.application.freadom.modals.response.reading;

import com.application.freadom.controller.database.entity.OfflieReading.BookDetail;
import com.application.freadom.modals.response.AbstractResponse;

/**
 * A book of the child's offline reading with its logged sessions.
 */
public class BookDetailResponseWrapper extends AbstractResponse {
    private BookDetail result;

    public BookDetail getResult() {
        return result;
    }
}
