/*
 * Models a major.minor.patch version with an optional pre-release label. Versions are parsed from
 * text and ordered by packing the three numbers into one BigInteger. Comparison, equality and
 * hashCode all ignore the label, so 1.2.3-beta equals 1.2.3. toString still prints the label.
 */
package unnamed

import java.math.BigInteger
import java.util.regex.Pattern

class SemanticVersion(val major: Int, val minor: Int, val patch: Int, val preRelease: String) :
    Comparable<SemanticVersion> {

    /**
     * Computed on first access and then cached, since major, minor and patch are read-only.
     */
    private val comparableValue: BigInteger by lazy {
        toBigInteger(this)
    }

    fun getBigIntegerValue(): BigInteger {
        return comparableValue
    }

    override fun compareTo(other: SemanticVersion): Int {
        return compareVersion(other)
    }

    private fun compareVersion(other: SemanticVersion): Int {
        return getBigIntegerValue().compareTo(other.getBigIntegerValue())
    }

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is SemanticVersion -> {
                this.major == other.major &&
                    this.minor == other.minor &&
                    this.patch == other.patch
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + major
        result = 31 * result + minor
        result = 31 * result + patch
        return result
    }

    override fun toString(): String {
        return "$major.$minor.$patch" + (if (preRelease.isNotBlank()) "-$preRelease" else "")
    }

    companion object {
        val ZERO = SemanticVersion(0, 0, 0, "")
        val MINOR_ONE = SemanticVersion(0, 1, 0, "")
        val ONE = SemanticVersion(1, 0, 0, "")
        val DEFAULT: SemanticVersion = ONE

        val defaultVersion: SemanticVersion
            get() = MINOR_ONE

        /**
         * Shifts major left 32 bits, ORs in minor, shifts 32 more and ORs in patch, so 1.2.3
         * becomes 1·2^64 + 2·2^32 + 3. For non-negative parts, each number keeps its own 32-bit
         * slot.
         */
        private fun toBigInteger(version: SemanticVersion): BigInteger {
            return BigInteger.valueOf(version.major.toLong())
                .shiftLeft(32)
                .or(BigInteger.valueOf(version.minor.toLong()))
                .shiftLeft(32)
                .or(BigInteger.valueOf(version.patch.toLong()))
        }

        fun parse(text: String?): SemanticVersion? {
            if (text == null || text.isBlank()) {
                return null
            }

            // Minor and patch are required, so "1" and "1.2" return null. Everything after the
            // first '-' becomes the label. A digit run too large for Int makes toInt throw
            // NumberFormatException.
            val pattern = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?")
            val matcher = pattern.matcher(text)
            return if (matcher.matches()) {
                SemanticVersion(
                    matcher.group(1)?.toInt() ?: return null,
                    matcher.group(2)?.toInt() ?: return null,
                    matcher.group(3)?.toInt() ?: return null,
                    matcher.group(4) ?: ""
                )
            } else null
        }
    }
}
