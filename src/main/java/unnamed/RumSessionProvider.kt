package unnamed

/**
 * The id of the current Datadog RUM session, so that traces can be joined to it; null while no
 * session is known.
 */
interface RumSessionProvider {
    fun getSessionId(): String?
}
