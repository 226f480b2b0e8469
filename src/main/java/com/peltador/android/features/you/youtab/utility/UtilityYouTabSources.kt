package com.peltador.android.features.you.youtab.utility

import com.peltador.android.articlecache.ArticleCacheManager
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.coroutinesutils.mapData
import com.peltador.android.features.you.youtab.activitygrid.LoadType
import com.peltador.android.features.you.youtab.utility.models.NewsletterItem
import com.peltador.android.features.you.youtab.utility.newsletters.NewsletterRepository
import com.peltador.android.listen.domain.model.Episode
import com.peltador.android.listen.domain.model.Playback
import com.peltador.android.listen.domain.usecase.observeusecase.ObserveResolvedEpisodeQueueUseCase
import com.peltador.android.recentlyviewed.RecentlyViewedManager
import com.peltador.android.saved.SavedManager
import com.peltador.android.share.SharedArticleManager
import com.peltador.navigation.deeplink.SharedWithYouTracker
import com.peltador.statsig.StatsigNewsParameterStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import unnamed.CachedArticle
import unnamed.EpisodeRepository
import unnamed.GiftHistoryResult
import unnamed.GiftSharingRepository
import unnamed.GiftsResult
import unnamed.ItemFilters
import unnamed.RecentlyViewedItem
import unnamed.ResolvedEpisode
import unnamed.ShareState
import unnamed.SharedWithYouArticle
import unnamed.SharedWithYouItem
import unnamed.StandardShareHistoryResult
import unnamed.StandardShareRepository
import unnamed.SubauthClient
import unnamed.WatchNextItem
import unnamed.toRecentlyViewedItem
import unnamed.toSaveableItem

/*
 * The forms UtilityYouTabViewModel reads the You tab's repositories and managers in, each over the
 * repository's own calls.
 */

/** The section's region in analytics and navigation events. */
fun UtilitySection.getRegion(): String = region

/** A section state whose data, a list of the section's items, is typed for the UI state. */
internal fun FetchState<Any?>.asItems(): FetchState<List<Any>> =
    mapData { data -> (data as? List<*>)?.filterNotNull().orEmpty() }

// Recently viewed

/** The whole reading history, newest first, as carousel items; rows without a url are left out. */
suspend fun RecentlyViewedManager.recentlyViewedItems(): List<RecentlyViewedItem> =
    getRecentlyViewed()
        .filterNot { ItemFilters.isBlocked(it.url) }
        .map { it.toRecentlyViewedItem() }

// On your list

/**
 * Fetches the reader's saved cultural items into the On Your List cache, then reads the newest
 * [limit] of them. A failed fetch is rethrown, so the section shows its error.
 */
suspend fun CulturalItemRepository.getCulturalItemList(limit: Int): List<WatchNextItem> {
    val region = UtilitySection.ON_YOUR_LIST.region
    fetchAndCache(region)
    return getCached(region, limit).map { it.toSaveableItem() }
}

// Shares

/** Stores the fetched gift history as the reader's gift shares. */
suspend fun SharedArticleManager.saveGiftHistory(items: List<GiftsResult.Data.Gift>) = hydrateGiftShares(items)

/** Stores the fetched standard-share history as the reader's standard shares. */
suspend fun SharedArticleManager.saveStandardShareHistory(items: List<ShareState.SharesData.ShareItem>) =
    hydrateStandardShares(items)

/** The first [limit] gifts of the history, as a [GiftHistoryResult]. */
suspend fun GiftSharingRepository.fetchHistory(limit: Int): GiftHistoryResult =
    when (val result = fetchGifts(limit)) {
        is GiftsResult.Data -> GiftHistoryResult.Success(result.gifts)
        is GiftsResult.Error -> GiftHistoryResult.Failure(result.throwable)
        else -> GiftHistoryResult.Failure(IllegalStateException("Unexpected gift history result: $result"))
    }

/** The first [limit] shares of every type, as a [StandardShareHistoryResult]. */
suspend fun StandardShareRepository.fetchHistory(limit: Int): StandardShareHistoryResult =
    when (val result = fetchShares(limit)) {
        is ShareState.SharesData -> StandardShareHistoryResult.Success(result.shares)
        is ShareState.ShareError -> StandardShareHistoryResult.Failure(result.throwable)
        else -> StandardShareHistoryResult.Failure(IllegalStateException("Unexpected share history result: $result"))
    }

// Shared with you

/** How many shares the shared-with-you carousel reads at most. */
private const val SHARED_WITH_YOU_LIMIT = 20

/** The articles shared to the reader, newest first, as carousel items; shares without a title are left out. */
suspend fun SharedWithYouTracker.sharedWithYouItems(): List<SharedWithYouItem> =
    getRecentShares(SHARED_WITH_YOU_LIMIT).mapNotNull { share ->
        share.title ?: return@mapNotNull null
        SharedWithYouItem(
            uri = share.resolvedUri ?: share.originalUrl,
            url = share.originalUrl,
            title = share.title,
            thumbnailUrl = share.imageUrl,
            sourceApp = share.sharedSource,
            sourceAppLabel = share.sharedAppLabel,
            openedAt = share.sharedAt,
        )
    }

/** The share's article uri, once resolved. */
val SharedWithYouArticle.uri: String? get() = resolvedUri

