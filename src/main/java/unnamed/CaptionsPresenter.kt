package unnamed

import android.app.Activity
import com.peltador.android.media.MediaControl
import com.peltador.android.media.util.CaptionPrefManager

/**
 * A binding of the app's graph, built for each view from the activity and the app's media and caption bindings; no code
 * uses any of its members.
 */
class CaptionsPresenter(
    private val activity: Activity,
    private val mediaControllerBridge: MediaControllerBridge,
    private val mediaControl: MediaControl,
    private val sharingManager: SharingManager,
    private val captionPrefManager: CaptionPrefManager,
    private val mediaAnalytics: MediaAnalytics,
    private val captionsSettings: CaptionsSettings,
)
