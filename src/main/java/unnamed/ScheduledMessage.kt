/*
 * Immutable message with start and end interval values, made equal, hashed and printed by all
 * three fields.
 */
package unnamed

class ScheduledMessage(
  val startTimeInterval: Long,
  val endTimeInterval: Long,
  val text: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ScheduledMessage) return false
    if (this.startTimeInterval != other.startTimeInterval) return false
    if (this.endTimeInterval != other.endTimeInterval) return false
    if (this.text != other.text) return false
    return true
  }

  /**
   * Example: start 1, end 2 and text "a" give 1, then 31*1+2=33, then 31*33+97=1120.
   */
  override fun hashCode(): Int {
    var result = startTimeInterval.hashCode()
    result = 31 * result + endTimeInterval.hashCode()
    result = 31 * result + text.hashCode()
    return result
  }

  override fun toString(): String = "ScheduledMessage(startTimeInterval=$startTimeInterval, endTimeInterval=$endTimeInterval, text=$text)"
}
