/*
 * Adapts CommentsFragment.fetchCommentsFilter to an RxJava Predicate by casting each item to
 * String; the single shared INSTANCE holds no state.
 */
package com.peltador.android.comments;

import io.reactivex.functions.Predicate;

public final class CommentsFetchPredicate implements Predicate {
    public static final CommentsFetchPredicate INSTANCE = new CommentsFetchPredicate();

    private CommentsFetchPredicate() {
    }

    @Override
    public final boolean test(Object value) throws Exception {
        return CommentsFragment.fetchCommentsFilter((String) value);
    }
}
