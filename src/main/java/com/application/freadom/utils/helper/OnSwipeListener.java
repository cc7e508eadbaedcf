/*
 * Classifies a fling by its start-to-end displacement, not its velocity, and hands the direction
 * to onSwipe, which subclasses override; onSwipe's result becomes onFling's result.
 */
package com.application.freadom.utils.helper;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns a fling into a swipe direction (along the axis it mostly moved on) for onSwipe.
 */
public class OnSwipeListener extends GestureDetector.SimpleOnGestureListener {

    public enum Direction {
        up, down, left, right
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Without both events there is no displacement, so the fling is reported as not handled.
        if (e1 == null || e2 == null) return false;
        float dx = e2.getX() - e1.getX();
        float dy = e2.getY() - e1.getY();
        Direction direction;
        // Equal horizontal and vertical travel counts as horizontal. Screen y grows downward, so a
        // negative dy means up.
        if (Math.abs(dy) > Math.abs(dx)) {
            direction = dy < 0 ? Direction.up : Direction.down;
        } else {
            direction = dx < 0 ? Direction.left : Direction.right;
        }
        return onSwipe(direction);
    }

    /**
     * Returns whether the swipe was used.
     */
    public boolean onSwipe(Direction direction) {
        return false;
    }
}
