package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds

/**
 * Tells whether data fetched earlier is older than [expirationMillis]. The time of the last fetch
 * is kept in [preferences] under [timestampKey]; a keyed check ([ExpirationKey]) keeps one time
 * per key under "timestampKey_key". Nothing recorded yet counts as expired.
 */
class ExpirationChecker(
    private val preferences: SharedPreferences,
    private val now: () -> Long,
    private val timestampKey: String,
    expiration: Duration = DEFAULT_EXPIRATION,
) {
    private val expirationMillis: Long = expiration.inWholeMilliseconds

    /** The time of the last recorded fetch, or 0 when none was recorded. */
    fun lastUpdate(): Long = preferences.getLong(timestampKey, 0L)

    fun isExpired(): Boolean = isExpired(lastUpdate())

    /** Records a fetch made now and returns its time. */
    fun recordUpdate(): Long {
        val time = now()
        preferences.edit { putLong(timestampKey, time) }
        return time
    }

    fun isExpired(key: ExpirationKey): Boolean = isExpired(preferences.getLong(keyFor(key), 0L))

    fun updateTimestamp(key: ExpirationKey) {
        preferences.edit { putLong(keyFor(key), now()) }
    }

    private fun keyFor(key: ExpirationKey): String = timestampKey + "_" + key.value

    private fun isExpired(lastUpdate: Long): Boolean = lastUpdate == 0L || now() - lastUpdate >= expirationMillis

    companion object {
        /** One hour, for the checkers that pass no lifetime of their own. */
        val DEFAULT_EXPIRATION: Duration = 1.hours
    }
}

/** An [ExpirationChecker] whose lifetime is given in milliseconds. */
fun ExpirationChecker(
    preferences: SharedPreferences,
    now: () -> Long,
    timestampKey: String,
    expirationMillis: Long,
): ExpirationChecker = ExpirationChecker(preferences, now, timestampKey, expirationMillis.milliseconds)

/** The item whose fetch time a keyed [ExpirationChecker] tracks, e.g. a list URI. */
data class ExpirationKey(val value: String)
