/*
 * The result of a child-interest reply: a list of strings under collection, null when absent.
 */
package com.application.freadom.modals.response;

import java.util.List;

public class ChildInterestData {
    private List<String> collection;

    public List<String> getCollection() {
        return collection;
    }

    public void setCollection(List<String> collection) {
        this.collection = collection;
    }
}
