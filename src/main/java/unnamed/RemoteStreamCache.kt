package unnamed

/**
 * A binding of the app graph (case 289's cache of the remote logging stream of the given name); no code uses a member of it beyond its constructor.
 */
class RemoteStreamCache(
    @Suppress("unused") private val application: android.app.Application,
    @Suppress("unused") private val streamName: String,
)
