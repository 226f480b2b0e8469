/*
 * Backs the You tab's utility screen by loading six carousel sections, merging their states with
 * episode, queue and refresh-counter flows into one UI state, and turning taps into tracking
 * events and navigation. Each section has its own loading coordinator, and every section load runs
 * its fetch on the IO dispatcher inside that coordinator's load call. loadData is the entry point
 * for data: it asks the queue pipeline to re-read the regi id, then either marks every section
 * empty or starts one coroutine per section. Merged flows are hot only while collected and stop
 * five seconds after the last collector leaves. The tracker overrides forward to the event sender,
 * and the open helpers build navigation data or open web pages for a non-null activity.
 */
package com.peltador.android.features.you.youtab.utility

import com.peltador.android.coroutinesutils.FetchState
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SharedWithYouItem
import unnamed.logInfoWithArgs
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.api.cms.Asset
import com.peltador.android.articlecache.ArticleCacheManager
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.features.you.youtab.activitygrid.LoadType
import com.peltador.android.features.you.youtab.playback.AudioPlaybackController
import com.peltador.android.features.you.youtab.utility.models.NewsletterItem
import com.peltador.android.features.you.youtab.utility.newsletters.NewsletterRepository
import com.peltador.android.listen.domain.model.Playback
import com.peltador.android.listen.domain.usecase.observeusecase.ObserveResolvedEpisodeQueueUseCase
import com.peltador.android.navigation.NavigationSource
import com.peltador.android.recentlyviewed.RecentlyViewedManager
import com.peltador.android.saved.SavedManager
import com.peltador.android.share.SharedArticleManager
import com.peltador.navigation.deeplink.SharedWithYouTracker
import com.peltador.statsig.StatsigNewsParameterStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import unnamed.AssetFetcher
import unnamed.CarouselItemLimitProvider
import unnamed.DetailNavigationData
import unnamed.EpisodeRepository
import com.peltador.android.utils.FeatureFlagUtil
import unnamed.GiftHistoryResult
import unnamed.GiftSharingRepository
import unnamed.DetailNavigator
import unnamed.Logger
import unnamed.OnYourListItem
import unnamed.QueueItem
import unnamed.RecentlyViewedItem
import unnamed.SavedArticleItem
import unnamed.SharedArticleItem
import unnamed.StandardShareHistoryResult
import unnamed.StandardShareRepository
import unnamed.SubauthClient
import unnamed.UtilityYouTabEventSender
import unnamed.UtilityYouTabEventTracker
import unnamed.UtilityYouTabUiState
import unnamed.WebActivityNavigator
import unnamed.buildOnYourListWebUrl

/**
 * Builds up to 20 shared-with-you items, filling any missing title or URI from the first usable
 * source in this order: the share itself, the article cache, metadata fetched by URI, then
 * metadata for a URI resolved from the URL. Any exception raised while building the list is
 * logged, and the result is an empty list rather than a partial one.
 */
