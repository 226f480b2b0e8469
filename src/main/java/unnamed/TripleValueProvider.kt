/*
 * Declares three read-only Int values that an implementer supplies.
 */
package unnamed

interface TripleValueProvider {
    val primary: Int
    val secondary: Int
    val tertiary: Int
}
