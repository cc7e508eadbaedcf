/*
 * The host must map each position back to its own list item.
 */
package com.application.freadom.adapters.search

/**
 * Taps on a story row of the search screen, by adapter position.
 */
interface StoryAdapterResponseListener {
    fun onStoryClicked(position: Int)
    fun onBookmarkClicked(position: Int)
}
