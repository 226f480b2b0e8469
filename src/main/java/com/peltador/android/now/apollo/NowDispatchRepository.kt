package com.peltador.android.now.apollo

import com.peltador.android.now.data.NowDispatchRepositoryStatus
import com.peltador.android.now.data.NowPromo
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import unnamed.NetworkErrorChecks

/**
 * The Now screen's data: the dispatch list's promo, the uris of its dispatches, and whether the list
 * has changed since the promo was loaded. The status polls the uri list: a uri that the last loaded list
 * did not hold is NEW_POSTS, the same list UNCHANGED, a network failure OFFLINE (polling goes on).
 */
class NowDispatchRepository(
    private val nowFetcher: NowFetcher,
    private val uriListFetcher: NowUriListFetcher,
    private val pollSeconds: Long = 60L,
) {
    @Volatile
    private var knownUris: Set<String>? = null

    fun promo(): Observable<NowPromo> = nowFetcher.fetch(KEY).toObservable()

    /** The uris of the list's dispatches; they become the list the status compares with. */
    fun recentUris(): Observable<List<String>> =
        uriListFetcher.fetch(KEY).doOnSuccess { knownUris = it.toSet() }.toObservable()

    fun dispatchStatus(): Observable<NowDispatchRepositoryStatus> =
        Observable.interval(pollSeconds, pollSeconds, TimeUnit.SECONDS)
            .concatMapSingle {
                uriListFetcher.fetch(KEY)
                    .map { uris -> status(uris) }
                    .onErrorResumeNext { error ->
                        if (NetworkErrorChecks.isNetworkError(error)) {
                            io.reactivex.Single.just(NowDispatchRepositoryStatus.OFFLINE)
                        } else {
                            io.reactivex.Single.error(error)
                        }
                    }
            }

    private fun status(uris: List<String>): NowDispatchRepositoryStatus {
        val known = knownUris
        if (known == null) {
            knownUris = uris.toSet()
            return NowDispatchRepositoryStatus.UNCHANGED
        }
        return if (uris.any { it !in known }) NowDispatchRepositoryStatus.NEW_POSTS else NowDispatchRepositoryStatus.UNCHANGED
    }

    private companion object {
        /** The fetchers' key; the query names its own dispatch list. */
        const val KEY = "now"
    }
}
