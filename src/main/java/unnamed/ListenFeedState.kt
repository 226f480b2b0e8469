/*
 * Holds the listen feed's UI state as a single value. It covers the carousel, the snippets and
 * their playback flags, collections, saved episodes, kebab menu and share sheet, the offline flag,
 * and one download state for each of three lists. combinedDownloadState merges those three
 * download states through mergeResults each time it is read.
 */
package unnamed

import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.listen.implementation.listenfeed.ShareSource
import unnamed.ResultUtils.mergeResults

/**
 * retries is the only mutable property, so it can change in place without copy(). It still takes
 * part in equals and hashCode.
 */
data class ListenFeedState(
    val carouselList: List<Any> = emptyList(),
    val snippets: List<SnippetEntry> = emptyList(),
    val visibleSnippetIndex: Int = 0,
    val snippetPlaying: Boolean = true,
    val snippetMuted: Boolean = true,
    val snippetVisible: Boolean = true,
    val collections: Map<*, *> = emptyMap<Any, Any>(),
    val playbackUI: PlaybackState = PlaybackState(),
    val savedEpisodeList: List<Any> = emptyList(),
    val kebabMenuState: KebabMenuState = KebabMenuState(),
    val showShareSheet: Boolean = false,
    val sharingFrom: ShareSource? = null,
    val showListDownloadState: FetchState<*> = FetchState.Empty.EMPTY,
    val collectionListDownloadState: FetchState<*> = FetchState.Empty.EMPTY,
    val snippetsListDownloadState: FetchState<*> = FetchState.Empty.EMPTY,
    val offline: Boolean = false,
    var retries: Int = 2
) {
    // Single state merged from the three list downloads
    val combinedDownloadState: FetchState<*>
        get() = mergeResults(showListDownloadState, collectionListDownloadState, snippetsListDownloadState)
}
