package unnamed

import android.app.Activity

/**
 * A binding of the app's graph, built for each web fragment over its activity, the share tracker
 * and the share options; no code uses any of its members.
 */
class WebShareDelegate(
    private val activity: Activity,
    private val shareTracker: ShareTracker,
    private val shareOptions: Any,
)
