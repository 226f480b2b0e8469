/*
 * RxJava Function that casts each item to a channel id string and returns the bound manager's
 * registerSubscriptionsFor result for it.
 */
package com.peltador.android.push;

import io.reactivex.functions.Function;

public final class StringMapper implements Function {
    public final PushSubscriptionManager repository;

    public StringMapper(PushSubscriptionManager repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object channelId) {
        return repository.registerSubscriptionsFor((String) channelId);
    }
}
