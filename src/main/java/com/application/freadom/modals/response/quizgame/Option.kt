/*
 * Groups two required bucket values with an options string that defaults to empty.
 */
package com.application.freadom.modals.response.quizgame

data class Option(
    val bucket1: Bucket1,
    val bucket2: Bucket2,
    val options: String = ""
)
