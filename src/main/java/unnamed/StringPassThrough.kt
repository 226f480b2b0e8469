/*
 * Returns a nullable string unchanged, compares two with null-safe equality, and yields null
 * through the default argument.
 */
package unnamed

object StringPassThrough {
    fun passThrough(value: String? = null): String? {
        return value
    }

    fun areEqual(value: String?, value2: String?): Boolean {
        return value == value2
    }

    fun passThroughNull(): String? {
        return passThrough()
    }
}
