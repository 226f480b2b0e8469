package unnamed

import com.peltador.android.media.MediaControl
import com.peltador.android.media.MediaServiceConnection
import com.peltador.android.media.audio.AudioManager
import com.peltador.android.media.util.MediaDurationFormatter
import com.peltador.android.utils.NetworkStatus
import com.peltador.android.utils.snackbar.SnackbarUtil

/**
 * A binding of the app's graph, built for each audio control view from the app's media bindings, the activity's snackbar
 * util, a new duration formatter and the network status; no code uses any of its members.
 */
class AudioControlPresenter(
    private val mediaControllerBridge: MediaControllerBridge,
    private val audioManager: AudioManager,
    private val mediaControl: MediaControl,
    private val mediaServiceConnection: MediaServiceConnection,
    private val audioPrefs: AudioPrefs,
    private val snackbarUtil: SnackbarUtil,
    private val mediaDurationFormatter: MediaDurationFormatter,
    private val networkStatus: NetworkStatus,
)
