package unnamed

/**
 * A row of the Event Gate buffer as stored: the event and its extras still as JSON text.
 */
data class EventGateRow(
    val id: Long,
    val timestamp: Long,
    val eventJson: String,
    val extrasJson: String?,
)
