/*
 * Builds the Daily Five feed by pairing feed items with follow statuses, either read from local
 * persisters or fetched through stores, and serves it through a ParallelStore stream. Both sources
 * are loaded concurrently in each path, then merged by assembleFeed, which trims games entries by
 * follow status when the follow filter is on. After a remote fetch only, prefetchArticles queues
 * article assets and persists game promo assets under one source name and timestamp, then asks the
 * retriever to delete stale assets with that same timestamp.
 */
package com.peltador.android.dailyfive.domain

import com.peltador.android.api.cms.AssetData
import com.peltador.android.api.cms.graphql.GraphQlPromoAsset
import com.peltador.android.assetretriever.AssetRequest
import com.peltador.android.assetretriever.AssetRetriever
import unnamed.AssetRetrieverInput as RetrievableAsset
import unnamed.CacheOptions
import com.peltador.android.coroutinesutils.CoroutineStore
import unnamed.ExpirationChecker as CoroutineUtils
import com.peltador.android.dailyfive.util.lastRefresh
import com.peltador.android.dailyfive.util.now
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.coroutinesutils.ParallelStore
import com.peltador.android.dailyfive.ui.feed.DailyFiveFollowStatusPersister
import com.peltador.android.dailyfive.ui.feed.DailyFiveQueryParams
import com.peltador.android.dailyfive.util.fetchFromStore
import com.peltador.android.entitlements.ECommClient as LoginController
import com.peltador.android.utils.MoshiFileSystemPersister
import java.io.FileNotFoundException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.awaitSingleOrNull
import org.threeten.bp.Instant

