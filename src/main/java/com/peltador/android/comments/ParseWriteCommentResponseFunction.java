/*
 * RxJava Function over one CommentFetcher that casts each item to String and returns what
 * parseWriteCommentResponse builds from it.
 */
package com.peltador.android.comments;

import io.reactivex.functions.Function;

public final class ParseWriteCommentResponseFunction implements Function {
    public final CommentFetcher commentFetcher;

    public ParseWriteCommentResponseFunction(CommentFetcher commentFetcher) {
        this.commentFetcher = commentFetcher;
    }

    @Override
    public final Object apply(Object value) {
        return this.commentFetcher.parseWriteCommentResponse((String) value);
    }
}
