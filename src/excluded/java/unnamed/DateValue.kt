/*
 * Wraps a java.time LocalDate as a comparable value. Its ordering, equality, hash and text all
 * come from the wrapped date. Instances are built from a LocalDate or from year, month and day.
 * Text is read through parse, which either uses java.time directly or delegates to the supplied
 * format.
 */
package unnamed

import java.time.DateTimeException
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeParseException
import kotlinx.datetime.DateTimeFormatException
import kotlinx.datetime.format.b
import kotlinx.datetime.format.c
import kotlinx.serialization.KSerializer

@SerializableWith(with = DateValueSerializer::class)
class DateValue(val date: LocalDate) : Comparable<DateValue> {

    /**
     * Invalid combinations, such as month 2 with day 30, make LocalDate.of throw, and toLocalDate
     * throws what wrapAndThrow returns instead of building a value.
     */
    constructor(year: Int, monthNumber: Int, dayOfMonth: Int) : this(
        toLocalDate(
            year,
            monthNumber,
            dayOfMonth
        )
    )

    override fun compareTo(other: DateValue): Int = date.compareTo(other.date)

    val dayOfWeek: DayOfWeek get() = date.dayOfWeek

    /**
     * Counts days since 1970-01-01, so 1970-01-02 gives 1; the Long from toEpochDay is narrowed by
     * convertToInt.
     */
    val epochDayNumber: Int get() = date.toEpochDay().convertToInt()

    override fun toString(): String = date.toString()

    override fun equals(other: Any?): Boolean = this === other || other is DateValue && date == other.date

    override fun hashCode(): Int = date.hashCode()

    companion object {
        fun parse(input: CharSequence, format: DateParseFormat<DateValue> = defaultDateFormat()): DateValue {
            // The default format is parsed directly by java.time
            return if (format === Formats.defaultFormat) {
                try {
                    DateValue(LocalDate.parse(input))
                } catch (e: DateTimeParseException) {
                    // Callers of the java.time branch see DateTimeFormatException, with the
                    // DateTimeParseException as its cause.
                    throw DateTimeFormatException(e)
                }
            } else {
                format.parse(input)
            }
        }

        fun serializer(): KSerializer<DateValue> = DateValueSerializer

        private fun toLocalDate(year: Int, monthNumber: Int, dayOfMonth: Int): LocalDate {
            return try {
                LocalDate.of(year, monthNumber, dayOfMonth)
            } catch (cause: DateTimeException) {
                throw cause.wrapAndThrow()
            }
        }

        // These wrap the ends of the LocalDate range, so every other DateValue compares between
        // them.
        val MIN = DateValue(LocalDate.MIN)
        val MAX = DateValue(LocalDate.MAX)
    }

    object Formats {
        val format: DateParseFormat<DateValue> = c()
        val defaultFormat: DateParseFormat<DateValue> get() = b()
    }
}
