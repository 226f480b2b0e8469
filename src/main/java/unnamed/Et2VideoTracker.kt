package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.media.MediaControl
import com.peltador.android.media.util.CaptionPrefManager

/**
 * A binding the app graph builds over CaptionPrefManager, ET2Scope, MediaControl,
 * VideoPlayerFactory. No code reads a member of it.
 */
class Et2VideoTracker(
    @Suppress("unused") private val eT2Scope: ET2Scope,
    @Suppress("unused") private val captionPrefManager: CaptionPrefManager,
    @Suppress("unused") private val mediaControl: MediaControl,
    @Suppress("unused") private val videoPlayerFactory: VideoPlayerFactory,
)
