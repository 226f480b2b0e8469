/*
 * Exposes one "isOffline" attribute, the negation of NetworkStatus.isOnline(), read again on each
 * getAttributes call.
 */
package com.peltador.android.performancetrackerclient.monitor

import com.peltador.android.utils.NetworkStatus

class NetworkOfflineMonitor(private val networkStatus: NetworkStatus) :
    AppEventProvider {

    private fun isOffline(): Boolean {
        return !networkStatus.isOnline()
    }

    override fun getAttributes(): Map<String, Any> = mutableMapOf<String, Any>().apply {
        isOffline().let { put("isOffline", it) }
    }
}
