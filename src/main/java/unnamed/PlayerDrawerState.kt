package unnamed

import com.peltador.android.media.audio.ui.playerdrawer.listenqueue.EpisodeQueueItemUi

/**
 * What the player drawer shows: the loaded item (title, show, artwork, whether it has video), the
 * player (playing, buffering, position and length in milliseconds), the listen queue, and the
 * drawer's actions. The default is an empty drawer with nothing loaded.
 */
data class PlayerDrawerState(
    val title: String = "",
    val subtitle: String? = null,
    val artworkUrl: String? = null,
    val hasVideo: Boolean = false,
    val isPlaying: Boolean = false,
    val isLoading: Boolean = false,
    val positionMs: Long = 0L,
    val durationMs: Long = 0L,
    val queue: List<EpisodeQueueItemUi> = emptyList(),
    val onPlayPause: () -> Unit = {},
    val onSave: () -> Unit = {},
    val onMore: () -> Unit = {},
) {
    val isEmpty: Boolean get() = title.isEmpty() && queue.isEmpty()

    /** How far the item has played, 0..1; 0 while the length is unknown. */
    val progress: Float
        get() = if (durationMs > 0L) (positionMs.toFloat() / durationMs).coerceIn(0f, 1f) else 0f
}
