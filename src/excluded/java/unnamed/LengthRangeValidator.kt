/*
 * Checks a string's length against optional minimum and maximum bounds, then passes its parsed
 * integer value and length to getOrNull with the configured algorithm.
 */
package unnamed

/**
 * Precision is set only for a fixed length: min 4 and max 4 give 4, while min 2 and max 6 give
 * null.
 */
class LengthRangeValidator(
    val minLength: Int?,
    val maxLength: Int?,
    val algorithm: Codec,
    fieldName: String,
) : DecimalFractionField(
    precision = minLength.takeIf { it == maxLength },
    fieldName = fieldName,
) {
    init {
        require(minLength == null || minLength in 1..MAX_LENGTH) {
            "Invalid length for field $fieldName: $index"
        }
    }

    override fun resolve(input: Any?, value: String): ResolveResult {
        if (minLength != null && value.length < minLength) {
            return ResolveResult.MinLengthNotMet(minLength)
        }

        if (maxLength != null && value.length > maxLength) {
            return ResolveResult.MaxLengthExceeded(maxLength)
        }

        return getOrNull(algorithm, input, ParsedNumber(value.toIntOrNull() ?: return ResolveResult.MaxLengthExceeded(MAX_LENGTH), value.length))
    }

    companion object {
        private const val MAX_LENGTH = 9
    }
}