private suspend fun UtilityYouTabViewModel.loadSharedWithYouArticles(): List<SharedWithYouItem> =
    try {
        // The map body suspends, so each share that needs a metadata fetch waits for the previous
        // one, giving at most 20 sequential fetches.
        sharedWithYouTracker
            .getRecentShares(20)
            .map { item ->
                val uri = item.uri
                // A share with a URI but an empty or null title does not count as complete and
                // goes through the lookups below.
                val hasFullData = !item.title.isNullOrEmpty() && uri != null

                when {
                    hasFullData -> {
                        SharedWithYouItem(
                            uri = uri,
                            url = item.url,
                            title = item.title,
                            thumbnailUrl = item.thumbnailUrl,
                            sharedBy = item.sharedBy,
                            headline = item.headline,
                            sharedAt = item.sharedAt
                        )
                    }

                    else -> {
                        // Drops the query string, so "/a.html?s=1" becomes "/a.html"; a URL
                        // without "?" stays unchanged, and both cache lookups then use the same
                        // key.
                        val articleUrl = item.url.substringBefore("?")
                        // Look up the cache by the query-less URL first, then by the full URL
                        val cachedArticle = articleCacheManager.getCachedArticle(articleUrl)
                            ?: articleCacheManager.getCachedArticle(item.url)
                        // An empty cached title counts as missing, so an article cached without a
                        // title falls through to the network branches.
                        val cachedTitle = cachedArticle?.title?.takeIf { it.isNotEmpty() }

                        when {
                            // The cached article's own URI is used here, not the share's URI,
                            // which may be null on this path.
                            cachedArticle != null && cachedTitle != null -> {
                                SharedWithYouItem(
                                    uri = cachedArticle.uri,
                                    url = item.url,
                                    title = cachedTitle,
                                    thumbnailUrl = cachedArticle.imageUrl ?: item.thumbnailUrl,
                                    sharedBy = item.sharedBy,
                                    headline = item.headline,
                                    sharedAt = item.sharedAt
                                )
                            }

                            // This branch means the share has a URI but no usable title and no
                            // cache hit; if the fetch returns null, the raw URL becomes the title
                            // so the item still shows.
                            uri != null -> {
                                val articleMeta = fetchArticleMetadata(uri)

                                SharedWithYouItem(
                                    uri = uri,
                                    url = item.url,
                                    title = articleMeta?.title ?: item.url,
                                    thumbnailUrl = articleMeta?.youTabImageUrl() ?: item.thumbnailUrl,
                                    sharedBy = item.sharedBy,
                                    headline = item.headline,
                                    sharedAt = item.sharedAt
                                )
                            }

                            else -> {
                                // The resolver may return null, and then no metadata is fetched at
                                // all.
                                val resolvedUri = urlToUriResolver.resolve(item.url)?.uri
                                val articleMeta = if (resolvedUri != null) {
                                    fetchArticleMetadata(resolvedUri)
                                } else {
                                    null
                                }

                                // The uri field falls back from the asset's safe URI, to the
                                // resolved URI, to the raw URL, so on this path it can end up
                                // holding a URL.
                                SharedWithYouItem(
                                    uri = articleMeta?.safeUri
                                        ?: resolvedUri
                                        ?: item.url,
                                    url = item.url,
                                    title = articleMeta?.title ?: item.url,
                                    thumbnailUrl = articleMeta?.youTabImageUrl() ?: item.thumbnailUrl,
                                    sharedBy = item.sharedBy,
                                    headline = item.headline,
                                    sharedAt = item.sharedAt
                                )
                            }
                        }
                    }
                }
            }
    } catch (e: Exception) {
        // The catch wraps the whole map, so one failing share discards the results of every share.
        logInfoWithArgs(e, "Error loading shared with you articles")
        emptyList()
    }

/**
 * Logs the failure and then emits an Error state carrying the same throwable into the collector,
 * so downstream collectors see the failure as a value and the flow is not ended by a throw.
 */
private suspend fun <T> FlowCollector<FetchState<T>>.emitQueueError(e: Throwable) {
    logInfoWithArgs(e, "[UtilityYouTabViewModel] queue: FAILED")
    emit(FetchState.Error(error = e))
}

/**
 * Dependencies that the top-level extension above reads, such as sharedWithYouTracker,
 * articleCacheManager and urlToUriResolver, must stay at least internal, because a private member
 * would not be visible to it.
 */
