/*
 * Reads and saves a stored ProductLandingResponse. Each operation has an RxJava or blocking form
 * and a Kotlin suspend form, which Java sees as a Continuation parameter and an Object return.
 */
package com.peltador.android.productlanding;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ProductLandingResponseDao {
    Single<ProductLandingResponse> getResponse();

    Object getResponseSuspend(final Continuation<? super ProductLandingResponse> continuation);

    void saveResponse(final ProductLandingResponse response);

    Object saveResponseSuspend(final ProductLandingResponse response, final Continuation<? super Unit> continuation);
}
