/*
 * Formats the ISO day-of-week field as one of the supplied names, through the named unsigned-int
 * directive base under the name dayOfWeekName.
 */
package unnamed

import kotlinx.datetime.format.DateFieldContainer
import kotlinx.datetime.format.DateFields
import kotlinx.datetime.format.DayOfWeekNames
import kotlinx.datetime.internal.format.NamedUnsignedIntFieldFormatDirective

class DayOfWeekNameFormat(
    val names: DayOfWeekNames,
) : NamedUnsignedIntFieldFormatDirective<DateFieldContainer>(
    DateFields.isoDayOfWeek,
    names.names,
    "dayOfWeekName",
) {
    /**
     * Compares only the name lists, matching hashCode, so formats built from equal lists are
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        other is DayOfWeekNameFormat && this.names.names == other.names.names

    override fun hashCode(): Int =
        names.names.hashCode()
}
