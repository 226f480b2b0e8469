/*
 * Holds the immutable state of a show page: show details, all and saved episodes, playback, follow
 * status, and separate download states for the show and its episodes.
 */
package unnamed

import com.peltador.android.coroutinesutils.FetchState
import unnamed.ResultUtils.mergeResults

data class ShowPageState(
    val showUri: String = "",
    val showSrc: String = "",
    val showTitle: String = "",
    val showDescription: String? = null,
    val episodeList: List<ShowEpisodePageState> = listOf(),
    val savedEpisodeList: List<ShowEpisodePageState> = listOf(),
    val playbackUI: PlaybackState = PlaybackState(),
    val showDownloadState: FetchState<*> = FetchState.Empty.EMPTY,
    val episodeDownloadState: FetchState<*> = FetchState.Empty.EMPTY,
    val pageShown: Boolean = false,
    val isFollowed: Boolean? = null,
    val interestId: Int? = null,
    val referringSource: String? = null
) {
    /**
     * Computed on each read by passing both download states to mergeResults, so copies made with
     * copy() always derive it fresh.
     */
    val downloadState: FetchState<*>
        get() = mergeResults(
            showDownloadState,
            episodeDownloadState,
        )
}
