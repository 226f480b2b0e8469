/*
 * An Rx function used in flatMap that passes a non-empty registration id on as a single item. An
 * empty id becomes an error, which ends the chain.
 */
package com.peltador.android.pushclient

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object RegIdValidator : Function<String, ObservableSource<out String>> {

    override fun apply(regId: String): ObservableSource<out String> {
        return if (regId.isNullOrEmpty()) {
            Observable.error(RuntimeException("Failed device registration"))
        } else Observable.just(regId)
    }
}
