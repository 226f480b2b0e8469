/*
 * Singleton RxJava three-argument combiner. It casts each input to cd0 and passes all three to
 * WriteCommentPresenter's action-button lambda, returning whatever that static method produces.
 */
package com.peltador.android.comments.presenter;

import io.reactivex.functions.Function3;

import unnamed.cd0;

public final class ActionButtonCombiner implements Function3 {
    public static final ActionButtonCombiner INSTANCE = new ActionButtonCombiner();

    private ActionButtonCombiner() {
    }

    @Override // io.reactivex.functions.Function3
    public final Object apply(Object obj, Object obj2, Object obj3) throws Exception {
        return WriteCommentPresenter._lambda$getActionButtonSubscription$0((cd0) obj, (cd0) obj2, (cd0) obj3);
    }
}
