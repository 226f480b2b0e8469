package unnamed

import android.app.Application

/**
 * A binding of the app graph; the tree shows no member of it beyond its constructor.
 */
class RemoteStreamBuffer(
    private val application: Application,
    private val streamName: String,
)
