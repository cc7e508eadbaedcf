/*
 * Declares the one cancel callback the quiz layout raises through its bound handler.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

/**
 * Callback that the quiz layout's binding holds as its handler variable (implemented by NewQuizFragment).
 */
interface NewQuizHandler {
    fun onCancel()
}
