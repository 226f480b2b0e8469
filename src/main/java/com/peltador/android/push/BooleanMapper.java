/*
 * RxJava Function that maps each Boolean enabled flag to the bound manager's observeAllTags
 * result; any non-Boolean item throws ClassCastException.
 */
package com.peltador.android.push;

import io.reactivex.functions.Function;

public final class BooleanMapper implements Function {
    public final PushSubscriptionManager repository;

    public BooleanMapper(PushSubscriptionManager repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object enabled) {
        return repository.observeAllTags((Boolean) enabled);
    }
}
