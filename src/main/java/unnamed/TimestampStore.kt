package unnamed

import android.content.SharedPreferences
import java.time.Instant

/** Keeps, in [preferences], when each entry of the store [name] was last updated (by [clock]). */
class TimestampStore(
    private val preferences: SharedPreferences,
    private val clock: () -> Long,
    private val name: String
) {
    private fun prefKey(key: CacheKey) = "$name:${key.asString()}"

    fun contains(key: CacheKey): Boolean = preferences.contains(prefKey(key))

    /** The stored update time; the epoch when there is none. */
    fun lastUpdated(key: CacheKey): Instant = Instant.ofEpochMilli(preferences.getLong(prefKey(key), 0L))

    fun markUpdated(key: CacheKey): Instant {
        val now = clock()
        preferences.edit().putLong(prefKey(key), now).apply()
        return Instant.ofEpochMilli(now)
    }

    /** [lastUpdated], as the home cache reads its state. */
    fun get(key: CacheKey): Instant = lastUpdated(key)

    /** [markUpdated], as the home cache records a write. */
    fun update(key: CacheKey): Instant = markUpdated(key)

    fun remove(key: CacheKey) {
        preferences.edit().remove(prefKey(key)).apply()
    }
}
