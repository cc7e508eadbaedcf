package com.application.freadom.listeners;

/**
 * A story tapped in a list; data is what the adapter passes (its position).
 */
public interface StoryClickListener {
    void onStoryClicked(Object data);
}
