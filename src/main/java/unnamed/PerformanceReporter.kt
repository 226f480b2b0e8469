package unnamed

/**
 * The performance tracker client's reporter: each event it is handed is recorded by the
 * performance tracker behind it and passed on to the tracker's observers.
 */
interface PerformanceReporter {
    fun track(event: EventConvertible)

    fun sendEvent(event: EventConvertible) = track(event)
}
