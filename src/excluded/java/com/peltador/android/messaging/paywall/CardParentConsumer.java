/*
 * Adapts a CardParent to an RxJava Consumer: each emitted value is cast to n and passed to
 * onUpdate, and a value of any other type throws ClassCastException.
 */
package com.peltador.android.messaging.paywall;

import io.reactivex.functions.Consumer;

import kotlin.n;

public final class CardParentConsumer implements Consumer {
    public final CardParent parent;

    public CardParentConsumer(CardParent cardParent) {
        this.parent = cardParent;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object t) {
        parent.onUpdate((n) t);
    }
}
