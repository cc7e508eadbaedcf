/*
 * Trial-class details carried as the result of TrialClassStatusResponse; the snake-case field
 * names match their keys when the class is mapped by field.
 */
package com.application.freadom.modals;

public class TrialClassData {
    private String name;
    private String description;
    /**
     * Status is kept as free text; no values are checked here.
     */
    private String classes_subscription_status;
    /**
     * Read through getIs_upcoming_class or is_upcoming_class; both return this same value, false
     * until set.
     */
    public boolean is_upcoming_class;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getClasses_subscription_status() {
        return classes_subscription_status;
    }

    public void setClasses_subscription_status(String classes_subscription_status) {
        this.classes_subscription_status = classes_subscription_status;
    }

    public boolean getIs_upcoming_class() {
        return is_upcoming_class;
    }

    public void setIs_upcoming_class(boolean is_upcoming_class) {
        this.is_upcoming_class = is_upcoming_class;
    }

    public boolean is_upcoming_class() {
        return is_upcoming_class;
    }
}