class DailyFiveFeedStore(
    feedPersister: MoshiFileSystemPersister<DailyFiveQueryParams, List<FeedItem>>,
    feedStore: CoroutineStore<List<FeedItem>, DailyFiveQueryParams>,
    private val followStatusPersister: DailyFiveFollowStatusPersister,
    followStatusStore: CoroutineStore<List<FollowStatus>, Unit>,
    private val expirationChecker: CoroutineUtils,
    private val assetRetriever: AssetRetriever,
    private val eCommClient: LoginController,
) {

    /**
     * Staleness is decided only by expirationChecker; get reads the on-disk copy and fetch goes to
     * the remote stores.
     */
    private val parallelStore = ParallelStore<ForYouDailyPersistedFeed, DailyFiveQueryParams>(
        staleCheck = { expirationChecker.isExpired() },
        get = { queryParams ->
            try {
                // Both reads run as children of one coroutineScope, so a failure in either cancels
                // the other before the pair is returned.
                val (items, followStatuses) = coroutineScope {
                    val deferredItems = async { feedPersister.read(queryParams).awaitSingleOrNull()!! }
                    val deferredFollowStatuses = async {
                        followStatusPersister.read(Unit).awaitSingleOrNull()!!
                    }
                    deferredItems.await() to deferredFollowStatuses.await()
                }
                // Local reads and remote fetches are both stamped with lastRefresh().
                val date = expirationChecker.lastRefresh()
                assembleFeed(items, followStatuses, date)
            } catch (e: FileNotFoundException) {
                // A missing persisted file yields null instead of a feed; other exceptions are not
                // caught here.
                null
            }
        },
        fetch = { queryParams ->
            val (items, followStatuses) = coroutineScope {
                // fetchFromStore is given both the store and its persister for each source, for
                // items and follow statuses alike.
                val deferredItems = async { fetchFromStore(feedStore, feedPersister, queryParams) }
                val deferredFollowStatuses =
                    async { fetchFromStore(followStatusStore, followStatusPersister, Unit) }
                deferredItems.await() to deferredFollowStatuses.await()
            }
            val date = expirationChecker.lastRefresh()
            prefetchArticles(items, date)
            assembleFeed(items, followStatuses, date)
        },
    )

    /**
     * Only DailyFiveGames items are altered; a games item that filters down to null is dropped by
     * mapNotNull, while every other item passes through unchanged.
     */
    private fun assembleFeed(
        items: List<FeedItem>,
        followStatuses: List<FollowStatus>,
        fetchingDate: Instant,
    ) = ForYouDailyPersistedFeed(
        items.mapNotNull { item ->
            if (item is DailyFiveGames) filterGamesByFollow(item, followStatuses) else item
        },
        followStatus = followStatuses,
        fetchingDate = fetchingDate,
    )

    /**
     * Matches on channel URL; the first matching status wins, and an asset with no match counts as
     * not followed.
     */
    private fun isFollowed(followStatuses: List<FollowStatus>, asset: GamesAsset): Boolean =
        followStatuses.find { it.uri == asset.channelUrl }?.following ?: false

    private fun filterGamesByFollow(
        games: DailyFiveGames,
        followStatuses: List<FollowStatus>,
    ): DailyFiveGames? {
        // Read each time a games item is assembled, so a change in the setting shows up on the
        // next get or fetch.
        val followFilterEnabled = eCommClient.isFollowFilterEnabled()
        val filteredAssets = if (followFilterEnabled) {
            games.assets.filter { isFollowed(followStatuses, it) }
        } else {
            games.assets
        }

        // Example: with the filter on and 3 assets of which 1 is followed, a copy with 1 asset is
        // returned; if none are followed, null removes the whole games item.
        return if (filteredAssets.isNotEmpty()) games.copy(assets = filteredAssets) else null
    }

    /**
     * A missing lastModified becomes 0L epoch millis.
     */
    private fun toPromoAsset(node: GamesNode) = GraphQlPromoAsset(
        AssetData(
            uri = node.uri,
            assetType = "game",
            title = node.headline,
            url = node.url,
            lastModified = node.lastModified?.toEpochMilli() ?: 0L,
            summary = node.summary,
        ),
        promoUrl = node.url,
    )

    /**
     * Only NumberedArticleTrendingNode items give an entry; other asset types return null and are
     * skipped. The time is converted through epoch millis, so sub-millisecond precision is lost.
     */
    private fun toAssetEntry(asset: DailyFiveAsset): RetrievableAsset? =
        (asset.item as? NumberedArticleTrendingNode)?.let {
            RetrievableAsset(
                AssetRequest.AssetRequestBuilder(it.uri),
                lastModified = java.time.Instant.ofEpochMilli(it.lastModified.toEpochMilli()),
            )
        }

    fun load(
        parallelDownloadStrategy: ParallelDownloadStrategy,
        feed: ForYouDailyPersistedFeed?,
    ): Flow<FetchState<ForYouDailyPersistedFeed>> =
        parallelStore.stream(
            parallelDownloadStrategy,
            { DailyFiveQueryParams(10) },
            feed,
        )

    internal suspend fun prefetchArticles(
        items: List<FeedItem>,
        fetchingDate: Instant,
    ) {
        val assets = items.flatMap {
            when (it) {
                is DailyFiveArticle -> listOfNotNull(toAssetEntry(it.asset))
                is DailyFivePack -> it.assets.mapNotNull(::toAssetEntry)
                is DailyFiveTrending -> it.assets.mapNotNull(::toAssetEntry)
                else -> emptyList()
            }
        }

        // The same source name and timestamp are shared by the fetch, persist and delete calls
        // below.
        val assetRequest = CacheOptions(
            cacheSource = "ForYouDaily",
            timestamp = java.time.Instant.ofEpochMilli(fetchingDate.toEpochMilli()),
        )

        // Article fetching is skipped when nothing qualifies, but promo persisting and stale
        // deletion below still run.
        if (assets.isNotEmpty()) {
            assetRetriever.fetchAssets(assets, assetRequest)
        }

        // GraphQL-based game assets
        val gameAssets = items
            .filterIsInstance<DailyFiveGames>()
            .flatMap { it.assets }
            .map { toPromoAsset(it.node) }

        assetRetriever.persistPromoAssets(gameAssets, assetRequest)
        // The timestamp was set to a non-null value when assetRequest was built above.
        assetRetriever.deleteStaleAssets("ForYouDaily", assetRequest.timestamp!!)
    }
}
