/*
 * Reports this app's network traffic, counted by TrafficStats for its own uid. A baseline is read
 * on the given scope at construction. The start event reports usage since that baseline, while the
 * end event and attributes report the running total.
 */
package com.peltador.android.performancetrackerclient.monitor

import android.net.TrafficStats
import com.peltador.android.performancetrackerclient.event.base.AppEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NetworkDataUsageMonitor(private val scope: CoroutineScope) :
    AppEventProvider {

    /**
     * Stays null until the launched coroutine has run, and getStartEvent treats null as 0.
     */
    private var baselineBytes: Float? = null

    init {
        initNetworkDataUsage()
    }

    private fun initNetworkDataUsage() {
        scope.launch {
            baselineBytes = readTotalBytes()
        }
    }

    override fun getStartEvent(): AppEvent? = readTotalBytes()?.let { usage ->
        AppEvent.Metric.DeltaNetworkDataUsage((usage - (baselineBytes ?: 0F)))
    }

    override fun getEndEvent() = readTotalBytes()?.let{ usage ->
        AppEvent.Metric.NetworkDataUsage((usage))
    }

    private fun readTotalBytes(): Float? {
        val uid = android.os.Process.myUid()
        val sentBytes = TrafficStats.getUidTxBytes(uid)
        val receivedBytes = TrafficStats.getUidRxBytes(uid)
        // If either counter is unsupported, the result is null, so no event or "used" attribute is
        // produced.
        if (sentBytes.toInt() == TrafficStats.UNSUPPORTED || receivedBytes.toInt() == TrafficStats.UNSUPPORTED)  return null

        return bytesToUnits(TrafficStats.getUidTxBytes(uid) + TrafficStats.getUidRxBytes(uid))
    }

    override fun getAttributes() = mutableMapOf<String, Any>().apply {
        readTotalBytes()?.let { put("used", it) }
    }

}
