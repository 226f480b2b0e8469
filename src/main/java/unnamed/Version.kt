/*
 * Parses dotted version strings and compares them part by part.
 */
package unnamed

data class Version(
    val major: Int,
    val minor: Int?,
    val patch: Int?,
) {
    companion object {
        fun parse(s: String): Version {
            val parts = s.split(".", limit = 3).map { it.toInt() }
            val major = parts[0]
            // Missing parts become 0 rather than null, so "2" parses as 2.0.0.
            val minor = if (1 < parts.size) parts[1] else 0
            val patch = if (2 < parts.size) parts[2] else 0
            return Version(major = major, minor = minor, patch = patch)
        }
    }

    /**
     * Compares major, then minor, then patch; a null part sorts before any number.
     */
    fun compareVersion(target: Version): Int {
        return compareValuesBy(
            this,
            target,
            Version::major,
            Version::minor,
            Version::patch
        )
    }
}
