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
)
