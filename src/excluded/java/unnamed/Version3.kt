/*
 * Represents a three-part version packed into one Int, so ordering, equality and hashing all
 * reduce to comparing that code.
 */
package unnamed

class Version3(
    val major: Int,
    val minor: Int,
    val patch: Int,
) : Comparable<Version3> {

    /**
     * Two-part form sets patch to 0.
     */
    constructor(major: Int, minor: Int) : this(major, minor, 0)

    val code: Int = packCode(major, minor, patch)

    /**
     * Subtraction can't overflow since codes stay below 2^24.
     */
    override fun compareTo(other: Version3): Int = code - other.code

    // Packs the components into one comparable Int, one byte each
    fun packCode(major: Int, minor: Int, patch: Int): Int =
        when {
            // Each part must fit 0..255, else construction throws; 1.2.3 packs to 65536 + 512 + 3
            // = 66051.
            major !in 0..<256 || minor !in 0..<256 || patch !in 0..<256 -> {
                throw IllegalArgumentException("Version components are out of range: $major.$minor.$patch")
            }

            else -> (major shl 16) + (minor shl 8) + patch
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Version3) return false
        return code == other.code
    }

    override fun hashCode(): Int = code

    override fun toString(): String = "$major.$minor.$patch"

    companion object {
        @JvmField
        val ZERO: Version3 = DefaultVersion.value()
    }
}
