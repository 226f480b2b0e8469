/*
 * Orders versions by major and then minor, ignoring the patch number. canUse rejects 1.0 and every
 * 0.x, then accepts any version that is not newer than the argument. canUseFor first lifts its
 * argument to at least a 2.3 or 2.4 baseline, chosen by nextMinorEnabled.
 */
package unnamed

class Version4(
    vararg arr: Int,
    val nextMinorEnabled: Boolean = false,
) : BinaryVersion(*arr) {
    fun canUseFor(bidder: Version4): Boolean = canUse(bidder.pickVersion(nextMinorEnabled))

    fun canUse(bidder: Version4): Boolean =
        when {
            // 1.0 and any 0.x version are never usable
            major == 1 && minor == 0 -> false
            major == 0 -> false
            else -> !isGreaterThan(bidder)
        }

    override fun isSupported(): Boolean =
        canUse(
            if (nextMinorEnabled) {
                V2_3_0
            } else {
                V2_4_0
            },
        )

    fun pickVersion(nextMinor: Boolean): Version4 {
        val candidate =
            when (nextMinor) {
                true -> V2_3_0
                false -> V2_4_0
            }
        // Returns the higher of the baseline and this version: a 2.2 version with nextMinor false
        // yields 2.4.0, while a 2.6 version yields itself.
        return if (candidate.isGreaterThan(this)) {
            candidate
        } else {
            this
        }
    }

    fun isGreaterThan(other: Version4): Boolean =
        when {
            major > other.major -> true
            major < other.major -> false

            minor > other.minor -> true
            minor < other.minor -> false

            else -> false
        }

    fun nextMinor(): Version4 =
        if (major == 1 && minor == 9) {
            Version4(2, 0, 0)
        } else {
            Version4(major, minor + 1, 0)
        }

    companion object {
        val V2_3_0 = Version4(2, 3, 0)
        val V2_4_0 = V2_3_0.nextMinor()
        val EMPTY = Version4()
    }
}
