package com.peltador.android.comments.util;

/**
 * The kind of comment a write request posts: a top-level comment or a reader's reply to one.
 */
public enum CommentType {

    Comment("comment"),
    UserReply("userReply");

    private final String value;

    CommentType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

}
