/*
 * Parses text into a value in two stages: the format structure's parser fills ParsedFields from
 * the text under parseOptions, then the subclass's parseValue builds the value from those fields.
 * A failure in either stage is rethrown as DateTimeFormatException.
 */
package unnamed

import kotlinx.datetime.DateTimeFormatException
import kotlinx.datetime.internal.format.CachedFormatStructure
import kotlinx.datetime.internal.format.parser.ParseException

abstract class DateTimeParser<out Value : Any> : ValueParser<Value> {
    abstract val formatStructure: CachedFormatStructure<ParsedFields>

    abstract val parseOptions: ParsedFields

    // TODO: return the position of the failure for easier error diagnosis?
    override fun parse(text: CharSequence): Value {
        val parsedData = try {
            val input = FieldParser(formatStructure.parser())
            input.match(text, parseOptions)
        } catch (e: ParseException) {
            throw DateTimeFormatException("Failed to parse value from '$text'", e)
        }
        // An IllegalArgumentException from parseValue is rethrown with only its message, and its
        // cause is not attached.
        try {
            return parseValue(parsedData)
        } catch (e: IllegalArgumentException) {
            throw DateTimeFormatException(e.message!!)
        }
    }
    abstract fun parseValue(parsedData: ParsedFields): Value
}
