package unnamed

import com.peltador.android.api.cms.AudioAsset
import com.peltador.android.media.common.NYTMediaItem

/** Plays an audio asset (a narrated article or a podcast episode) in the app's player. */
interface AudioPlayer {
    fun play(asset: AudioAsset)

    /**
     * Told when the connection to the player service goes ([onDisconnected], [onFailed]) or comes
     * ([onConnected], [onReconnected]); while it is down, the *Locally commands act on the last
     * known state instead.
     */
    fun setConnectionListeners(
        onDisconnected: () -> Unit,
        onConnected: () -> Unit,
        onReconnected: () -> Unit,
        onFailed: () -> Unit,
    )

    /** The item the player holds, or null. */
    fun currentMediaItem(): NYTMediaItem?

    fun hasMediaItem(): Boolean

    /** Playing, or buffering toward play; a paused item is not active (its caller loads it again). */
    fun isPlaybackActive(): Boolean

    fun isPlaying(): Boolean

    fun isPausedLocally(): Boolean

    fun isMuted(): Boolean

    fun play()

    fun playLocally()

    fun pause()

    fun pauseLocally()

    fun seekTo(position: Long)

    fun seekToLocally(position: Long)

    fun mute()

    fun unmute()

    fun setPlaybackSpeed(speed: Float)

    /** Sends a PlaybackCustomAction name to the media session. */
    fun sendCustomAction(action: String)

    /** An item is loaded and not playing. */
    fun isPaused(): Boolean = hasMediaItem() && !isPlaying()

    fun resume() = play()

    fun currentItem(): NYTMediaItem? = currentMediaItem()

    fun isActive(): Boolean = isPlaybackActive()
}
