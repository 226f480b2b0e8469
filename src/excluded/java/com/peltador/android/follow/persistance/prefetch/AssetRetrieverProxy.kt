/*
 * Turns lists of topic or feed items into prefetch requests keyed by each item's URI and
 * last-modified time, and hands them to the asset retriever. The retriever then removes stale
 * assets for the same source label and timestamp id. Each public method returns a cold Single
 * whose work runs on subscription and which emits the input list unchanged once both steps finish.
 * The two public methods differ only in the source label they pass.
 */
package com.peltador.android.follow.persistance.prefetch

import android.annotation.SuppressLint
import com.peltador.android.assetretriever.AssetIdentifier
import com.peltador.android.assetretriever.AssetRetriever
import com.peltador.android.assetretriever.PrefetchOptions
import com.peltador.android.assetretriever.PrefetchRequest
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.follow.persistance.FeedItem
import com.peltador.android.follow.persistance.TopicItem
import com.peltador.android.utils.NytClock
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

class AssetRetrieverProxy constructor(
    private val assetRetriever: AssetRetriever,
    private val ecommClient: ECommClient,
    private val nytClock: NytClock,
) {

    @SuppressLint("CheckResult")
    fun prefetchChannel(topic: List<TopicItem>): Single<List<TopicItem>> {
        // The stamp is read when the method is called, not when the Single is subscribed, so a
        // Single subscribed later still carries this earlier stamp.
        val prefetchTimeStampId = nytClock.currentTimestamp()

        return rxSingle {

            val archivePrefetchRequest: List<PrefetchRequest> =
                topic.map {
                    PrefetchRequest(AssetIdentifier.ByUri(it.uri), it.lastModified)
                }

            // The label ForYou.Topic keeps this run apart from the ForYou.Feed run. ecommId is
            // read inside the block, so its value is the one current at subscription time.
            val options = PrefetchOptions("ForYou.Topic", timestampId = prefetchTimeStampId,
                ecommId = ecommClient.ecommId())

            prefetchForYouData(archivePrefetchRequest, options)
            topic
        }
    }

    @SuppressLint("CheckResult")
    fun prefetchFeed(feed: List<FeedItem>): Single<List<FeedItem>> {
        val prefetchTimeStampId = nytClock.currentTimestamp()

        return rxSingle {
            val archivePrefetchRequest: List<PrefetchRequest> =
                feed.map {
                    PrefetchRequest(AssetIdentifier.ByUri(it.uri), it.lastModified)
                }

            val options = PrefetchOptions("ForYou.Feed", timestampId = prefetchTimeStampId,
                ecommId = ecommClient.ecommId())

            prefetchForYouData(archivePrefetchRequest, options)
            feed
        }
    }

    private suspend fun prefetchForYouData(
        archivePrefetchRequest: List<PrefetchRequest>,
        options: PrefetchOptions,
    ) {
        // An empty list still reaches prefetch and then removeStale. The two calls run in order,
        // so if prefetch throws, removeStale is skipped and the Single emits the error.
        assetRetriever.prefetch(archivePrefetchRequest, options)
        assetRetriever.removeStale(
            options.source,
            options.timestampId!!,
        )
    }
}
