/*
 * Wraps one CommentsFragment as an RxJava Function that casts each item to String and returns what
 * mapCommentsResponse gives for it.
 */
package com.peltador.android.comments;

import io.reactivex.functions.Function;

public final class CommentsFragmentForwarder implements Function {
    public final CommentsFragment commentsFragment;

    public CommentsFragmentForwarder(CommentsFragment commentsFragment) {
        this.commentsFragment = commentsFragment;
    }

    @Override
    public final Object apply(Object value) {
        return this.commentsFragment.mapCommentsResponse((String) value);
    }
}