class UtilityYouTabViewModel(
    internal val recentlyViewedManager: RecentlyViewedManager,
    private val giftSharingRepository: GiftSharingRepository,
    private val sharedArticleManager: SharedArticleManager,
    private val standardShareRepository: StandardShareRepository,
    internal val sharedWithYouTracker: SharedWithYouTracker,
    private val itemToDetailNavigator: DetailNavigator,
    private val assetFetcher: AssetFetcher,
    internal val articleCacheManager: ArticleCacheManager,
    internal val culturalItemRepository: CulturalItemRepository,
    internal val newsletterRepository: NewsletterRepository,
    internal val urlToUriResolver: UrlToUriResolver,
    private val featureFlagUtil: FeatureFlagUtil,
    internal val subauthClient: SubauthClient,
    private val eventSender: UtilityYouTabEventSender,
    internal val savedManager: SavedManager,
    internal val carouselItemLimitProvider: CarouselItemLimitProvider,
    private val episodeRepository: EpisodeRepository,
    private val playbackController: AudioPlaybackController,
    private val webActivityNavigator: WebActivityNavigator,
    private val observeResolvedEpisodeQueueUseCase: ObserveResolvedEpisodeQueueUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    val recentlyViewedCoordinator: UtilityYouTabLoadingCoordinator,
    val onYourListCoordinator: UtilityYouTabLoadingCoordinator,
    val savedArticlesCoordinator: UtilityYouTabLoadingCoordinator,
    val articlesSharedCoordinator: UtilityYouTabLoadingCoordinator,
    val newslettersCoordinator: UtilityYouTabLoadingCoordinator,
    val sharedWithYouCoordinator: UtilityYouTabLoadingCoordinator,
) : ViewModel(),
    UtilityYouTabEventTracker {
    // Episodes as a list with an empty-list start value; the upstream observation stops five
    // seconds after uiState, its only collector here, stops being collected.
    private val playbackState =
        episodeRepository
            .observeEpisodes()
            .map { episodes -> episodes.toList() }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5_000),
                emptyList(),
            )
    // Raised only by refreshAll and copied into uiState; a change produces a new UI state but
    // loads no data by itself.
    internal val refreshCounter = MutableStateFlow(0)

    /** Current queue query; empty until a query is set. */
    internal val queryState = MutableStateFlow("")

    /** Restarts the queue observation whenever [queryState] changes. */
    private val queueItems =
        queryState.flatMapLatest { query ->
            observeResolvedEpisodeQueueUseCase(query)
        }

    /** Emitted on every [loadData] call to re-resolve the queue for the current regi id. */
    private val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Queue for the signed-in user. The regi id is emitted once on start and again on every
     * refresh event; a new emission cancels the previous queue observation.
     */
    private val queueState =
        refreshEvents
            .map { subauthClient.regiId.orEmpty() }
            .onStart { emit(subauthClient.regiId.orEmpty()) }
            .flatMapLatest { regiId ->
                observeResolvedEpisodeQueueUseCase(regiId)
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), FetchState.Empty.EMPTY)

    // The five-flow combine is then chained with further combine calls for the remaining sources,
    // and an emission from any source rebuilds the state through copy. A combine emits nothing
    // until every source has emitted once, so the default UtilityYouTabUiState() stays in place
    // until the cold queueItems flow, which has no start value, produces its first item.
    val uiState =
        combine(
            recentlyViewedCoordinator.state,
            onYourListCoordinator.state,
            savedArticlesCoordinator.state,
            articlesSharedCoordinator.state,
            sharedWithYouCoordinator.state,
        ) { recentlyViewed, onYourList, savedArticles, articlesShared, sharedWithYou ->
            UtilityYouTabUiState(
                recentlyViewedState = recentlyViewed.asItems(),
                onYourListState = onYourList.asItems(),
                savedArticlesState = savedArticles.asItems(),
                articlesSharedState = articlesShared.asItems(),
                sharedWithYouState = sharedWithYou.asItems(),
            )
        }.combine(newslettersCoordinator.state) { state, newsletters ->
            state.copy(newslettersState = newsletters.asItems())
        }.combine(playbackState) { state, episodes ->
            state.copy(episodes = episodes)
        }.combine(refreshCounter) { state, counter ->
            state.copy(refreshCounter = counter)
        }.combine(queueItems) { state, items ->
            state.copy(queueItems = items)
        }.combine(queueState) { state, queue ->
            state.copy(queueState = queue)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), UtilityYouTabUiState())

    // Passes the session's auth event stream through unchanged; nothing in this class collects it.
    val sharedEvents: SharedFlow<Unit> = subauthClient.session().authEvents()

    /** The current active playback, or null if none. */
    val currentPlayback: StateFlow<Playback?> =
        playbackController.observePlayback(viewModelScope)

    // =========================================================================
    // UI Actions
    // =========================================================================

    fun refreshAll() {
        // The refresh is tracked before the counter changes, so the event is sent even if nothing
        // observes the counter.
        trackRefresh()
        // Only the counter moves here; section data is reloaded through loadData, not through this
        // call.
        refreshCounter.value++
    }

    /** Pauses the active audio playback. */
    fun pausePlayback() {
        // Hands viewModelScope to the controller, so any coroutine it starts there ends when that
        // scope is cancelled.
        playbackController.pause(viewModelScope)
    }

    /**
     * Starts audio playback for a specific queue item, tracking the click only when the item
     * is not the one already playing.
     */
    fun playQueueItem(item: QueueItem) {
        // currentPlayback is a StateFlow, so this reads the latest known playback synchronously,
        // which is null when nothing is playing.
        val current = currentPlayback.value
        // A click is tracked only when switching to a different episode; when current is null,
        // every play counts as a click.
        if (current?.episodeUri != item.episodeUri) {
            trackAssetClick(resolveItemTitle(item), UtilitySection.YOUR_QUEUE)
        }
        // Play is requested even for the episode that is already current; only the tracking is
        // skipped.
        playbackController.play(viewModelScope, item.episodeUri)
    }

    /**
     * Returns the URI reported for [item]: its video URI when
     * [StatsigNewsParameterStore.isVideoInListenPlayerEnabled] is true, otherwise its asset URI,
     * falling back to the episode URI when the asset URI is blank.
     */
    fun resolveItemTitle(item: QueueItem): String =
        item.videoUri.takeIf { StatsigNewsParameterStore.isVideoInListenPlayerEnabled() }
            ?: item.assetUri.ifBlank { item.episodeUri }

    // Turns a one-shot subscription from assetFetcher into a suspend call that returns the asset,
    // or null on any failure, so callers can use the elvis operator for fallbacks instead of
    // handling errors.
    internal suspend fun fetchArticleMetadata(uri: String): Asset? {
        return try {
            // The coroutine suspends until the success or error callback resumes it with a value.
            suspendCancellableCoroutine<Asset?> { continuation ->
                val disposable =
                    assetFetcher.fetch(uri).subscribe(
                        { response -> continuation.resume(response) },
                        { error ->
                            Logger.logError(
                                error,
                                "Failed to fetch article metadata: %s",
                                uri,
                            )
                            // Errors resume with null rather than with an exception, so callers
                            // cannot tell a failed fetch from an empty one.
                            continuation.resume(null)
                        },
                    )
                // Disposing the subscription when the caller is cancelled stops the pending fetch
                // from running on with nobody waiting.
                continuation.invokeOnCancellation { disposable.dispose() }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the catch-all below does not turn a cancelled
            // caller into a null result.
            throw e
        } catch (e: Exception) {
            // Catches exceptions thrown synchronously by fetch or subscribe, which never reach the
            // error callback.
            Logger.logError(e, "Failed to fetch article metadata: %s", uri)
            null
        }
    }

    // A reload always uses the background load type; which coordinators treat it differently from
    // other types is decided inside load.
    fun reloadData() = loadData(LoadType.BACKGROUND)

    fun loadData(loadType: LoadType) {
        Logger.log("UtilityYouTabViewModel: loadData loadType=$loadType")
        // tryEmit never suspends. The pipeline re-reads the regi id only while queueState is being
        // collected; otherwise the signal is dropped, and onStart reads the id again when
        // collection resumes.
        refreshEvents.tryEmit(Unit)
        viewModelScope.launch {
            // The regi id is read once here to decide the path; the newsletter load reads it again
            // on its own.
            val regiId = subauthClient.regiId.orEmpty()
            if (regiId.isEmpty()) {
                // With no regi id, no fetch starts and all six sections are marked empty.
                recentlyViewedCoordinator.markEmpty()
                onYourListCoordinator.markEmpty()
                savedArticlesCoordinator.markEmpty()
                articlesSharedCoordinator.markEmpty()
                newslettersCoordinator.markEmpty()
                sharedWithYouCoordinator.markEmpty()
                return@launch
            }

            // Each section gets its own child coroutine, so the six loads run concurrently instead
            // of one after another.
            launch { loadRecentlyViewed(loadType) }
            launch { loadOnYourList(loadType) }
            launch { loadSavedArticles(loadType) }
            launch { loadArticlesShared(loadType) }
            launch { loadNewsletters(loadType) }
            launch { loadSharedWithYou(loadType) }
        }
    }

    // Refreshes gift history and then standard-share history, and only after that reads the stored
    // recent shares up to the carousel limit. Both refreshes log and swallow their errors, so the
    // read still runs and serves whatever was stored before.
    internal suspend fun loadArticlesShared(loadType: LoadType) {
        articlesSharedCoordinator.load(loadType) {
            withContext(ioDispatcher) {
                refreshGiftHistory()
                refreshStandardShareHistory()
                sharedArticleManager.getRecentShares(
                    carouselItemLimitProvider.limit(),
                )
            }
        }
    }

    // Tries a network refresh of newsletters first; on failure it falls back to the repository's
    // cached copy and throws the original error only if no usable data is cached.
    private suspend fun loadNewsletters(loadType: LoadType) {
        newslettersCoordinator.load(loadType) {
            withContext(ioDispatcher) {
                val regiId = subauthClient.regiId.orEmpty()
                try {
                    newsletterRepository.refreshNewsletters(regiId)
                } catch (e: CancellationException) {
                    // Cancellation passes through so the cache fallback does not run for a load
                    // that was cancelled.
                    throw e
                } catch (e: Exception) {
                    // The cache fallback receives the refresh error so it can rethrow that error,
                    // not its own, when nothing is cached.
                    loadCachedNewslettersOrThrow(regiId, e)
                }
            }
        }
    }

    private suspend fun loadOnYourList(loadType: LoadType) {
        onYourListCoordinator.load(loadType) {
            withContext(ioDispatcher) {
                // The carousel limit is passed to the repository, which does the truncation
                // itself.
                culturalItemRepository.getCulturalItemList(carouselItemLimitProvider.limit())
            }
        }
    }

    private suspend fun loadRecentlyViewed(loadType: LoadType) {
        recentlyViewedCoordinator.load(loadType) {
            withContext(ioDispatcher) {
                val array = recentlyViewedManager.recentlyViewedItems()
                // minOf keeps the end index within range: 3 items with a limit of 10 give
                // subList(0, 3), and 15 items give subList(0, 10). The result is a view over the
                // returned list, and a negative limit makes subList throw.
                array.subList(0, minOf(array.size, carouselItemLimitProvider.limit()))
            }
        }
    }

    private suspend fun loadSavedArticles(loadType: LoadType) {
        savedArticlesCoordinator.load(loadType) {
            withContext(ioDispatcher) {
                // take returns every item when fewer than the limit exist; like subList above, it
                // throws for a negative limit.
                savedManager.savedItems().take(carouselItemLimitProvider.limit())
            }
        }
    }

    /** Falls back to cached newsletters; rethrows [fetchError] when no usable data is cached. */
    internal suspend fun loadCachedNewslettersOrThrow(regiId: String, fetchError: Throwable): List<NewsletterItem> {
        // last() collects the flow to completion and keeps only its final state; it throws
        // NoSuchElementException if the flow completes without emitting.
        val result = newsletterRepository.fetchNewsletters(ParallelDownloadStrategy.GET, regiId).last()
        return when (result) {
            is FetchState.Success -> result.data.first

            is FetchState.FetchingError -> result.data.first

            else -> throw fetchError
        }
    }

    // Fetches up to 20 gift-history entries and stores them on success. A reported failure or a
    // thrown exception is only logged, so the caller continues with the previously stored history.
    private suspend fun refreshGiftHistory() {
        try {
            when (val result = giftSharingRepository.fetchHistory(20)) {
                is GiftHistoryResult.Success -> sharedArticleManager.saveGiftHistory(result.items)
                is GiftHistoryResult.Failure -> Logger.logError(result.error, "Failed to load gift history")
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the catch-all below does not swallow it.
            throw e
        } catch (e: Exception) {
            Logger.logError(e, "Error loading gift history")
        }
    }

    // Works like refreshGiftHistory but for standard shares: up to 20 entries are saved on
    // success, and failures are logged while stored history stays in use.
    private suspend fun refreshStandardShareHistory() {
        try {
            when (val result = standardShareRepository.fetchHistory(20)) {
                is StandardShareHistoryResult.Success ->
                    sharedArticleManager.saveStandardShareHistory(result.items)
                is StandardShareHistoryResult.Failure ->
                    Logger.logError(
                        result.error,
                        "[Share] standard-share history refresh failed; serving cache",
                    )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.logError(e, "Error loading standard share history")
        }
    }

    // Reads items straight from the tracker, capped at the carousel limit, without the cache and
    // metadata enrichment done by the top-level function.
    private suspend fun loadSharedWithYou(loadType: LoadType) {
        sharedWithYouCoordinator.load(loadType) {
            withContext(ioDispatcher) {
                sharedWithYouTracker.sharedWithYouItems().take(carouselItemLimitProvider.limit())
            }
        }
    }

    fun onAuthChanged() {
        viewModelScope.launch {
            Logger.log("UtilityYouTabViewModel: auth changed, ensuring Abra refreshed")
            // The load is started only after the feature-flag refresh returns, so the section
            // loads run with flags refreshed for the new auth state.
            featureFlagUtil.ensureRefreshed()
            Logger.log("UtilityYouTabViewModel: Abra refreshed, loading data")
            // loadData launches its own coroutine, so this coroutine finishes right after it
            // starts the loads.
            loadData(LoadType.BACKGROUND)
        }
    }

    // This and every tracker override below forward their arguments to eventSender unchanged.
    override fun trackAssetOpen(
        assetUri: String,
        section: UtilitySection,
        index: Int?,
    ) {
        eventSender.trackAssetOpen(assetUri, section, index)
    }

    override fun trackArticleOpen(
        articleUri: String,
        section: UtilitySection,
        index: Int?,
    ) {
        eventSender.trackArticleOpen(articleUri, section, index)
    }

    override fun trackSectionSwipe(
        section: UtilitySection,
        direction: SwipeDirection,
    ) {
        eventSender.trackSectionSwipe(section, direction)
    }

    override fun trackNewsletterManage() {
        eventSender.trackNewsletterManage()
    }

    override fun trackAssetClick(
        assetUri: String,
        section: UtilitySection,
    ) {
        eventSender.trackAssetClick(assetUri, section)
    }

    override fun trackNewsletterView(
        productCode: String,
        productName: String,
    ) {
        eventSender.trackNewsletterView(productCode, productName)
    }

    override fun trackNewsletterSubscribe(
        productCode: String,
        productName: String,
    ) {
        eventSender.trackNewsletterSubscribe(productCode, productName)
    }

    override fun trackSectionView(section: UtilitySection) {
        eventSender.trackSectionView(section)
    }

    override fun trackSeeAllClick(
        section: UtilitySection,
        element: SeeAllElement,
    ) {
        eventSender.trackSeeAllClick(section, element)
    }

    override fun trackTabSwipe(direction: SwipeDirection) {
        eventSender.trackTabSwipe(direction)
    }

    override fun trackRefresh() {
        eventSender.trackRefresh()
    }

    // Unlike the overrides, this name does not match the sender method it calls,
    // trackArticleImpression.
    fun sendArticleImpression(assetId: String, section: UtilitySection, positionInSection: Int?) =
        eventSender.trackArticleImpression(assetId, section, positionInSection)

    /** A saved audio or video item is reported as an asset, any other saved item as an article. */
    fun sendSavedPreviewImpression(item: SavedArticleItem, index: Int) =
        if (item.isAudio || item.isVideo) {
            // The impression uses the same audio-or-video test as the saved-item open tracking and
            // navigation data, so all three report the same kind for a given item.
            eventSender.trackAssetImpression(item.uri, UtilitySection.SAVED_ARTICLES, index)
        } else {
            eventSender.trackArticleImpression(item.uri, UtilitySection.SAVED_ARTICLES, index)
        }

    // The URL, or an empty string, fills both the slug and version fields; the URI doubles as the
    // source section, and the region comes from the recently viewed section.
    fun toRecentlyViewedNavigationData(item: RecentlyViewedItem): DetailNavigationData =
        DetailNavigationData(
            assetTitle = item.title,
            assetType = "article",
            assetUri = item.uri,
            assetSlug = item.url.orEmpty(),
            assetVrsnid = item.url.orEmpty(),
            isArticleVibePresent = false,
            isCommentingEnabled = false,
            salLevel = null,
            source = NavigationSource.YOU_TAB_ACTIVITY_GRID,
            indexOfSection = null,
            sourceSection = item.uri,
            sourceMedia = "you tab",
            feedElement = "taps-article",
            primaryTappedElement = "article-tap",
            secondaryTappedElement = "you-article-tap",
            region = UtilitySection.RECENTLY_VIEWED.getRegion(),
        )

    fun toSavedArticleNavigationData(item: SavedArticleItem): DetailNavigationData {
        // Audio and video items are tracked as assets rather than articles.
        val isAsset = item.isAudio || item.isVideo
        // assetType stays "article" even for audio and video; only the three tapped-element labels
        // switch to their asset forms.
        return DetailNavigationData(
            assetTitle = item.title,
            assetType = "article",
            assetUri = item.uri,
            assetSlug = item.url.orEmpty(),
            assetVrsnid = item.url.orEmpty(),
            isArticleVibePresent = false,
            isCommentingEnabled = false,
            salLevel = null,
            source = NavigationSource.YOU_TAB_ACTIVITY_GRID,
            indexOfSection = null,
            sourceSection = item.uri,
            sourceMedia = "you tab",
            feedElement = if (isAsset) "taps-asset" else "taps-article",
            primaryTappedElement = if (isAsset) "asset-tap" else "article-tap",
            secondaryTappedElement = if (isAsset) "you-asset-tap" else "you-article-tap",
            region = UtilitySection.SAVED_ARTICLES.getRegion(),
        )
    }

    // Identical to the recently viewed mapping except for the region, which comes from the
    // articles shared section.
    fun toSharedArticleNavigationData(item: SharedArticleItem): DetailNavigationData =
        DetailNavigationData(
            assetTitle = item.title,
            assetType = "article",
            assetUri = item.uri,
            assetSlug = item.url.orEmpty(),
            assetVrsnid = item.url.orEmpty(),
            isArticleVibePresent = false,
            isCommentingEnabled = false,
            salLevel = null,
            source = NavigationSource.YOU_TAB_ACTIVITY_GRID,
            indexOfSection = null,
            sourceSection = item.uri,
            sourceMedia = "you tab",
            feedElement = "taps-article",
            primaryTappedElement = "article-tap",
            secondaryTappedElement = "you-article-tap",
            region = UtilitySection.ARTICLES_SHARED.getRegion(),
        )

    fun openReadWatchNextList(activity: ComponentActivity?) {
        // Without an activity nothing opens, and nothing is tracked either.
        activity?.let {
            webActivityNavigator.openWebPage(it, "https://reading.example/interactive/2025/arts/read-watch-next-list.html")
        }
    }

    fun openRecentlyViewedItem(activity: ComponentActivity?, item: RecentlyViewedItem) {
        // A null activity returns early, before any navigation data is built; the same holds for
        // the two open functions below.
        if (activity == null) return
        itemToDetailNavigator.navigateToDetail(activity, toRecentlyViewedNavigationData(item))
    }

    fun openSharedArticleItem(activity: ComponentActivity?, item: SharedArticleItem) {
        if (activity == null) return
        itemToDetailNavigator.navigateToDetail(activity, toSharedArticleNavigationData(item))
    }

    fun openSavedArticleItem(activity: ComponentActivity?, item: SavedArticleItem) {
        if (activity == null) return
        itemToDetailNavigator.navigateToDetail(activity, toSavedArticleNavigationData(item))
    }

    fun openNewsletterItem(
        activity: ComponentActivity?,
        item: NewsletterItem,
    ) {
        // The subscribe event is tracked before the activity check, so it is sent even when no
        // page opens.
        trackNewsletterSubscribe(item.productCode, item.productName)
        activity?.let {
            webActivityNavigator.openWebPage(it, item.url)
        }
    }

    fun openNewsletterManagement(activity: ComponentActivity?) {
        trackNewsletterManage()
        // A blank URL from the parameter store opens nothing, but the manage event has already
        // been tracked.
        val url = StatsigNewsParameterStore.getYoutabNewslettersManageUrl()
        if (url.isNotBlank() && activity != null) {
            webActivityNavigator.openWebPage(activity, url)
        }
    }

    fun openOnYourListItem(
        activity: ComponentActivity?,
        item: OnYourListItem,
    ) {
        activity?.let {
            // The web URL is built from the item by buildOnYourListWebUrl; no event is tracked for
            // this open.
            webActivityNavigator.openWebPage(it, item.buildOnYourListWebUrl())
        }
    }

    fun trackQueueItemOpen(item: QueueItem) {
        // Reports the same value that playQueueItem uses for its click event, which is the video,
        // asset or episode URI, with no index.
        val title = resolveItemTitle(item)
        trackAssetOpen(title, UtilitySection.YOUR_QUEUE)
    }

    fun trackSavedArticleOpen(
        item: SavedArticleItem,
        index: Int,
    ) {
        // Audio and video items are reported as asset opens and all others as article opens, with
        // the same index in both cases.
        val isAudioOrVideoSaved = item.isAudio || item.isVideo
        if (!isAudioOrVideoSaved) {
            trackArticleOpen(item.uri, UtilitySection.SAVED_ARTICLES, index)
        } else {
            trackAssetOpen(item.uri, UtilitySection.SAVED_ARTICLES, index)
        }
    }
}
