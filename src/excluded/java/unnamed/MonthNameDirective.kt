/*
 * Passes the names list of a MonthNames, labelled "monthName", to the named-field directive base;
 * equality and hashing depend only on that list, not on the MonthNames instance.
 */
package unnamed

import kotlinx.datetime.format.DateFields
import kotlinx.datetime.format.MonthNames
import kotlinx.datetime.internal.format.NamedUnsignedIntFieldFormatDirective

class MonthNameFlags(@JvmField val monthNames: MonthNames) : NamedUnsignedIntFieldFormatDirective<DateFields>(
    DateFields.a.c(), monthNames.names, "monthName"
) {
    override fun equals(other: Any?): Boolean {
        return other is MonthNameFlags && monthNames.names == other.monthNames.names
    }

    override fun hashCode(): Int {
        return monthNames.names.hashCode()
    }
}
