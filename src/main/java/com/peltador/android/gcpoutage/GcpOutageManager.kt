/*
 * Reports whether GCP is down, keeping the last answer and its timestamp in SharedPreferences so
 * that recent calls skip the API. The work runs on the injected IO dispatcher, and callers launch
 * checks on the exposed main scope.
 */
package com.peltador.android.gcpoutage

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import unnamed.Clock
import unnamed.Logger

class GcpOutageManager(
    private val gcpOutageApiManager: GcpOutageApiManager,
    private val prefs: SharedPreferences,
    private val clock: Clock,
    private val ioDispatcher: CoroutineDispatcher
) {
    val scope: CoroutineScope = MainScope()

    /**
     * A forceCheck of true skips the cache and always queries the API.
     */
    suspend fun isGcpDown(forceCheck: Boolean = false): Boolean = withContext(ioDispatcher) {
        // For example, if a value was stored at 1,000,000 ms, a call at 1,020,000 reuses it, but
        // at 1,030,000 the age equals 30,000, which is not below the limit, so it refetches.
        if (!forceCheck && isCacheFresh()) {
            prefs.getBoolean("gcp-outage-last-value", false)
        } else {
            try {
                gcpOutageApiManager.isGcpDown()
                    .also { isDown ->
                        prefs.edit {
                            putBoolean("gcp-outage-last-value", isDown)
                            putLong("gcp-outage-last-value-timestamp", clock.currentTimeMillis())
                        }
                    }
            } catch (e: Exception) {
                // Failures return false and leave the cache unchanged, so the next call retries.
                Logger.error("Error checking GCP status", e)
                false
            }
        }
    }

    // The stored value is reused for 30 seconds
    private fun isCacheFresh(): Boolean =
        clock.currentTimeMillis() - prefs.getLong("gcp-outage-last-value-timestamp", 0) < 30_000L

    companion object
}
