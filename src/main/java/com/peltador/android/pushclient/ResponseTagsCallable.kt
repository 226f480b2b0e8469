/*
 * A Callable for Observable.defer that emits the first result's tags as a set when the stream is
 * subscribed to, so duplicate tags collapse.
 */
package com.peltador.android.pushclient

import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.Callable

internal class ResponseTagsCallable(private val response: HermesResponse) :
    Callable<ObservableSource<out Set<String>>> {
    override fun call(): ObservableSource<out Set<String>> {
        // parseResponse has already rejected null or empty results, so index 0 exists here.
        val hermesResponseResult = response.results!![0]
        return Observable.just(hermesResponseResult.tags.toSet())
    }
}
