/*
 * Pairs the recommended state with an int, YES as 1 and NO as 0.
 */
package com.peltador.android.comments.util;

public enum UserRecommended {

    YES(1),
    NO(0);

    private final int value;

    UserRecommended(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

}
