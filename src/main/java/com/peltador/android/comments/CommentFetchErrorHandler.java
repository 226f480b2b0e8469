/*
 * Stateless RxJava Function, shared through INSTANCE, that casts an error to Throwable and returns
 * CommentFetcher.onCommentMetadataMapError's result for it.
 */
package com.peltador.android.comments;

import io.reactivex.functions.Function;

public final class CommentFetchErrorHandler implements Function {
    public static final CommentFetchErrorHandler INSTANCE = new CommentFetchErrorHandler();

    private CommentFetchErrorHandler() {
    }

    @Override
    public final Object apply(Object throwable) throws Exception {
        return CommentFetcher.onCommentMetadataMapError((Throwable) throwable);
    }
}
