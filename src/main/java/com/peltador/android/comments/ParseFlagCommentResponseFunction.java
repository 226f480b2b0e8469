/*
 * RxJava Function holding one CommentFetcher; it casts each item to String and returns whatever
 * parseFlagCommentResponse produces from it.
 */
package com.peltador.android.comments;

import io.reactivex.functions.Function;

public final class ParseFlagCommentResponseFunction implements Function {
    public final CommentFetcher commentFetcher;

    public ParseFlagCommentResponseFunction(CommentFetcher commentFetcher) {
        this.commentFetcher = commentFetcher;
    }

    @Override
    public final Object apply(Object value) {
        return this.commentFetcher.parseFlagCommentResponse((String) value);
    }
}
