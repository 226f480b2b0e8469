/*
 * RxJava Predicate that lets a PushPayload through only when the bound manager's
 * hasAppVersionChanged returns true, so later steps run only after that check.
 */
package com.peltador.android.push;

import io.reactivex.functions.Predicate;

public final class EntryPredicate implements Predicate {
    public final PushSubscriptionManager repository;

    public EntryPredicate(PushSubscriptionManager repository) {
        this.repository = repository;
    }

    @Override
    public boolean test(Object state) {
        return repository.hasAppVersionChanged((PushPayload) state);
    }
}
