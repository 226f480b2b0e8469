/*
 * RxJava Function that passes each set to persistAndReturnSubs for its side effect and then emits
 * the same set object, ignoring that call's return value, so the chain goes on with its input
 * unchanged.
 */
package com.peltador.android.push;

import io.reactivex.functions.Function;

import java.util.Set;

public final class ChannelSetPersister implements Function {
    public final PushSubscriptionManager repository;

    public ChannelSetPersister(PushSubscriptionManager repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object channelSet) {
        Set set = (Set) channelSet;
        repository.persistAndReturnSubs(set);
        return set;
    }
}
