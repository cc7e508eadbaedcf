/*
 * Filled only by Gson: slots has no setter, and it stays null when the key is absent.
 */
package com.application.freadom.modals.response;

import java.util.List;

/**
 * The free trial-class slots from the chosen date on: each slot's UTC start time.
 */
public class ClassSlotType {
    private List<String> slots;

    public List<String> getSlots() {
        return slots;
    }
}
