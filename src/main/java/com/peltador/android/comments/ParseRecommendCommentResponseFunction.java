/*
 * Binds a CommentFetcher to an RxJava Function, casting each item to String and returning the
 * result of parseRecommendCommentResponse for it.
 */
package com.peltador.android.comments;

import io.reactivex.functions.Function;

public final class ParseRecommendCommentResponseFunction implements Function {
    public final CommentFetcher commentFetcher;

    public ParseRecommendCommentResponseFunction(CommentFetcher commentFetcher) {
        this.commentFetcher = commentFetcher;
    }

    @Override
    public final Object apply(Object value) {
       return this.commentFetcher.parseRecommendCommentResponse((String) value);
    }
}
