package unnamed

import androidx.media3.common.Player
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The players of the watch tab's feed, each bound to one video (by the key its player prepares it
 * with) and taken from the [PlayerPool]. One video is the active one: it plays, and the pool's
 * playing and buffering states follow its player. The volume and the playback speed apply to every
 * player, so a video that becomes active plays as the one before it did.
 */
class VideoPlayerPool(private val pool: PlayerPool) {

    private val players = LinkedHashMap<String, VideoPlayerWrapper>()
    private val listeners = HashMap<VideoPlayerWrapper, Player.Listener>()
    private var activeKey: String? = null
    private var volume = 0f
    private var speed = 1f

    private val playing = MutableStateFlow(false)
    val playingState: StateFlow<Boolean> = playing.asStateFlow()

    private val buffering = MutableStateFlow(false)
    val bufferingState: StateFlow<Boolean> = buffering.asStateFlow()

    fun getPlayer(key: String): VideoPlayerWrapper? = synchronized(players) { players[key] }

    fun isActive(key: String): Boolean = activeKey == key

    /** Binds a player to the video and loads it, unless it is loaded already; false when the pool has none left. */
    fun prepare(key: String): Boolean {
        val player = getPlayer(key) ?: acquire(key) ?: return false
        if (player.currentVideoUrl != key) {
            player.prepare(key)
        }
        return true
    }

    /** Makes the video the active one and plays it from where its player stands; the others pause. */
    fun play(key: String) {
        if (!prepare(key)) return
        val player = getPlayer(key) ?: return
        synchronized(players) { players.filterKeys { it != key }.values.toList() }.forEach { it.pause() }
        activeKey = key
        player.updatePreloadWindow(key)
        player.exoPlayer.setPlaybackSpeed(speed)
        player.play(key, player.exoPlayer.currentPosition)
    }

    fun pause(key: String) {
        getPlayer(key)?.pause()
    }

    /** Moves the video's player to [position] (milliseconds). */
    fun seekTo(key: String, position: Long) {
        getPlayer(key)?.seekTo(position)
    }

    fun seekForward(key: String) {
        val player = getPlayer(key) ?: return
        val duration = player.exoPlayer.duration
        val target = player.exoPlayer.currentPosition + SEEK_STEP_MS
        player.seekTo(if (duration > 0) minOf(target, duration) else target)
    }

    fun seekBackward(key: String) {
        val player = getPlayer(key) ?: return
        player.seekTo(maxOf(0L, player.exoPlayer.currentPosition - SEEK_STEP_MS))
    }

    /** The speed of the active video, kept for each video that becomes active. */
    fun setPlaybackSpeed(speed: Float) {
        this.speed = speed
        activeKey?.let(::getPlayer)?.exoPlayer?.setPlaybackSpeed(speed)
    }

    fun setVolume(volume: Float) {
        this.volume = volume
        synchronized(players) { players.values.toList() }.forEach { it.exoPlayer.volume = volume }
    }

    /** Hands every player back to the pool (reset), so the next feed starts without any bound video. */
    fun clearAll() {
        val released = synchronized(players) { players.values.toList().also { players.clear() } }
        released.forEach { player ->
            listeners.remove(player)?.let(player.exoPlayer::removeListener)
            pool.release(player)
        }
        activeKey = null
        playing.value = false
        buffering.value = false
    }

    /** The screen's view is gone: its players go back to the pool. */
    fun release() = clearAll()

    private fun acquire(key: String): VideoPlayerWrapper? {
        val player = pool.acquire() ?: return null
        player.exoPlayer.volume = volume
        val listener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isActive(key)) playing.value = isPlaying
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                if (isActive(key)) buffering.value = playbackState == Player.STATE_BUFFERING
            }
        }
        player.exoPlayer.addListener(listener)
        listeners[player] = listener
        synchronized(players) { players[key] = player }
        return player
    }

    private companion object {
        const val SEEK_STEP_MS = 10_000L
    }
}
