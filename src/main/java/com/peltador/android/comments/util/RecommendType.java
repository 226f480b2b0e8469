/*
 * Pairs each recommend choice with a one-character digit string, Yes as "1" and No as "0".
 */
package com.peltador.android.comments.util;

public enum RecommendType {

    Yes("1"),
    No("0");

    private final String value;

    RecommendType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

}
