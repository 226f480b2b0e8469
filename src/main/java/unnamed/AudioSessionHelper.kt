package unnamed

import android.app.Application
import com.peltador.android.media.MediaControl
import com.peltador.android.media.audio.AudioManager
import com.peltador.android.media.common.MediaServiceController
import com.peltador.android.utils.NetworkStatus

/**
 * A binding of the app's graph, built on the Application over the app-level audio and media objects. No
 * code reads a member of it.
 */
class AudioSessionHelper(
    private val application: Application,
    private val audioManager: AudioManager,
    private val mediaControl: MediaControl,
    private val mediaServiceController: MediaServiceController,
    private val audioEventReporter: AudioEventReporter,
    private val mediaPlaybackStore: MediaPlaybackStore,
    private val networkStatus: NetworkStatus,
)
