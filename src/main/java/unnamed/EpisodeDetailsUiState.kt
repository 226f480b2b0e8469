package unnamed

import com.peltador.android.coroutinesutils.FetchState

/**
 * What the episode details screen shows: the episode (null until it first loads), the player, the
 * saved episode uris, whether an asset page is being opened, and the state of the last fetch.
 */
data class EpisodeDetailsUiState(
    val episode: EpisodeDetailsUiModel?,
    val playbackState: PlaybackState = PlaybackState(),
    val savedUris: Set<String> = emptySet(),
    val isLoading: Boolean = false,
    val fetchState: FetchState<*>? = null,
) {
    /** The description section is left out while the episode has no body blocks. */
    val hideDescription: Boolean get() = episode?.description?.items.isNullOrEmpty()
}
