package com.peltador.android.article_front;

/**
 * Indicates a location inside a List relative to the boundaries of that List.
 *
 */
public enum RelativeLocation {
    /**
     * LEFT_MOST and RIGHT_MOST mark the list's two ends; MIDDLE lies between them.
     */
    NONE, LEFT_MOST, MIDDLE, RIGHT_MOST;
}
