/*
 * Fetches the latest feed JSON as a BufferedSource. When a preference flag is set, it reads a
 * bundled raw resource; otherwise it fetches over the network through a lazily provided
 * ResourceFetcher. fetch ignores its id and always delegates to fetchFeedJson.
 */
package com.peltador.android.latestfeed.feed

import android.app.Application
import android.content.SharedPreferences
import com.peltador.android.api.cms.LatestFeed
import com.peltador.android.io.Id
import io.reactivex.Single
import io.reactivex.SingleEmitter
import kotlinx.coroutines.rx2.rxSingle
import unnamed.BetaFeedStrings
import okio.BufferedSource
import dagger.Lazy
import unnamed.Logger
import unnamed.Outcome
import unnamed.RawFetcher
import unnamed.RawResources
import unnamed.ResourceFetcher
import okio.buffer
import okio.source

class FeedFetcher(
    private val application: Application,
    private val preferences: SharedPreferences,
    private val clientProvider: Lazy<ResourceFetcher>,
) : RawFetcher<BufferedSource, Id<LatestFeed>> {

    companion object;

    override fun fetch(id: Id<LatestFeed>): Single<BufferedSource> {
        return fetchFeedJson()
    }

    fun fetchFeedJson(): Single<BufferedSource> {
        val localFeedKey = application.getString(BetaFeedStrings.beta_feed_local)
        // The flag is read again on each call and defaults to false, so the network path is taken
        // unless the preference was set.
        return if (preferences.getBoolean(localFeedKey, false)) {
            Single.create(::emitLocalFeed)
        } else {
            // The fetcher is requested inside the coroutine, so it is only obtained once the
            // Single runs; getOrThrow then turns a failed Outcome into the error that doOnError
            // logs.
            rxSingle {
                val fetcher = clientProvider.get()
                fetcher.fetch("latestfeed.json")
            }
                .map { outcome: Outcome -> outcome.getOrThrow() as BufferedSource }
                .doOnError { e -> Logger.logError(e, "failed to fetch latest feed: ") }
                .doOnSuccess { Logger.logInfo("fetched latestfeed") }
        }
    }

    private fun emitLocalFeed(emitter: SingleEmitter<BufferedSource>) {
        val json = application.resources
            .openRawResource(RawResources.latest_feed)
        val bodySource = json.source().buffer()
        emitter.onSuccess(bodySource)
    }
}
