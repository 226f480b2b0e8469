package unnamed

/**
 * The current analytics session's id, which a feedback report carries; read each time it is needed.
 */
fun interface SessionIdProvider {
    fun currentSessionId(): String
}
