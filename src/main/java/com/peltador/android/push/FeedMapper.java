/*
 * RxJava Function that casts each item to a Guava ImmutableCollection and returns the bound
 * manager's toTags result for it.
 */
package com.peltador.android.push;

import io.reactivex.functions.Function;

public final class FeedMapper implements Function {
    public final PushSubscriptionManager repository;

    public FeedMapper(PushSubscriptionManager repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object feed) {
        return repository.toTags((com.google.common.collect.ImmutableCollection) feed);
    }
}
