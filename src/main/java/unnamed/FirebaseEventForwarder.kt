package unnamed

/**
 * A binding of the app graph; no code uses a member of it beyond its constructor.
 */
class FirebaseEventForwarder(private val eventBus: AppEventBus)
