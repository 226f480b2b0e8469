/*
 * RxJava mapping function that holds a handler, a text and a comment wrapper from construction.
 * Each incoming value is cast to RecommendCommentResponse and passed with those two values to
 * handleRecommendResponse, whose result is emitted.
 */
package com.peltador.android.comments.presenter;

import com.peltador.android.comments.CommentWrapper;
import com.peltador.android.comments.RecommendCommentResponse;

import io.reactivex.functions.Function;

public final class CommentResponseMapper implements Function {
    public final SingleCommentPresenter$2 handler;
    public final String text;
    public final CommentWrapper commentWrapper;

    public CommentResponseMapper(SingleCommentPresenter$2 handler, String text, CommentWrapper commentWrapper) {
        this.handler = handler;
        this.text = text;
        this.commentWrapper = commentWrapper;
    }

    @Override
    public final Object apply(Object obj) {
        // Any value that is not a RecommendCommentResponse fails here with ClassCastException.
        return this.handler.handleRecommendResponse(this.text, this.commentWrapper, (RecommendCommentResponse) obj);
    }
}
