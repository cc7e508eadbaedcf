/*
 * Declares nothing, so instances carry no fields or behaviour.
 */
package com.application.freadom.modals.request;

public class ForgetPasswordOtpRequest {
}
