package unnamed

import android.support.v4.media.session.PlaybackStateCompat
import com.peltador.android.media.common.NYTMediaItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The audio player's session as the media session's callbacks report it ([bridge]), driven through
 * the media service's [controls]. The empty item the bridge sends on reset counts as nothing loaded.
 */
class SessionAudioMediaController(
    bridge: MediaControllerBridge,
    private val controls: MediaControls,
) : AudioMediaController {
    private val state = MutableStateFlow<PlaybackStateCompat?>(null)
    private val item = MutableStateFlow<NYTMediaItem?>(null)

    init {
        bridge.observePlaybackStates().subscribe { state.value = it }
        bridge.observeMediaItems().subscribe { item.value = it.takeIf { loaded -> loaded.mediaId.isNotEmpty() } }
    }

    override val playbackState: StateFlow<PlaybackStateCompat?> = state.asStateFlow()

    override val currentMediaItem: StateFlow<NYTMediaItem?> = item.asStateFlow()

    override fun isPlaying(): Boolean = state.value?.state == PlaybackStateCompat.STATE_PLAYING

    override fun stop() {
        controls.stop()
    }
}
