/*
 * Callback for a story click, with the clicked item passed untyped.
 */
package com.application.freadom.listeners

interface StoryAdapterResponseListener {

    fun onStoryClicked(data: Any?)
}
