/*
 * A label paired with its values as one string; both default to "" when not given.
 */
package com.application.freadom.modals.response.quizgame

data class Bucket1(
    val label: String = "",
    val values: String = ""
)
