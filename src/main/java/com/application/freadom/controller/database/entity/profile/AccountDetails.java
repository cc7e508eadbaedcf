/*
 * Holds the account status, its title, the days left and the subscription start as text, and the
 * amount as a double that reads 0.0 when absent. It has only getters.
 */
package com.application.freadom.controller.database.entity.profile;

/**
 * The account state of a child (trial, subscription...), kept as JSON text in the User table.
 */
public class AccountDetails {
    private String accountStatus;

    private String accountStatusTitle;

    /**
     * daysLeft is text rather than a number, so it must be parsed before it can be counted with.
     */
    private String daysLeft;

    private String subscriptionStartDate;

    private double subscriptionAmount;

    public String getAccountStatus() {
        return accountStatus;
    }

    public String getAccountStatusTitle() {
        return accountStatusTitle;
    }

    public String getDaysLeft() {
        return daysLeft;
    }

    public String getSubscriptionStartDate() {
        return subscriptionStartDate;
    }

    public double getSubscriptionAmount() {
        return subscriptionAmount;
    }
}
