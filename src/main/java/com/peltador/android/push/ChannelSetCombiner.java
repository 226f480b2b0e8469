/*
 * RxJava Function that pairs the channel set fixed at construction with each emitted tag set and
 * returns the bound manager's removeTagsSafe result; it mirrors ChannelFilterFunction, which calls
 * addTagsSafe instead.
 */
package com.peltador.android.push;

import com.google.common.collect.ImmutableSet;

import io.reactivex.functions.Function;

import java.util.Set;

public final class ChannelSetCombiner implements Function {
    public final PushSubscriptionManager repository;
    public final ImmutableSet channels;

    public ChannelSetCombiner(PushSubscriptionManager repository, ImmutableSet channels) {
        this.repository = repository;
        this.channels = channels;
    }

    @Override
    public Object apply(Object tags) {
        return repository.removeTagsSafe(channels, (Set) tags);
    }
}
