package unnamed

import android.view.SurfaceView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.media3.common.C
import androidx.media3.common.DeviceInfo
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import com.peltador.android.media.common.NYTMediaItem

/**
 * The expanded player's video output: the surface the screen gives it, put on the media service's
 * player once attached, and the rendered video's size, rotation, scaling and whether it plays on
 * a remote (cast) device, as snapshot state the screen follows.
 */
class ExpandedPlayerTracker(private val spanTracker: ExpandedPlayerSpanTracker) : Player.Listener {
    var width by mutableIntStateOf(0)
        private set
    var height by mutableIntStateOf(0)
        private set
    var rotation by mutableIntStateOf(0)
        private set
    var scaleMode by mutableIntStateOf(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)
        private set
    var isCastActive by mutableStateOf(false)
        private set

    private var surface: SurfaceView? = null
    private var item: NYTMediaItem? = null
    private var player: Player? = null

    /** A new surface for [item]: the video renders there from now on. */
    fun update(surface: SurfaceView, item: NYTMediaItem?) {
        val previous = this.surface
        this.surface = surface
        this.item = item
        spanTracker.start(item)
        player?.let { p ->
            previous?.takeIf { it !== surface }?.let(p::clearVideoSurfaceView)
            p.setVideoSurfaceView(surface)
        }
    }

    /** Binds to the service's [player]: it renders onto the surface and reports the video to this tracker. */
    fun attachTo(player: Player) {
        if (this.player === player) return
        detach()
        this.player = player
        player.addListener(this)
        surface?.let(player::setVideoSurfaceView)
        scaleMode = (player as? ExoPlayer)?.videoScalingMode ?: C.VIDEO_SCALING_MODE_SCALE_TO_FIT
        onVideoSizeChanged(player.videoSize)
        onDeviceInfoChanged(player.deviceInfo)
    }

    /** The surface went away: the player stops rendering to it and the size is forgotten. */
    fun reset() {
        detach()
        surface = null
        item = null
        spanTracker.end()
        width = 0
        height = 0
        rotation = 0
    }

    private fun detach() {
        player?.let { p ->
            surface?.let(p::clearVideoSurfaceView)
            p.removeListener(this)
        }
        player = null
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        width = videoSize.width
        height = videoSize.height
        @Suppress("DEPRECATION")
        rotation = videoSize.unappliedRotationDegrees
    }

    override fun onRenderedFirstFrame() {
        spanTracker.onFirstFrame()
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
        isCastActive = deviceInfo.playbackType == DeviceInfo.PLAYBACK_TYPE_REMOTE
    }
}
