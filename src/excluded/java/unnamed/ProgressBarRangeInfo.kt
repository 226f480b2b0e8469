package unnamed

/**
 * Range information for a progress value.
 *
 * @param current current value of range; must not be NaN
 * @param range the range the [current] value belongs to
 * @param steps number of discrete steps within the [range]
 */
class ProgressBarRangeInfo constructor(
    val current: Float,
    val range: ClosedFloatingPointRange<Float>,
    val steps: Int = 0
) {

    /**
     * A NaN current would make equals false even between two otherwise identical infos.
     */
    init {
        if (current.isNaN()) failPrecondition("current must not be NaN")
    }

    /**
     * Two infos are equal only when current, range and steps all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressBarRangeInfo) return false

        if (current != other.current) return false
        if (range != other.range) return false
        if (steps != other.steps) return false

        return true
    }

    /**
     * Hashes the same three fields equals compares, combined with the usual 31 multiplier.
     */
    override fun hashCode(): Int {
        var result = current.hashCode()
        result = 31 * result + range.hashCode()
        result = 31 * result + steps
        return result
    }

    override fun toString(): String {
        return "ProgressBarRangeInfo(current=$current, range=$range, steps=$steps)"
    }

    companion object {

        /**
         * Range info with a zero current value and a 0..0 range.
         */
        val ZERO: ProgressBarRangeInfo = ProgressBarRangeInfo(0f, 0f..0f)
    }
}
