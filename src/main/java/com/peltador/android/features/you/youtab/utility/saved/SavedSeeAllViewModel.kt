package com.peltador.android.features.you.youtab.utility.saved

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.filter
import com.peltador.android.features.you.youtab.playback.AudioPlaybackController
import com.peltador.android.features.you.youtab.saved.SavedRegion
import com.peltador.android.listen.domain.model.Playback
import com.peltador.android.saved.SavedManager
import com.peltador.android.share.sheet.ShareBottomSheetRequest
import com.peltador.android.share.sheet.ShareSheetLauncher
import com.peltador.android.utils.TimeStampUtil
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import unnamed.ArticleTrackingData
import unnamed.DetailNavigator
import unnamed.ItemFilters
import unnamed.EpisodeRepository as KeyValueStore
import unnamed.Logger
import unnamed.SavedAnalytics
import unnamed.SubauthClient
import androidx.paging.PagingData
import androidx.paging.map
import com.peltador.android.api.cms.Asset
import com.peltador.android.navigation.NavigationSource
import java.time.OffsetDateTime
import unnamed.SavedArticleEntity
import unnamed.SavedAssetUtils
import unnamed.TimeStampFormatter
import unnamed.UserStoredStoryListItem

class SavedSeeAllViewModel(
    private val savedManager: SavedManager,
    private val subauthClient: SubauthClient,
    private val itemToDetailNavigator: DetailNavigator,
    private val timeStampUtil: TimeStampUtil,
    private val playbackController: AudioPlaybackController,
    private val episodeRepository: KeyValueStore,
    private val eventSender: SavedAnalytics,
) : ViewModel() {

    /**
     * Each tab maps to the region used for analytics; the audio tab reports SavedRegion.SHOWS.
     */
    enum class SavedTab(val savedRegion: SavedRegion) {
        ARTICLES(SavedRegion.ARTICLES),
        AUDIO(SavedRegion.SHOWS),
        VIDEO(SavedRegion.VIDEOS),
    }

    /**
     * The screen starts on the articles tab.
     */
    private val _tabState = MutableStateFlow(SavedTab.ARTICLES)
    val tabState: StateFlow<SavedTab> = _tabState

    /**
     * When there is no user id, an empty string is passed to every saved-content query.
     */
    private val userId: String = subauthClient.userId.orEmpty()

    /** Map of saved episode URI to its length in seconds; stays null until [prefetchSavedEpisodes] has run. */
    private val _episodeIdsByUri = MutableStateFlow<Map<String, Long>?>(null)

    /**
     * Saved articles without blocked items, mapped to list items against the
     * prefetched episode map. Nothing is emitted before that map is available.
     */
    val articlePagedItems =
        _episodeIdsByUri
            .filterNotNull()
            .flatMapLatest { episodeIdsByUri ->
                savedManager.getSavedArticlesPager(userId, PAGE_SIZE).flow
                    .map { pagingData ->
                        pagingData.filter { item -> !ItemFilters.isBlocked(item.url) }
                    }
                    .map { pagingData ->
                        pagingData.mapToUserStoredStoryListItems(timeStampUtil, episodeIdsByUri)
                    }
            }
            .cachedIn(viewModelScope)

    /** Saved audio, mapped to list items against the prefetched episode map. */
    val audioPagedItems =
        _episodeIdsByUri
            .filterNotNull()
            .flatMapLatest { episodeIdsByUri ->
                savedManager.getSavedAudioPager(userId, PAGE_SIZE).flow
                    .map { pagingData ->
                        pagingData.mapToUserStoredStoryListItems(timeStampUtil, episodeIdsByUri)
                    }
            }
            .cachedIn(viewModelScope)

    /**
     * Unlike the article and audio lists, videos do not wait for the episode map and start paging
     * at once.
     */
    val videoPagedItems = savedManager
        .getSavedVideoPager(userId, PAGE_SIZE).flow
        .map { pagingData -> pagingData.mapToUserStoredStoryListItems(timeStampUtil) }
        .cachedIn(viewModelScope)

    /**
     * Reads 0 until the first count arrives; the upstream count stops when nothing collects.
     */
    val audioCount: StateFlow<Int> = savedManager.countAudioForUser(userId)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    val videoCount: StateFlow<Int> = savedManager.countVideoForUser(userId)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    val articleCount: StateFlow<Int> = savedManager.countArticlesForUser(userId)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    /** Total number of saved items of the user. */
    val savedItemsCount: StateFlow<Int> = savedManager.savedItemsCountForUser(userId)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    /** Current audio playback state. */
    val currentPlayback: StateFlow<Playback?> = playbackController.currentPlayback(viewModelScope)

    /** The [SavedRegion] of the currently selected tab. */
    private fun currentRegion(): SavedRegion = _tabState.value.savedRegion

    /**
     * Tracks the share tap, then opens the share sheet when an activity is available.
     */
    fun share(
        activity: ComponentActivity?,
        uri: String,
        url: String?,
        title: String?,
        imageUrl: String?,
        isAudio: Boolean,
        index: Int?,
    ) {
        // Tracked before the activity check, so a share tap is recorded even when no sheet can be
        // shown.
        trackShare(uri, currentRegion(), index)
        activity ?: return
        val request = if (isAudio) {
            // A null url is passed as an empty string.
            ShareBottomSheetRequest.AudioShare(url.orEmpty(), uri, title, imageUrl, null)
        } else {
            ShareBottomSheetRequest.ArticleShare(url.orEmpty(), uri, title, imageUrl)
        }
        ShareSheetLauncher.showShareSheet(activity, request)
    }

    /**
     * Opens the detail screen for [item], with the analytics fields of the current tab.
     */
    fun openDetail(activity: ComponentActivity?, item: ArticleTrackingData, index: Int?) {
        activity ?: return
        itemToDetailNavigator.navigate(activity, buildAnalyticsEvent(item, index))
    }

    /** Tracks an impression of [assetUri] in the current tab. */
    fun trackImpression(assetUri: String, index: Int?) {
        trackArticleOrAssetImpression(assetUri, currentRegion(), index)
    }

    /** Tracks a save or unsave of [assetUri] in the current tab. */
    fun trackSave(assetUri: String, saved: Boolean, index: Int?) {
        trackSaveToggle(assetUri, saved, currentRegion(), index)
    }

    /**
     * Toggles playback of [episodeUri]. The play is tracked only when the episode
     * is not the one currently playing.
     */
    fun togglePlayback(episodeUri: String, index: Int?) {
        val value = currentPlayback.value
        // A null playback counts as a different episode, so the first play is always tracked.
        if (value?.currentEpisodeUri != episodeUri) {
            trackMediaOrAudioPlay(episodeUri, currentRegion(), index)
        }
        // The toggle runs whether or not the play was tracked.
        playbackController.togglePlayback(viewModelScope, episodeUri)
    }

    // ── Analytics helpers ─────────────────────────────────────────────────

    /** Fires when the user lands on the saved content list. */
    fun trackSavedHubViewed() {
        eventSender.trackSavedHubViewed()
    }

    /** Forwards an impression of [assetUri] in [region]. */
    fun trackArticleOrAssetImpression(
        assetUri: String,
        region: SavedRegion,
        index: Int?,
    ) {
        eventSender.trackArticleOrAssetImpression(assetUri, region, index)
    }

    /** Forwards a play of [assetUri] in [region]. */
    fun trackMediaOrAudioPlay(
        assetUri: String,
        region: SavedRegion,
        index: Int?,
    ) {
        eventSender.trackMediaOrAudioPlay(assetUri, region, index)
    }

    /** Forwards a save or unsave of [assetUri] in [region]. */
    fun trackSaveToggle(
        assetUri: String,
        saved: Boolean,
        region: SavedRegion,
        index: Int?,
    ) {
        eventSender.trackSaveToggle(assetUri, saved, region, index)
    }

    /** Forwards a share tap on [assetUri] in [region]. */
    fun trackShare(assetUri: String, region: SavedRegion, index: Int?) {
        eventSender.trackShare(assetUri, region, index)
    }

    /** Forwards a tap on the tab of [tab]. */
    fun trackRegionTabTap(tab: SavedRegion, index: Int?) {
        eventSender.trackRegionTabTap(tab, index)
    }

    /**
     * Builds the [ArticleTrackingData] passed to [DetailNavigator.navigate]: sets the
     * current region and, when given, the item's index.
     */
    private fun buildAnalyticsEvent(base: ArticleTrackingData, index: Int?): ArticleTrackingData {
        val region = currentRegion()
        // An index of 3 gives mapOf("index" to "3"); a null index leaves col1 null.
        val indexMap = index?.let { mapOf("index" to it.toString()) }

        // Asset-family regions overwrite action, assetId and region with fixed values; other
        // regions keep those fields from base.
        val assetEvent = if (region.isAssetFamily) {
            base.copy(
                action = "taps-asset",
                assetId = "asset-tap",
                region = "you-asset-tap",
                page = region.region,
                col1 = indexMap,
            )
        } else {
            base.copy(
                page = region.region,
                col1 = indexMap,
            )
        }

        return assetEvent
    }

    /** Syncs the saved cache in the background, then prefetches the saved episodes. */
    fun ensureSynced() {
        viewModelScope.launch {
            savedManager.syncCacheSuspending()
            // Runs after the sync so the audio URIs are read from the freshly synced cache.
            prefetchSavedEpisodes()
        }
    }

    /**
     * Loads the saved audio URIs, resolves their episodes through [episodeRepository]
     * and publishes the URI to length map. On failure an empty map is published.
     */
    private suspend fun prefetchSavedEpisodes() {
        try {
            val uris = savedManager.getSavedAudioUris(userId).first()
            val episodes = episodeRepository.saveAll(uris)
            _episodeIdsByUri.value = episodes.filterNotNull().associate { it.uri to it.length }
        } catch (e: Exception) {
            // Rethrows if this coroutine was cancelled, because catching Exception also catches
            // CancellationException; without it a cancelled prefetch would log an error and
            // publish an empty map.
            coroutineContext.ensureActive()
            Logger.error("[SavedSeeAllViewModel] Failed to prefetch saved episodes", e)
            // Publishing an empty map instead of leaving null lets the article and audio lists
            // load without episode durations; with null they would never emit.
            _episodeIdsByUri.value = emptyMap()
        }
    }

    fun selectTab(tab: SavedTab) {
        // The articles tab is tracked with no position; audio and video send 1 and 2.
        val dsPosition = when (tab) {
            SavedTab.ARTICLES -> null
            SavedTab.AUDIO -> 1
            SavedTab.VIDEO -> 2
        }
        // The tab's own region is passed, so tracking does not depend on _tabState being updated
        // first.
        trackRegionTabTap(tab.savedRegion, dsPosition)
        _tabState.value = tab
    }

    companion object {
        /**
         * Shared by the article, audio and video pagers.
         */
        private const val PAGE_SIZE = 20
    }
}

