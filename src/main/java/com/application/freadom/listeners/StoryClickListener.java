/*
 * Opening and liking arrive separately, so one host can handle both taps.
 */
package com.application.freadom.listeners;

/**
 * A story, or its like, tapped in a list; data is what the adapter passes (its position).
 */
public interface StoryClickListener {
    void onStoryClicked(Object data);

    void onLikeStoryClicked(Object data);
}
