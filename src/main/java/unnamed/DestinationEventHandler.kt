package unnamed

import com.peltador.android.ribbon.et2.DestinationEventTracker

/**
 * A binding the app graph builds over DestinationEventTracker. No code in the tree reads a member
 * of it, and none shows what more it holds.
 */
class DestinationEventHandler(
    @Suppress("unused") private val destinationEventTracker: DestinationEventTracker,
)
