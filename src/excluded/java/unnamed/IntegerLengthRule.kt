/*
 * Checks a text value's length against optional bounds, parses it as an Int, optionally negates
 * it, and passes it with the format to the inherited assignValue.
 */
package unnamed

internal class IntegerLengthRule
constructor(
    private val minLength: Int?,
    private val maxLength: Int?,
    private val format: AsciiNumberFormat,
    fieldName: String,
    private val negate: Boolean
) : FieldOptionRule(if (minLength == maxLength) minLength else null, fieldName) {
    init {
        // Only equal bounds are passed up as a fixed length, and such a length must be 1 to 9.
        require(fixedLength == null || fixedLength in 1..9) {
            "Invalid length for field $name: $fixedLength"
        }
    }

    override fun resolve(source: Source, value: String): ResolveResult {
        // Length is checked before parsing, so "12345" with maxLength 4 returns MaxLengthExceeded
        // without trying to parse.
        if (maxLength != null && value.length > maxLength) {
            return ResolveResult.MaxLengthExceeded(maxLength)
        }
        if (minLength != null && value.length < minLength) {
            return ResolveResult.MinLengthNotMet(minLength)
        }
        val valueAsInt = value.toIntOrNull() ?: return ResolveResult.NotNumeric
        return assignValue(format, source, valueAsInt.run { if (negate) -this else this })
    }
}
