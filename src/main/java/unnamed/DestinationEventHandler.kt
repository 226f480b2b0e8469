package unnamed

import com.peltador.android.ribbon.et2.DestinationEventTracker

/**
 * A binding the app graph builds over DestinationEventTracker. No code reads a member
 * of it.
 */
class DestinationEventHandler(
    @Suppress("unused") private val destinationEventTracker: DestinationEventTracker,
)
