/*
 * RxJava Function that maps each PushPayload to the bound manager's registerOnceSafely result; any
 * other item type throws ClassCastException at the cast.
 */
package com.peltador.android.push;

import io.reactivex.functions.Function;

public final class EntryMapper implements Function {
    public final PushSubscriptionManager repository;

    public EntryMapper(PushSubscriptionManager repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object state) {
        return repository.registerOnceSafely((PushPayload) state);
    }
}
