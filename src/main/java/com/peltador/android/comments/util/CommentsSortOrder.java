/*
 * Maps each comment sort choice to the lowercase string it carries, read through getValue.
 */
package com.peltador.android.comments.util;

public enum CommentsSortOrder {

    NewestFirst("newest"),
    OldestFirst("oldest");

    private final String value;

    CommentsSortOrder(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

}
