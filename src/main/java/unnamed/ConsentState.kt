package unnamed

/**
 * A binding of the app graph; no code uses a member of it beyond its constructor.
 */
class ConsentState(private val consentManager: ConsentManager)
