package unnamed

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.peltador.android.media.common.NYTMediaItem
import com.peltador.android.media.player.PlaybackVolume

/**
 * Plays one inline video at a time on its own player: loads an item (from where it was left, as
 * [PlaybackStateManager] kept it), plays, pauses and stops it, and saves where it stopped.
 * The player is made on first use and lives until [release].
 */
class PlaybackController(
    context: Context,
    private val playbackStateManager: PlaybackStateManager
) {
    private val appContext: Context = context.applicationContext ?: context
    private var player: ExoPlayer? = null
    private var item: NYTMediaItem? = null
    private val listeners = LinkedHashSet<Player.Listener>()

    /** The player, made on first use. */
    fun player(): ExoPlayer = player ?: ExoPlayer.Builder(appContext).build().also { made ->
        player = made
        listeners.forEach(made::addListener)
    }

    /** The item loaded now, or null when none is. */
    fun currentItem(): NYTMediaItem? = item

    fun isPlaying(): Boolean = player?.isPlaying == true

    fun hasPlaybackState(mediaId: String, uniqueId: String): Boolean = playbackStateManager.has(mediaId, uniqueId)

    fun wasPlaying(mediaId: String, uniqueId: String): Boolean = playbackStateManager.wasPlaying(mediaId, uniqueId)

    /**
     * Loads [mediaItem] from its saved position (the start when none is saved), muted when the
     * item asks for it, and plays it once ready when [playWhenReady].
     */
    fun load(mediaItem: NYTMediaItem, playWhenReady: Boolean) {
        savePlaybackState()
        item = mediaItem
        val saved = playbackStateManager.get(mediaItem.mediaId, mediaItem.uniqueId)
        with(player()) {
            setMediaItem(MediaItem.Builder().setMediaId(mediaItem.mediaId).setUri(mediaItem.mediaUrl).build())
            seekTo(saved?.progress ?: 0L)
            volume = if (mediaItem.volume == PlaybackVolume.OFF) 0f else 1f
            this.playWhenReady = playWhenReady
            prepare()
        }
    }

    fun play() {
        player?.play()
    }

    fun pause() {
        player?.pause()
        savePlaybackState()
    }

    fun isMuted(): Boolean = player?.volume == 0f

    fun setMuted(muted: Boolean) {
        player?.volume = if (muted) 0f else 1f
    }

    /** Saves where the loaded item is, then stops the player and forgets the item. */
    fun stop() {
        savePlaybackState()
        player?.stop()
        item = null
    }

    /** Saves the loaded item's position and whether it is set to play; nothing when none is loaded. */
    fun savePlaybackState() {
        val current = item ?: return
        val active = player ?: return
        playbackStateManager.save(current.mediaId, current.uniqueId, active.playWhenReady, active.currentPosition)
    }

    fun addListener(listener: Player.Listener) {
        listeners += listener
        player?.addListener(listener)
    }

    fun removeListener(listener: Player.Listener) {
        listeners -= listener
        player?.removeListener(listener)
    }

    /** Stops and frees the player; the next use makes a new one. */
    fun release() {
        stop()
        player?.release()
        player = null
    }
}
