package unnamed

/**
 * A version made of integer components; the first three are read as major, minor and patch.
 */
abstract class BinaryVersion(vararg val components: Int) {
    /**
     * A missing component reads as -1, so version 2 has minor and patch -1.
     */
    val major: Int = components.getOrNull(0) ?: -1
    val minor: Int = components.getOrNull(1) ?: -1
    val patch: Int = components.getOrNull(2) ?: -1
    val extraComponents: List<Int> = if (components.size > 3) {
        // The length limit is checked only when more than three components are given.
        if (components.size > 1024) throw IllegalArgumentException("BinaryVersion with length more than 1024 are not supported. Provided length ${components.size}.")
        components.asList().subList(3, components.size).toList()
    } else emptyList()

    /**
     * Returns `true` if [version] has the same major component and a minor component that is not lower;
     * for major component 0 the minor components must be equal.
     */
    fun isCompatibleWith(version: BinaryVersion): Boolean =
        when {
            // For major 0 the minor must match exactly: 0.3 is compatible with 0.3 but not with
            // 0.4.
            major == 0 -> version.major == 0 && minor == version.minor
            else -> major == version.major && minor <= version.minor
        }

    /**
     * Returns true if this version is not lower than major.minor.patch.
     */
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean =
        when {
            this.major > major -> true
            this.major < major -> false
            this.minor > minor -> true
            this.minor < minor -> false
            // Equal patch counts as at least, so 1.2.3 is at least 1.2.3.
            this.patch >= patch -> true
            else -> false
        }

    fun isAtLeastVersion(version: BinaryVersion): Boolean = isAtLeast(version.major, version.minor, version.patch)

    fun isAtMost(major: Int, minor: Int, patch: Int): Boolean =
        when {
            this.major < major -> true
            this.major > major -> false
            this.minor < minor -> true
            this.minor > minor -> false
            this.patch <= patch -> true
            else -> false
        }

    /**
     * Versions of different subclasses are never equal, even with identical components.
     */
    override fun equals(other: Any?): Boolean =
        other != null && this.javaClass == other.javaClass && (other as BinaryVersion).let {
            major == it.major && minor == it.minor && patch == it.patch && extraComponents == it.extraComponents
        }

    override fun hashCode(): Int {
        var result = major
        // Uses += rather than =, so each step adds 32 times the running result; keep it in step
        // with equals, which compares the same fields.
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraComponents.hashCode()
        return result
    }

    /**
     * Printing stops at the first -1: components (1, -1, 2) print "1", and a leading -1 or no
     * components print "unknown".
     */
    override fun toString(): String = components.takeWhile { it != -1 }.ifEmpty { return "unknown" }.joinToString(".")

    companion object
}
