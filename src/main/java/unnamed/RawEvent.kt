package unnamed

/**
 * One row of the push-analytics outbox table pending_events: the event type tells how to read the
 * JSON [payload]; [createdAt] is the wall-clock time it was stored, in milliseconds.
 */
data class RawEvent(
    val id: Long,
    val eventType: String,
    val payload: String,
    val createdAt: Long,
)
