/*
 * Keeps URIs marked as removed, together with the time of marking, and stores them in
 * SharedPreferences as one string set. Entries load lazily the first time getRemovedUris runs, and
 * markRemoved also calls it. Every read or mark prunes entries older than five days, then the
 * oldest ones beyond 1000.
 */
package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration.Companion.days

class RemovedUriCache(
    private val prefs: SharedPreferences,
    private val clock: Clock,
) {
    private val timestamps = ConcurrentHashMap<String, Long>()
    private var loaded = false

    fun markRemoved(uri: String) {
        // Loads stored entries first, so save does not overwrite them with only this one.
        getRemovedUris()
        timestamps[uri] = clock.currentTimeMillis()
        prune()
        save()
    }

    fun clear() {
        timestamps.clear()
        loaded = true
        prefs.edit {
            remove(KEY_RECOMMENDED_AUDIO_REMOVED_URIS)
        }
    }

    // Drops expired entries, then the oldest ones above the size limit.
    fun prune() {
        val threshold = clock.currentTimeMillis() - EXPIRY
        timestamps.entries.removeAll { it.value < threshold }
        // For example, if 1003 entries remain after expiry, the three oldest are removed.
        if (timestamps.size > MAX_SIZE) timestamps.entries
            .sortedBy { it.value }
            .take(timestamps.size - MAX_SIZE)
            .forEach { timestamps.remove(it.key) }
    }

    // Stored entries have the form "<timestamp>|<uri>".
    fun load() {
        prefs.getStringSet(KEY_RECOMMENDED_AUDIO_REMOVED_URIS, emptySet()).orEmpty()
            .forEach {
                val sepIndex = it.indexOf('|')
                // Entries are skipped if they lack a '|' after a nonempty prefix or if the prefix
                // is not numeric; a URI may itself contain '|'.
                if (sepIndex > 0) {
                    val timestamp = it.take(sepIndex).toLongOrNull()
                    if (timestamp != null) timestamps[it.substring(sepIndex + 1)] = timestamp
                }
            }
    }

    fun getRemovedUris(): Set<String> {
        if (!loaded) {
            load()
            loaded = true
        }
        prune()
        // Returns the newest first, and toSet keeps that order.
        return timestamps.entries
            .sortedByDescending { it.value }
            .map { it.key }
            .toSet()
    }

    fun save() {
        prefs.edit {
            putStringSet(
                KEY_RECOMMENDED_AUDIO_REMOVED_URIS,
                timestamps.entries.map { "${it.value}|${it.key}" }.toSet(),
            )
        }
    }

    private companion object {
        private const val KEY_RECOMMENDED_AUDIO_REMOVED_URIS = "RECOMMENDED_AUDIO_REMOVED_URIS"
        private val EXPIRY = 5.days.inWholeMilliseconds
        private const val MAX_SIZE = 1000
    }
}
