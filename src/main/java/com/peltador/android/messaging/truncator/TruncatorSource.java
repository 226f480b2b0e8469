/*
 * Supplies one TruncatorResponse asynchronously as an RxJava Single.
 */
package com.peltador.android.messaging.truncator;

import com.peltador.android.messaging.api.TruncatorResponse;

import io.reactivex.Single;

public interface TruncatorSource {
    Single<TruncatorResponse> fetchTruncatorResponse();
}
