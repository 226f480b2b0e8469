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
import unnamed.Event
import unnamed.ItemToDetailNavigator
import unnamed.Logger
import unnamed.PodcastEpisodeRepository
import androidx.lifecycle.viewModelScope
import unnamed.isHidden
import unnamed.qqf
import androidx.lifecycle.ViewModel

class HistoryViewModel(
    private val recentlyViewedManager: RecentlyViewedManager,
    private val itemToDetailNavigator: ItemToDetailNavigator,
    private val timeStampUtil: TimeStampUtil,
    private val eventSender: ArticleEventTracker,
    private val playbackController: AudioPlaybackController,
    private val episodeRepository: PodcastEpisodeRepository,
) : ViewModel() {

    val playbackState: StateFlow<Playback?> = playbackController.currentPlayback(this.viewModelScope)

    /**
     * Null means the prefetch hasn't finished. historyItems filters nulls out, so paging can't
     * start until this is set.
     */
    private val episodeDurations = MutableStateFlow<Map<String, Long>?>(null)

    // Episode labels (audio uris) keyed by episode uri. Populated by prefetchPodcastEpisodes().
    private val episodeLabels = MutableStateFlow<Map<String, String>>(emptyMap())
    val episodeLabelsState: StateFlow<Map<String, String>> = episodeLabels

    init {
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
                        qqf.a(pagingData) { !it.id.isHidden() }
                    }
                    .map { historyPagingData ->
                        toNativeSavedContent(historyPagingData, timeStampUtil, durations)
                    }
            }
            .cachedIn(this.viewModelScope)

    // Populates episodeLabels and episodeDurations from the podcast repository.
    // On failure both are reset to empty maps so historyItems doesn't hang.
    private suspend fun prefetchPodcastEpisodes() {
        try {
            val allItems = recentlyViewedManager.getRecentlyViewed()
            // Recently viewed items with no matching episode come back as null and are dropped
            // here.
            val episodes = episodeRepository.prefetchByUris(allItems).filterNotNull()
            episodeLabels.value = episodes
                .filter { it.audioUri.isNotBlank() }
                .associate { it.uri to it.audioUri }
            // Durations cover every fetched episode, while labels skip blank audio uris. With
            // duplicate uris, associate keeps the last entry.
            episodeDurations.value = episodes
                .associate { it.uri to it.length }
        } catch (e: Exception) {
            // Rethrows if this coroutine was cancelled, so catching Exception never swallows
            // cancellation or writes the empty maps after the view model's scope is gone.
            currentCoroutineContext().ensureActive()
            Logger.logVerboseMessage("[HistoryViewModel] Failed to prefetch podcast episodes", e)
            episodeLabels.value = emptyMap()
            episodeDurations.value = emptyMap()
        }
    }

    fun shareItem(
        activity: ComponentActivity?,
        uri: String,
        url: String?,
        title: String?,
        imageUrl: String?,
        isAudio: Boolean,
        index: Int?,
    ) {
        // Tracking runs before the null check, so a share is recorded even when no sheet can be
        // shown.
        trackAssetShare(uri, index)
        activity ?: return
        // Audio items get the AudioShare request with its last argument as null. Everything else
        // is shared as an article.
        val request = if (isAudio) {
            ShareBottomSheetRequest.AudioShare(
                articleUrl = url.orEmpty(),
                contentUri = uri,
                title = title,
                thumbnailUrl = imageUrl,
                null
            )
        } else {
            ShareBottomSheetRequest.ArticleShare(
                articleUrl = url.orEmpty(),
                contentUri = uri,
                title = title,
                thumbnailUrl = imageUrl
            )
        }
        ShareSheetLauncher.showShareSheet(activity, request)
    }

    fun navigateToDetail(activity: ComponentActivity?, item: Event, index: Int?) {
        activity ?: return
        itemToDetailNavigator.navigate(activity, item.withIndex(index))
    }

    fun playEpisode(episodeUri: String, index: Int?) {
        val currentEpisode = playbackState.value?.currentEpisodeUri
        // A play event is recorded only when a different episode is tapped. Tapping the current
        // episode just toggles play or pause.
        if (currentEpisode != episodeUri) {
            trackAssetClose(episodeUri, index)
        }
        playbackController.playPauseAudio(this.viewModelScope, episodeUri)
    }

    fun trackScreenView() {
        eventSender.trackRecentlyViewedHub()
    }

    fun trackAssetOpen(assetUri: String, index: Int?) {
        eventSender.trackArticleOpen(assetUri, index)
    }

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
    private fun Event.withIndex(index: Int?): Event {
        if (index == null) return this
        // Any existing string params are dropped. For example, index 3 gives {"index" to "3"}.
        return copy(stringParams = mapOf("index" to index.toString()))
    }

}