fun PagingData<SavedArticleEntity>.mapToUserStoredStoryListItems(
    timeStampUtil: TimeStampUtil,
    episodeDurationsByUri: Map<String, Long> = emptyMap(),
): PagingData<UserStoredStoryListItem> =
    map { toUserStoredStoryListItem(it, timeStampUtil, episodeDurationsByUri) }

fun formatSavedLabel(
    item: SavedArticleEntity,
    timeStampUtil: TimeStampUtil,
): String {
    // savedDate must be ISO-8601 with an offset for OffsetDateTime.parse to accept it.
    val instant = parseSavedDate(item).toInstant()
    return "Saved ${TimeStampFormatter.formatTimestamp(instant.toEpochMilli(), timeStampUtil)}"
}

/**
 * An unparseable savedDate is logged and replaced with the current time, so the item is labelled
 * as saved just now instead of failing the whole page.
 */
fun parseSavedDate(item: SavedArticleEntity) = try {
    OffsetDateTime.parse(item.savedDate)
} catch (e: Exception) {
    Logger.logInfoWithArgs(e, "SavedDateParsingError: date '${item.savedDate}' for ${item.uri}")
    OffsetDateTime.now()
}

/**
 * sectionName fills both section and subsection, and "promo" assets are tracked as interactive
 * too.
 */
