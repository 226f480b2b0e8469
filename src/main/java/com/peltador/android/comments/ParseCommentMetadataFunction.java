/*
 * RxJava Function over one CommentFetcher that casts each item to String and returns the result of
 * parseCommentMetadata for it.
 */
package com.peltador.android.comments;

import io.reactivex.functions.Function;

public final class ParseCommentMetadataFunction implements Function {
    public final CommentFetcher commentFetcher;

    public ParseCommentMetadataFunction(CommentFetcher commentFetcher) {
        this.commentFetcher = commentFetcher;
    }

    @Override
    public final Object apply(Object value) {
      return this.commentFetcher.parseCommentMetadata((String) value);
    }
}
