/*
 * Declares the completed-story screen's callbacks: close, like, share, quiz, suggested story and
 * seekbar cancel.
 */
package com.application.freadom.fragments.stories

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by NewStoryCompletedFragment).
 */
interface NewStoryCompletedHandler {
    fun onCancelSeekbar()
    fun onClose()
    fun onLike()
    fun onShare()
    fun onShareExperience()
    fun onSuggestedStory()
    fun onTakeQuiz()
}
