/*
 * Inline Int wrapper; the private constructor allows only Start (0) and End (1).
 */
package unnamed

internal inline class IntEnum private constructor(val value: Int) {
    companion object {
        val Start = IntEnum(0)
        val End = IntEnum(1)
    }
}
