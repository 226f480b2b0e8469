package unnamed

/**
 * A push-analytics command as kept in the outbox. [id] is the outbox row id; 0 until the event has
 * been stored.
 */
data class TrackedEvent(
    val event: CommandRequest,
    val id: Long = 0L,
)
