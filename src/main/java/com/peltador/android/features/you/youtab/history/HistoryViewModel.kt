/*
 * Drives a list of recently viewed items. On creation it prefetches podcast episode data, then
 * builds a paged list that waits for episode durations, drops items whose url
 * ItemFilters.isBlocked rejects, and maps each MediaItem3 to a UserStoredStoryListItem. The shared
 * state is two MutableStateFlows, episodeDurations and episodeLabels, and only
 * prefetchPodcastEpisodes writes them. The top-level functions do the per-item mapping, choose a
 * podcast title and test an item against the current playback. The view model methods hand share,
 * navigation, playback and tracking calls to the injected collaborators.
 */
package com.peltador.android.features.you.youtab.history

import androidx.activity.ComponentActivity
import androidx.paging.cachedIn
import com.peltador.android.features.you.youtab.playback.AudioPlaybackController
import com.peltador.android.listen.domain.model.Playback
import com.peltador.android.recentlyviewed.RecentlyViewedManager
import com.peltador.android.share.sheet.ShareBottomSheetRequest
import com.peltador.android.share.sheet.ShareSheetLauncher
import com.peltador.android.utils.TimeStampUtil
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.ArticleEventTracker
import unnamed.DetailNavigator
import unnamed.Logger
import unnamed.PodcastEpisodeRepository
import androidx.lifecycle.viewModelScope
import unnamed.ItemFilters
import androidx.paging.filter
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.peltador.android.api.cms.Asset
import com.peltador.android.navigation.NavigationSource
import unnamed.ArticleTrackingData
import unnamed.MediaItem as MediaItem3
import unnamed.UserStoredStoryListItem
import unnamed.TimeStampFormatter.Companion.formatTimestamp
import unnamed.isVideo
import androidx.paging.map as mapItems

