/*
 * Wraps an optional string; hasValue is true whenever it is non-null.
 */
package unnamed

internal data class IndicatorImage(val value: String?) {
    fun hasValue(): Boolean = value != null
}
