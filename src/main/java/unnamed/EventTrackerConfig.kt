package unnamed

/**
 * A binding of the app graph (case 82's, the event tracker's configuration over the sign-in client and the tracker environment); no code uses a member of it beyond its constructor.
 */
class EventTrackerConfig(
    @Suppress("unused") private val subauthClient: SubauthClient,
    @Suppress("unused") private val trackerEnvironment: TrackerEnvironment,
)
