/*
 * Immutable, serializable value holding the author name, author location and body of a comment.
 */
package com.peltador.android.comments.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class NewComment implements Serializable {
    private final String authorLocation;
    private final String authorName;
    private final String commentBody;

    /**
     * Kotlin's Intrinsics checks each argument before it is assigned, so a null argument throws
     * during construction and the getters never return null. Empty strings are accepted.
     */
    public NewComment(String authorName, String authorLocation, String commentBody) {
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        Intrinsics.checkNotNullParameter(authorLocation, "authorLocation");
        Intrinsics.checkNotNullParameter(commentBody, "commentBody");
        this.authorName = authorName;
        this.authorLocation = authorLocation;
        this.commentBody = commentBody;
    }

    public final String getAuthorLocation() {
        return this.authorLocation;
    }

    public final String getAuthorName() {
        return this.authorName;
    }

    public final String getCommentBody() {
        return this.commentBody;
    }
}
