package unnamed

import com.peltador.android.api.cms.ImageDimension
import com.peltador.android.video.views.VideoControlView

/**
 * What the cover of an inline video shows before it plays: its image, its duration (or that it
 * is live), and the ratio ("16:9") the cover and the player take; [controlsData] is what the
 * video's controls show once it plays.
 */
class VideoCoverItem(
    private val live: Boolean,
    private val controlsData: VideoControlView.ControlsData,
    private val aspectRatio: String,
    val image: ImageDimension?,
    val durationMs: Long,
) : VideoTimeSource {
    override fun isLive(): Boolean = live

    /** The length the cover's time label shows. */
    override fun getDuration(): Long = durationMs

    fun getControlsData(): VideoControlView.ControlsData = controlsData

    fun getAspectRatio(): String = aspectRatio
}
