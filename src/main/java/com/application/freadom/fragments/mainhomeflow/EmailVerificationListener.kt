/*
 * Declares one callback that reports the verification result as a single true or false flag.
 */
package com.application.freadom.fragments.mainhomeflow

/**
 * Told when the email verification sheet closes, with whether the parent's email was verified.
 */
interface EmailVerificationListener {
    fun onEmailVerification(isEmailVerified: Boolean)
}
