/*
 * Declares one question's callbacks: choosing an option by number, playing media for the question
 * or an option, opening the question image, and submitting.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by CurrentQuestionFragment).
 */
interface CurrentQuestionHandler {
    fun onOptionSelected(optionNo: Int)
    fun onPlayMedia(isQuestion: Boolean, optionNo: Int)
    fun onQuestionImageClicked()
    fun onSubmit()
}
