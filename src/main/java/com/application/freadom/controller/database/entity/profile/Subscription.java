package com.application.freadom.controller.database.entity.profile;

/**
 * The subscription object of a user, kept as JSON text in the User table. The app reads none of
 * its fields.
 */
public class Subscription {
}
