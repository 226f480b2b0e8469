/*
 * Adapts a CommentFetcher's parseCommentSummary to an RxJava Function, casting each incoming item
 * to String before passing it on.
 */
package com.peltador.android.comments;

import io.reactivex.functions.Function;

public final class ParseCommentSummaryFunction implements Function {
    public final CommentFetcher commentFetcher;

    public ParseCommentSummaryFunction(CommentFetcher commentFetcher) {
        this.commentFetcher = commentFetcher;
    }

    @Override
    public final Object apply(Object value) {
       return this.commentFetcher.parseCommentSummary((String) value);
    }
}
