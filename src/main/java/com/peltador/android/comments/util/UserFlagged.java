/*
 * Pairs the flagged state with an int, YES as 1 and NO as 0.
 */
package com.peltador.android.comments.util;

public enum UserFlagged {

    YES(1),
    NO(0);

    private final int value;

    UserFlagged(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

}
