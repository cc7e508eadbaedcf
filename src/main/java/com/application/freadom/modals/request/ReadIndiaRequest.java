/*
 * Holds one int offset, 0 until set, with a single getter and setter.
 */
package com.application.freadom.modals.request;

public class ReadIndiaRequest {
    private int offset;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
