/*
 * RxJava Consumer that hands each emitted set to the bound manager's onDeviceRegisteredSafe; it
 * returns nothing, so it sits at the end of a chain as the success callback.
 */
package com.peltador.android.push;

import io.reactivex.functions.Consumer;

import java.util.Set;

public final class ChannelSetConsumer implements Consumer {
    public final PushSubscriptionManager repository;

    public ChannelSetConsumer(PushSubscriptionManager repository) {
        this.repository = repository;
    }

    @Override
    public void accept(Object channelSet) {
        repository.onDeviceRegisteredSafe((Set) channelSet);
    }
}