class HistoryViewModel(
    private val recentlyViewedManager: RecentlyViewedManager,
    private val itemToDetailNavigator: DetailNavigator,
    private val timeStampUtil: TimeStampUtil,
    private val eventSender: ArticleEventTracker,
    private val playbackController: AudioPlaybackController,
    private val episodeRepository: PodcastEpisodeRepository,
) : ViewModel() {

    /**
     * Scoped to viewModelScope; playEpisode reads its current value to decide whether to send a
     * tracking event.
     */
    val playbackState: StateFlow<Playback?> = playbackController.currentPlayback(this.viewModelScope)

    /**
     * Null means the prefetch has not finished. Any non-null map, even an empty one, releases
     * historyItems. Values are the episodes' length from the repository, keyed by episode uri.
     */
    private val episodeDurations = MutableStateFlow<Map<String, Long>?>(null)

    // Episode labels (audio uris) keyed by episode uri. Populated by prefetchPodcastEpisodes().
    private val episodeLabels = MutableStateFlow<Map<String, String>>(emptyMap())
    /**
     * Read-only view of episodeLabels, in the same uri-to-audio-uri shape that matchesPlayback
     * takes as audioUri.
     */
    val episodeLabelsState: StateFlow<Map<String, String>> = episodeLabels

    init {
        // The launch returns at once, so constructing the view model does not wait for the
        // repository calls.
        this.viewModelScope.launch {
            prefetchPodcastEpisodes()
        }
    }

    // historyItems waits for the episode durations to be prefetched. They are set on success
    // and on failure, so the flow never stays blocked.
    @OptIn(ExperimentalCoroutinesApi::class)
    val historyItems =
        episodeDurations.filterNotNull()
            .flatMapLatest { durations ->
                recentlyViewedManager.getPagedHistory(50)
                    .flow
                    .map { pagingData ->
                        pagingData.filter { !ItemFilters.isBlocked(it.url) }
                    }
                    .map { historyPagingData ->
                        historyPagingData.toNativeSavedContent(timeStampUtil, durations)
                    }
            }
            .cachedIn(this.viewModelScope)

    // Populates episodeLabels and episodeDurations from the podcast repository.
    // On failure both are reset to empty maps so historyItems doesn't hang.
    private suspend fun prefetchPodcastEpisodes() {
        try {
            val allItems = recentlyViewedManager.getRecentlyViewed()
            // filterNotNull drops uris for which the repository returned no episode.
            val episodes = episodeRepository.prefetchByUris(allItems).filterNotNull()
            // Episodes with a blank audioUri get no entry, so a lookup for them returns null.
            episodeLabels.value = episodes
                .filter { it.audioUri.isNotBlank() }
                .associate { it.uri to it.audioUri }
            // Every resolved episode gets an entry, including zero lengths; toSavedContent ignores
            // values of zero or less.
            episodeDurations.value = episodes
                .associate { it.uri to it.length }
        } catch (e: Exception) {
            // Rethrows if the coroutine was cancelled, for example when viewModelScope is cleared,
            // so cancellation is not logged as a failure or turned into empty maps.
            currentCoroutineContext().ensureActive()
            Logger.logVerboseMessage("[HistoryViewModel] Failed to prefetch podcast episodes", e)
            episodeLabels.value = emptyMap()
            episodeDurations.value = emptyMap()
        }
    }

    /**
     * The share is tracked before the null-activity check, so the event is sent even when no sheet
     * is shown. isAudio selects AudioShare or ArticleShare, and a null url is passed as orEmpty().
     */
    fun shareItem(
        activity: ComponentActivity?,
        uri: String,
        url: String?,
        title: String?,
        imageUrl: String?,
        isAudio: Boolean,
        index: Int?,
    ) {
        trackAssetShare(uri, index)
        activity ?: return
        val request = if (isAudio) {
            ShareBottomSheetRequest.AudioShare(
                url = url.orEmpty(),
                uri = uri,
                title = title,
                imageUrl = imageUrl,
                null
            )
        } else {
            ShareBottomSheetRequest.ArticleShare(
                url = url.orEmpty(),
                uri = uri,
                title = title,
                imageUrl = imageUrl
            )
        }
        ShareSheetLauncher.showShareSheet(activity, request)
    }

    fun navigateToDetail(activity: ComponentActivity?, item: ArticleTrackingData, index: Int?) {
        // Without an activity nothing happens; otherwise the item's string params are replaced by
        // its index before navigating.
        activity ?: return
        itemToDetailNavigator.navigate(activity, item.withIndex(index))
    }

    /**
     * Tracks only when a different episode starts, while playPauseAudio runs every time. With "a"
     * playing, tapping "a" sends no event; tapping "b" sends one.
     */
    fun playEpisode(episodeUri: String, index: Int?) {
        val currentEpisode = playbackState.value?.currentEpisodeUri
        if (currentEpisode != episodeUri) {
            trackAssetClose(episodeUri, index)
        }
        playbackController.playPauseAudio(this.viewModelScope, episodeUri)
    }

    fun trackScreenView() {
        eventSender.trackRecentlyViewedHub()
    }

    fun trackAssetOpen(assetUri: String, index: Int?) {
        eventSender.trackArticleImpression(assetUri, index)
    }

    /**
     * Sends eventSender.trackAudioPlay; in this class it is called only from playEpisode.
     */
    fun trackAssetClose(assetUri: String, index: Int?) {
        eventSender.trackAudioPlay(assetUri, index)
    }

    fun trackAssetSaved(assetUri: String, isSaved: Boolean, index: Int?) {
        eventSender.trackArticleSave(assetUri, isSaved, index)
    }

    fun trackAssetShare(assetUri: String, index: Int?) {
        eventSender.trackArticleShare(assetUri, index)
    }

    // Replaces the item's string params with its list index, if one is given.
    private fun ArticleTrackingData.withIndex(index: Int?): ArticleTrackingData {
        if (index == null) return this
        // copy replaces the whole map, so any other params are dropped; index 3 gives
        // mapOf("index" to "3").
        return copy(stringParams = mapOf("index" to index.toString()))
    }

}

/**
 * True when the playback refers to the item directly, or, for audio items, when the
 * episode mapped to the item's uri is the one playing.
 */
