package unnamed

import android.app.Activity
import com.peltador.android.utils.NetworkStatus

/**
 * A binding of the app's graph, built for each fragment over its activity, the event reporter, the
 * media launcher and the network status; no code uses any of its members.
 */
class MediaLaunchHelper(
    private val activity: Activity,
    private val eventReporter: EventReporter,
    private val mediaLauncher: MediaActivityLauncher,
    private val networkStatus: NetworkStatus,
)
