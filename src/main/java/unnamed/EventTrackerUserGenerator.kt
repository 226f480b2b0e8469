package unnamed

/**
 * Builds the user part of a page event; called again for every event, so it reflects the user's
 * state at the time.
 */
fun interface EventTrackerUserGenerator {
    fun generate(): EventData?
}
