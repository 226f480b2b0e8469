/*
 * Combines the channel feed and the follow statuses into one result stamped with a time, through a
 * ParallelStore given three lambdas: an expiry test, a read from the two persisters, and a fetch
 * through the two stores. Both the read and the fetch run their two halves concurrently.
 */
package com.peltador.android.dailyfive.domain

import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.coroutinesutils.ParallelStore
import com.peltador.android.coroutinesutils.CoroutineStore
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.dailyfive.ui.feed.DailyFiveFollowStatusPersister
import com.peltador.android.dailyfive.util.fetchWithPersister
import com.peltador.android.utils.MoshiFileSystemPersister
import java.io.FileNotFoundException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.awaitSingleOrNull
import com.peltador.android.dailyfive.domain.ChannelsFeed as DailyFiveChannelsResult
import org.threeten.bp.Instant
import unnamed.ExpirationChecker

/**
 * A reactive store to be used when monitoring the feed and follow status of the DailyFive
 * channels feed.
 */
class DailyFiveChannelsStore(
    feedPersister: MoshiFileSystemPersister<Unit, List<ChannelCategory>>,
    feedStore: CoroutineStore<List<ChannelCategory>, Unit>,
    private val followStatusPersister: DailyFiveFollowStatusPersister,
    followStatusStore: CoroutineStore<List<FollowStatus>, Unit>,
    private val expirationChecker: ExpirationChecker
) {
    private val parallelStore = ParallelStore<DailyFiveChannelsResult, Unit>(
        { expirationChecker.isExpired() },
        {
            // Only FileNotFoundException becomes a null result; any other exception from either
            // read propagates.
            try {
                // coroutineScope makes both reads its children, so if either one throws, the other
                // is cancelled and the exception reaches the catch below.
                coroutineScope {
                    val storedFeed = async { feedPersister.read(it).awaitSingleOrNull()!! }
                    val storedFollowStatus =
                        async { followStatusPersister.read(Unit).awaitSingleOrNull()!! }
                    // Both awaits must finish before the result is built; the timestamp comes from
                    // lastUpdate, so the record update time is not changed on a read.
                    Pair(storedFeed.await(), storedFollowStatus.await())
                }.let { DailyFiveChannelsResult(it.first, it.second, Instant.ofEpochMilli(expirationChecker.lastUpdate())) }
            } catch (fnfe: FileNotFoundException) {
                // A missing persisted file yields no cached result
                null
            }
        },
        {
            // Both fetches run at once, and a failure in either cancels the other; recordUpdate
            // then supplies the timestamp.
            coroutineScope {
                val feedResultDeferred =
                    async { feedStore.fetchWithPersister(feedPersister, it) }
                val followStatusDeferred =
                    async { followStatusStore.fetchWithPersister(followStatusPersister, Unit) }
                feedResultDeferred.await() to followStatusDeferred.await()
            }.let { DailyFiveChannelsResult(it.first, it.second, Instant.ofEpochMilli(expirationChecker.recordUpdate())) }
        }
    )

    /**
     * Forwards the strategy and the caller's current result to stream, with an empty lambda as its
     * second argument.
     */
    fun load(
        strategy: ParallelDownloadStrategy,
        channelsResult: DailyFiveChannelsResult?
    ): Flow<FetchState<DailyFiveChannelsResult>> =
        parallelStore.stream(strategy, { }, channelsResult)
}
