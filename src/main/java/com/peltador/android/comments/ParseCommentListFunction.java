/*
 * Binds one CommentFetcher to an RxJava Function: each item is cast to String and passed to
 * parseCommentList, whose result is returned.
 */
package com.peltador.android.comments;

import io.reactivex.functions.Function;

public final class ParseCommentListFunction implements Function {
    public final CommentFetcher commentFetcher;

    public ParseCommentListFunction(CommentFetcher commentFetcher) {
        this.commentFetcher = commentFetcher;
    }

    @Override
    public final Object apply(Object value) {
        return this.commentFetcher.parseCommentList((String) value);
    }
}