/** The shared link as it came in. */
val SharedWithYouArticle.url: String get() = originalUrl

val SharedWithYouArticle.thumbnailUrl: String? get() = imageUrl

/** Who the article came from: the sharing app's label, or its package. */
val SharedWithYouArticle.sharedBy: String get() = sharedAppLabel ?: sharedSource

val SharedWithYouArticle.headline: String? get() = title

/** The cached article stored under [url] (the full link, query included), or null. */
suspend fun ArticleCacheManager.getCachedArticle(url: String): CachedArticle? = findArticle(url)

val CachedArticle.title: String get() = headline

// Newsletters

/** The reader's newsletters in [strategy]'s way, the list with the time it was cached. */
fun NewsletterRepository.fetchNewsletters(strategy: ParallelDownloadStrategy, regiId: String) = load(strategy, regiId)

/**
 * Fetches the reader's newsletters anew. A failed fetch throws, even when cached newsletters are
 * left, so the caller can fall back to them.
 */
suspend fun NewsletterRepository.refreshNewsletters(regiId: String): List<NewsletterItem> =
    when (val result = load(ParallelDownloadStrategy.FETCH_ALWAYS, regiId).last()) {
        is FetchState.Success -> result.data.first
        is FetchState.FetchingError -> throw result.error ?: IllegalStateException(result.message)
        is FetchState.Error -> throw result.error
        else -> throw IllegalStateException("Newsletters were not fetched: $result")
    }

fun StatsigNewsParameterStore.getYoutabNewslettersManageUrl(): String = youtabNewslettersManageUrl

fun StatsigNewsParameterStore.isVideoInListenPlayerEnabled(): Boolean = isVideoInListenPlayerEnabled

// Listening

/** All stored episodes, each time they change. */
fun EpisodeRepository.observeEpisodes(): Flow<List<Episode>> = episodeListFlow()

/**
 * The listening queue of the reader [userId], each episode with its show; empty for no reader. It
 * starts [FetchState.Empty] (loading) until the queue is read, and a failure ends the flow with an
 * [FetchState.Error].
 */
operator fun ObserveResolvedEpisodeQueueUseCase.invoke(userId: String): Flow<FetchState<List<ResolvedEpisode>>> =
    if (userId.isEmpty()) {
        flowOf(FetchState.Success(emptyList()))
    } else {
        invoke()
            .map<List<ResolvedEpisode>, FetchState<List<ResolvedEpisode>>> { FetchState.Success(it) }
            .onStart { emit(FetchState.Empty.EMPTY) }
            .catch { emit(FetchState.Error(it)) }
    }

/** The uri of the episode being played, or null. */
val Playback.episodeUri: String? get() = currentEpisodeUri

/**
 * A shared-with-you item from a share as the tracker recorded it: [sharedBy] names the app it came
 * in by, and [headline] titles it when it has no title of its own.
 */
fun SharedWithYouItem(
    uri: String,
    url: String,
    title: String?,
    thumbnailUrl: String?,
    sharedBy: String,
    headline: String?,
    sharedAt: Long,
): SharedWithYouItem =
    SharedWithYouItem(
        uri = uri,
        url = url,
        title = title ?: headline,
        thumbnailUrl = thumbnailUrl,
        sourceApp = sharedBy,
        sourceAppLabel = sharedBy,
        openedAt = sharedAt,
    )

/** The newsletter's page, which a tap on it opens. */
val NewsletterItem.url: String get() = latestNewsletterUrl

// The section loaders in their single-call forms

/** The signed-in reader's user id, or null when nobody is signed in. */
fun SubauthClient.currentUserId(): String? = userId()

/** The user id the reader's saved items are stored under; null when nobody is signed in. */
fun SubauthClient.savedUserId(): String? = userId()

/** The cached cultural items stored under [userId], newest first. */
suspend fun CulturalItemRepository.getItems(userId: String) = getCached(userId)

internal suspend fun UtilityYouTabViewModel.callLoadRecentlyViewed(loadType: LoadType) =
    recentlyViewedCoordinator.load(loadType) { loadRecentlyViewed(loadType) }

internal suspend fun UtilityYouTabViewModel.callLoadOnYourList(loadType: LoadType) =
    onYourListCoordinator.load(loadType) { loadOnYourList() }

internal suspend fun UtilityYouTabViewModel.callLoadSavedArticles(loadType: LoadType) =
    savedArticlesCoordinator.load(loadType) { loadSavedArticles(loadType) }

internal suspend fun UtilityYouTabViewModel.callLoadNewsletters(loadType: LoadType) =
    newslettersCoordinator.load(loadType) { loadNewsletters(loadType) }

/** The shared-with-you carousel's items, up to the carousel's limit. */
internal suspend fun UtilityYouTabViewModel.callLoadSharedWithYou(loadType: LoadType) =
    sharedWithYouCoordinator.load(loadType) {
        sharedWithYouTracker.sharedWithYouItems().take(carouselItemLimitProvider.limit())
    }

/** The cached newsletters of [userId]; rethrows [error] when none are cached. */
internal suspend fun UtilityYouTabViewModel.callLoadCachedNewsletters(userId: String, error: Throwable) =
    loadCachedNewslettersOrThrow(userId, error)
