/*
 * RxJava Consumer that casts each emitted item to Pair2 and passes it to the bound manager's
 * reportRegFlood; any other type throws ClassCastException.
 */
package com.peltador.android.push;

import io.reactivex.functions.Consumer;

import unnamed.Pair2;

public final class AlertConsumer implements Consumer {
    public final PushSubscriptionManager repository;

    public AlertConsumer(PushSubscriptionManager repository) {
        this.repository = repository;
    }

    @Override
    public void accept(Object tags) {
        repository.reportRegFlood((Pair2) tags);
    }
}
