package unnamed

import android.app.Activity
import com.peltador.android.media.MediaServiceConnection

/**
 * A binding of the app's graph, built per activity from the media notification helper and the media service connection;
 * no code uses any of its members.
 */
class MediaBindHelper(
    private val activity: Activity,
    private val mediaNotificationHelper: MediaNotificationHelper,
    private val mediaServiceConnection: MediaServiceConnection,
)
