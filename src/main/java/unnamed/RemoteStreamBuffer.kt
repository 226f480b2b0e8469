package unnamed

import android.app.Application

/**
 * A binding of the app graph; no code uses a member of it beyond its constructor.
 */
class RemoteStreamBuffer(
    private val application: Application,
    private val streamName: String,
)