fun matchesPlayback(
    playback: Playback,
    item: UserStoredStoryListItem,
    audioUri: Map<String, String>,
): Boolean =
    when {
        // Matches any item type when the current episode uri or its parent uri equals the item's
        // safeUri.
        playback.currentEpisodeUri == item.safeUri || playback.currentParentUri == item.safeUri -> true
        // Audio items only; with audioUri = {"x" to "e1"}, an item whose safeUri is "x" matches
        // while "e1" is playing. A blank current episode never matches.
        item.isAudioSection && !playback.currentEpisodeUri.isNullOrBlank() &&
            playback.currentEpisodeUri == audioUri[item.safeUri] -> true
        else -> false
    }

/**
 * Chooses the per-episode podcast title for the bylineOverride, skipping any value that's
 * really the channel name rather than an episode name.
 */
fun pickPodcastTitle(
    section: String?,
    subsection: String?,
    publicationDate: String?,
): String? {
    // Case-insensitive; a null section yields false for both checks.
    val isGenericSection =
        section.equals("Podcasts", ignoreCase = true) || section.equals("Podcast", ignoreCase = true)
    // Section "Podcasts" with subsection "Daily" gives "Daily". Section "News" gives "News". If
    // the chosen field is blank, publicationDate is used, and null is returned when all candidates
    // are blank.
    val candidate = when {
        isGenericSection -> subsection.takeIf { !it.isNullOrBlank() }
        else -> section.takeIf { !it.isNullOrBlank() }
    } ?: publicationDate.takeIf { !it.isNullOrBlank() }
    return candidate
}

internal fun PagingData<MediaItem3>.toNativeSavedContent(
    timeStampUtil: TimeStampUtil,
    episodeDurationsByUri: Map<String, Long>,
): PagingData<UserStoredStoryListItem> =
    mapItems { it.toSavedContent(timeStampUtil, episodeDurationsByUri) }

/**
 * Builds the tracking data used for navigation. The tracking labels and navigation source are
 * fixed, and isInteractive is true only for content type "promo" or "interactive".
 */
fun MediaItem3.toNativeArticle(): ArticleTrackingData =
    ArticleTrackingData(
        url = getUri(),
        assetType = "article",
        contentId = fileUri(),
        section = getDisplayTimestamp(),
        subsection = getDisplayTimestamp(),
        isInteractive = getContentType() == "promo" || getContentType() == "interactive",
        isLiveBlog = false,
        imageUrl = null,
        navigationSource = NavigationSource.YOU_TAB_RECENTS,
        programTitle = null,
        referringSource = fileUri(),
        eventAction = "recently-viewed",
        elementName = "taps-article",
        elementDetail = "article-tap",
        elementType = "you-article-tap",
        recipesSource = "recently-viewed",
        moduleName = null,
    )

fun MediaItem3.toSavedContent(
    timestampUtil: TimeStampUtil,
    podcastDurations: Map<String, Long>,
): UserStoredStoryListItem {
    val titleLabel = getUri()
    // An item counts as a podcast when its uri contains "/podcasts/" and isVideo() is false;
    // "a/podcasts/b" qualifies unless it is a video.
    val isPodcast = titleLabel.contains("/podcasts/") && !isVideo()
    // Durations of zero or less are treated as unknown.
    val durationMs = if (isPodcast) podcastDurations[fileUri()]?.takeIf { it > 0L } else null
    // The creation date is converted to epoch milliseconds before formatting, and the result
    // becomes the footer "Viewed $time".
    val time = formatTimestamp(getDateCreated().toInstant().toEpochMilli(), timestampUtil)
    // Non-podcast items get a null title.
    val podcastTitle = if (isPodcast) pickPodcastTitle(getDisplayTimestamp(), fileName(), fileSize()) else null
    // safeUri and uri both come from fileUri(), which is also the key used by matchesPlayback and
    // the duration lookup. audioDurationSec receives durationMs with no conversion here.
    return UserStoredStoryListItem(
        safeUri = fileUri(),
        urlOrEmpty = titleLabel,
        uri = fileUri(),
        url = titleLabel,
        displayName = getHeadline(),
        title = podcastTitle,
        imageUrl = fileType(),
        footerLabel = "Viewed $time",
        summary = getAssetUri(),
        isOpinionSection = Asset.isOpinion(getDisplayTimestamp()),
        isAudioSection = isPodcast,
        isVideoSection = isVideo(),
        navItem = toNativeArticle(),
        isSavedSection = false,
        audioDurationSec = durationMs,
    )
}
