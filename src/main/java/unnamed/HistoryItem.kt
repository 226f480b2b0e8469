package unnamed

import java.time.Instant

/**
 * One row of the messaging debug screen's history: a message, its audience, how often it was
 * seen and when last (null when the remote record has no time).
 */
data class HistoryItem(
    val messageName: String,
    val audience: String?,
    val count: Int,
    val lastViewed: Instant?,
)
