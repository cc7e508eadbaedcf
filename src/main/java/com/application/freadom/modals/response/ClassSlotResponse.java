/*
 * Reply whose result is a ClassSlotType; result is null when the server sends no result key.
 */
package com.application.freadom.modals.response;

public class ClassSlotResponse extends AbstractResponse {
    private ClassSlotType result;

    public ClassSlotType getResult() {
        return result;
    }

    public void setResult(ClassSlotType result) {
        this.result = result;
    }
}
