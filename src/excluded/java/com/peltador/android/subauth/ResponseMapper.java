/*
 * Maps each Retrofit Response in an RxJava stream through SubAuthClient.parseLireResponseUnchecked
 * and emits the parsed result.
 */
package com.peltador.android.subauth;

import io.reactivex.functions.Function;

import retrofit2.Response;

public final class ResponseMapper implements Function {
    public final SubAuthClient owner;

    public ResponseMapper(final SubAuthClient owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(final Object item) {
        // The cast is to the raw Response type, and other item types throw ClassCastException.
        final Response response = (Response) item;
        return this.owner.parseLireResponseUnchecked(response);
    }
}
