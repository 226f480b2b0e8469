/*
 * RxJava Function that pairs the channel set fixed at construction with each emitted tag set and
 * returns the bound manager's addTagsSafe result, so each instance serves one channel set; the raw
 * Set cast checks no element types.
 */
package com.peltador.android.push;

import com.google.common.collect.ImmutableSet;

import io.reactivex.functions.Function;

import java.util.Set;

public final class ChannelFilterFunction implements Function {
    public final PushSubscriptionManager repository;
    public final ImmutableSet channels;

    public ChannelFilterFunction(PushSubscriptionManager repository, ImmutableSet channels) {
        this.repository = repository;
        this.channels = channels;
    }

    @Override
    public Object apply(Object tags) {
        return repository.addTagsSafe(channels, (Set) tags);
    }
}
