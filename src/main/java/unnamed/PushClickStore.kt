/*
 * Persists a queue of pending push clicks as one encoded string in SharedPreferences. Each entry
 * is wrapped in a ClickRecord with a random UUID id. addClick, removeClick and getClicks each run
 * their load-modify-save sequence under one shared lock.
 */
package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.UUID

/**
 * Queue-based storage for pending push notification clicks (FIFO, max 50).
 */
class PushClickStore(private val prefs: SharedPreferences) {

    companion object {
        private const val KEY_PENDING_CLICKS = "pending_clicks"
        private const val MAX_QUEUE_SIZE = 50
    }

    private val lock = Any()

    fun addClick(click: PushClickMessage): ClickRecord {
        return synchronized(lock) {
            val current = loadClicks()
            val record = ClickRecord(
                id = UUID.randomUUID().toString(),
                click = click
            )
            // Trim from front if at capacity (drop oldest only)
            val trimmed = current.takeLast(MAX_QUEUE_SIZE - 1)
            // With 50 stored records, takeLast(49) keeps the newest 49, so one is dropped and
            // appending the new record brings the count back to 50.
            if (trimmed.size < current.size) {
                Logger.log("PushClickStore: queue full, dropping %d oldest click(s)", current.size - trimmed.size)
            }
            // Append new record at end
            val updated = trimmed + record
            saveClicks(updated)
            record
        }
    }

    fun removeClick(id: String) {
        synchronized(lock) {
            val current = loadClicks()
            if (current.any { it.id == id }) {
                val updated = current.filter { it.id != id }
                saveClicks(updated)
            }
        }
    }

    fun getClicks(): List<ClickRecord> = synchronized(lock) {
        loadClicks()
    }

    /**
     * A missing key returns an empty list, and saveClicks removes the key when given an empty
     * list, so both states read back the same.
     */
    fun loadClicks(): List<ClickRecord> {
        val json = prefs.getString(KEY_PENDING_CLICKS, null) ?: return emptyList()
        val result = PendingClicksCodec.decode(json)
        if (result.needsRewrite) {
            // Persist the decoded list when the decoder flags the stored data
            saveClicks(result.clicks)
        }
        return result.clicks
    }

    fun saveClicks(clicks: List<ClickRecord>) {
        // commit = true writes synchronously before returning.
        prefs.edit(commit = true) {
            if (clicks.isEmpty()) {
                remove(KEY_PENDING_CLICKS)
            } else {
                putString(KEY_PENDING_CLICKS, PendingClicksCodec.encode(clicks))
            }
        }
    }
}
