package unnamed

import android.support.v4.media.session.PlaybackStateCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Whether audio plays, and whether the player is ready (an item loaded, playing or paused), read
 * from the audio player's session.
 */
class AudioPlaybackStatus(
    private val player: AudioMediaController,
) : PlaybackStatus, PlayerState {
    override fun playingFlow(): Flow<Boolean> =
        player.playbackState.map { it?.state == PlaybackStateCompat.STATE_PLAYING }.distinctUntilChanged()

    override fun isPlaying(): Boolean = player.isPlaying()

    override fun observeReady(): Flow<Boolean> =
        player.playbackState.map { isReady(it) }.distinctUntilChanged()

    override fun isReady(): Boolean = isReady(player.playbackState.value)

    private fun isReady(state: PlaybackStateCompat?): Boolean =
        player.currentMediaItem.value != null &&
            (state?.state == PlaybackStateCompat.STATE_PLAYING || state?.state == PlaybackStateCompat.STATE_PAUSED)
}
