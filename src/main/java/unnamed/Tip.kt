package unnamed

/**
 * A tip shown in the banner above the navigation: its id (the message cap name), the history id
 * its dismissal is kept under, a kicker, the body's styled segments, how often it may return and
 * how long it stays up.
 */
data class Tip(
    val id: String,
    val historyId: String,
    val kicker: String,
    val body: List<TipSegment>,
    val cadence: Int,
    val displayDuration: Int,
)
