/*
 * Same shape as Bucket1: a label and a values string, both defaulting to "".
 */
package com.application.freadom.modals.response.quizgame

data class Bucket2(
    val label: String = "",
    val values: String = ""
)
