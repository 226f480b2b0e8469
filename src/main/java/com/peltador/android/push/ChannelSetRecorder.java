/*
 * RxJava Function that passes each tag set to persistAndReturnTags for its side effect and then
 * emits the same set object, ignoring that call's return value, so later steps see unchanged
 * input.
 */
package com.peltador.android.push;

import io.reactivex.functions.Function;

import java.util.Set;

public final class ChannelSetRecorder implements Function {
    public final PushSubscriptionManager repository;

    public ChannelSetRecorder(PushSubscriptionManager repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object tags) {
        Set set = (Set) tags;
        repository.persistAndReturnTags(set);
        return set;
    }
}
