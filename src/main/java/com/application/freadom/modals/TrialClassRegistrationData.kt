/*
 * Mutable form holder where every field starts null; phone and contactNumber are separate values,
 * so each must be set on its own.
 */
package com.application.freadom.modals

/**
 * What the trial-class registration form collected, passed on to the slot chooser as JSON.
 */
class TrialClassRegistrationData {
    var name: String? = null
    var grade: String? = null
    var emailId: String? = null
    var phone: String? = null
    var contactNumber: String? = null
    var childId: String? = null
    var school: String? = null
    var level: String? = null
    var classSubscriptionStatus: String? = null
}
