/*
 * Treats an entry as fresh while fewer than timeoutMillis have passed since it was cached; two
 * timeouts are equal when their spans in nanoseconds match.
 */
package unnamed

import java.util.concurrent.TimeUnit

class Timeout(val timeoutMillis: Long = 100) : FreshnessPolicy {

  private val timeoutNanos = TimeUnit.MILLISECONDS.toNanos(timeoutMillis)

  override fun isFresh(entry: TimedEntry): Boolean {
    // An entry with no cached time is never fresh.
    val cachedAtNanos = entry.cachedAtNanos()?.toLong() ?: return false
    return entry.nowNanos() - cachedAtNanos < timeoutNanos
  }

  fun isDefaultTimeout() = DEFAULT_TIMEOUT_MILLIS == timeoutMillis

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as Timeout
    return timeoutNanos == other.timeoutNanos
  }

  override fun hashCode(): Int {
    return timeoutNanos.hashCode()
  }

  companion object {
    const val DEFAULT_TIMEOUT_MILLIS = 100.toLong()
  }
}
