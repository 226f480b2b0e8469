/*
 * RxJava Function that casts each item to a channel id string and returns the bound manager's
 * fetchSubscriptionsForSafe result for it.
 */
package com.peltador.android.push;

import io.reactivex.functions.Function;

public final class StringLookupFunction implements Function {
    public final PushSubscriptionManager repository;

    public StringLookupFunction(PushSubscriptionManager repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object channelId) {
        return repository.fetchSubscriptionsForSafe((String) channelId);
    }
}
