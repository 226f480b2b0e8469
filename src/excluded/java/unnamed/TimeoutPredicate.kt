/*
 * Decides whether a timing sample finished within a millisecond limit, converted once to
 * nanoseconds; two predicates are equal when their nanosecond limits match.
 */
package unnamed

import java.util.concurrent.TimeUnit

class TimeoutPredicate(val timeoutMillis: Long = DEFAULT_TIMEOUT) : TimeoutPolicy {
    private val timeoutNanos: Long = TimeUnit.MILLISECONDS.toNanos(timeoutMillis)

    /**
     * True only when an end time exists and end minus start is strictly below the limit: with the
     * default 3000 ms, a 2,999,999,999 ns span passes, 3,000,000,000 ns fails, and a null end
     * gives false.
     */
    override fun test(sample: TimeoutSample): Boolean = sample.endNanos()?.toLong()?.let { it - sample.startNanos() < timeoutNanos } == true

    fun isDefaultTimeout(): Boolean = timeoutMillis == DEFAULT_TIMEOUT

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || this::class.java != other::class.java) {
            return false
        }
        if (timeoutNanos != (other as TimeoutPredicate).timeoutNanos) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = timeoutNanos.hashCode()

    companion object {
        private const val DEFAULT_TIMEOUT: Long = 3000
    }
}
