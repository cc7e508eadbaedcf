/*
 * One class of a school as a selectable list entry: id and name are read by their field names.
 * isSelected defaults to false and is changed through setSelected to mark the chosen class.
 */
package com.application.freadom.modals.response.school;

public class SchoolClassDetail {
    private String id;
    private String name;
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