fun SavedArticleEntity.toArticleTrackingData() = ArticleTrackingData(
    url = url,
    assetType = "article",
    contentId = uri,
    section = sectionName.orEmpty(),
    subsection = sectionName.orEmpty(),
    isInteractive = assetType == "interactive" || assetType == "promo",
    isLiveBlog = false,
    imageUrl = null,
    navigationSource = NavigationSource.YOU_TAB_SAVES,
    programTitle = null,
    referringSource = uri,
    eventAction = "saved",
    elementName = "taps-article",
    elementDetail = "article-tap",
    elementType = "you-article-tap",
    recipesSource = "saved",
    moduleName = null,
)

fun toUserStoredStoryListItem(
    item: SavedArticleEntity,
    timeStampUtil: TimeStampUtil,
    episodeDurationsByUri: Map<String, Long>,
): UserStoredStoryListItem {
    // Zero or negative durations from the map are dropped to null as well.
    val isPodcastEpisode = SavedAssetUtils.isPodcastEpisode(item)
    // Duration and audio URL only apply to podcast episodes
    val episodeDuration = if (isPodcastEpisode) episodeDurationsByUri[item.uri]?.takeIf { it > 0L } else null
    // Blank audio URLs count as absent, just like null.
    val audioUrl = if (isPodcastEpisode) item.audioUrl?.takeIf { it.isNotBlank() } else null
    return UserStoredStoryListItem(
        item.uri,
        item.url,
        item.uri,
        item.url,
        audioUrl,
        item.headline,
        item.summary,
        formatSavedLabel(item, timeStampUtil),
        item.imageUrl,
        Asset.isOpinion(item.sectionName),
        isPodcastEpisode,
        SavedAssetUtils.isPlayable(item),
        item.toArticleTrackingData(),
        true,
        episodeDuration,
    )
}
