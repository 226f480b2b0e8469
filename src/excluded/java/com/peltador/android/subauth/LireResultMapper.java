/*
 * Adapts SubAuthClient.checkLireResponseSecondUnchecked to an RxJava Function, so a stream of
 * LIREResponse items maps to that method's results.
 */
package com.peltador.android.subauth;

import com.peltador.android.subauth.data.response.lire.LIREResponse;

import io.reactivex.functions.Function;

public final class LireResultMapper implements Function {
    public final SubAuthClient owner;

    public LireResultMapper(final SubAuthClient owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(final Object item) {
        // Any item that is not a LIREResponse throws ClassCastException here.
        final LIREResponse response = (LIREResponse) item;
        return this.owner.checkLireResponseSecondUnchecked(response);
    }
}
