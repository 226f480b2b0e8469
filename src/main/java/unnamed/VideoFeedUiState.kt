package unnamed

import com.peltador.android.watch.ui.state.FeedUiItemType as VideoArticleUi

/**
 * savedVideoUris defaults to an empty set, so callers may leave it out.
 */
data class VideoFeedUiState(
    val isError: Boolean,
    val isLoading: Boolean,
    val videoList: List<VideoArticleUi>,
    val isGloballyMuted: Boolean,
    val isOnline: Boolean,
    val isBadConnection: Boolean,
    val isVideoPlaying: Boolean,
    val isFastPlayback: Boolean,
    val isLoggedIn: Boolean,
    val savedVideoUris: Set<String?> = emptySet(),
    val seenIds: Set<String> = emptySet(),
) {
    /** The names the tab's content reads: the global mute, the saved videos. */
    val isMuted: Boolean get() = isGloballyMuted
    val savedUris: Set<String?> get() = savedVideoUris

    /** A failed load while online, which a retry may mend. */
    val hasRetryableError: Boolean get() = isError && isOnline

    /** A load under way while videos are already shown. */
    val isRefreshing: Boolean get() = isLoading && videoList.isNotEmpty()
}
