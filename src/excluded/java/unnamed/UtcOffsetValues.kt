/*
 * Holds the parts of a UTC offset as nullable, mutable fields with a separate sign flag. It builds
 * a kotlinx-datetime UtcOffset by applying that sign to each part that is present.
 */
package unnamed

import kotlinx.datetime.UtcOffset

public class UtcOffsetValues(
  public override var isNegative: Boolean? = null,
  public override var hours: Int? = null,
  public override var minutes: Int? = null,
  public override var seconds: Int? = null,
) : UtcOffsetReader, UtcOffsetWriter {
  public override fun copy(): UtcOffsetValues = UtcOffsetValues(isNegative = isNegative, hours = hours, minutes = minutes, seconds = seconds)

  public fun toUtcOffset(): UtcOffset {
    // A null sign counts as positive. For example, isNegative=true, hours=5, minutes=30 passes -5,
    // -30 and null to UtcOffset, which throws if the parts are out of range.
    val sign: Int = if (isNegative == true) -1 else 1
    return UtcOffset(hours?.times(sign), minutes?.times(sign), seconds?.times(sign))
  }

  public override fun equals(other: Any?): Boolean =
      other is UtcOffsetValues && isNegative == other.isNegative && hours == other.hours && minutes == other.minutes
      && seconds == other.seconds

  public override fun hashCode(): Int {
    var result: Int = isNegative.hashCode()
    result = result + hours.hashCode()
    result = result + minutes.hashCode()
    result = result + seconds.hashCode()
    return result
  }

  public override fun toString(): String {
    // A null sign prints a space, so an empty value prints " ??:??:??" and hours=5 with a false
    // sign prints "+5:??:??".
    val sign: String = if (isNegative == null) " " else if (isNegative == true) "-" else "+"
    return "$sign${hours ?: "??"}:${minutes ?: "??"}:${seconds ?: "??"}"
  }
}
