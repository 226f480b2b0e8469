/*
 * Value holder for a tip: history ID, message name, cadence and display duration.
 */
package unnamed

data class TipClockCandidate(
    val historyId: String,
    val messageCapName: String,
    val cadence: Int,
    val displayDuration: Int
)
