/*
 * Declares the story reader's callbacks for paging, closing, finishing, and the docked player's
 * play, pause and close.
 */
package com.application.freadom.fragments.stories

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by FileDisplayFragment).
 */
interface StoryEventHandler {
    fun closeFile()
    fun finishStory()
    fun nextPage()
    fun previousPage()
    fun playPauseDockedPlayer()
    fun closeDockedPlayer()
}
