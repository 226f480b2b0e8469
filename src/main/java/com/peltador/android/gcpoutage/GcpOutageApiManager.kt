/*
 * Reports whether the service is down, preferring a status forced in SharedPreferences over the
 * API.
 */
package com.peltador.android.gcpoutage

import android.content.SharedPreferences
import kotlinx.coroutines.delay

class GcpOutageApiManager(
    private val prefs: SharedPreferences,
    private val gcpOutageApi: GcpOutageApi
) {

    suspend fun isGcpDown(): Boolean =
        prefs.getString(FORCE_GCP_STATUS, null)
            ?.let {
                // A forced status waits two seconds, then counts as down only if it equals "DOWN"
                // exactly.
                delay(2000L)
                it == "DOWN"
            } ?: gcpOutageApi.isGcpAvailable().state

    companion object {
        private const val FORCE_GCP_STATUS = "ForceGcpStatus"
    }
}
