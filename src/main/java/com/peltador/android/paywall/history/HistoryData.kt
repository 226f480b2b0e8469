/*
 * Holds a newest-first, size-capped list of asset reads with timestamps, answering whether and
 * when an asset was read; since reads are prepended, lookups find each URI's latest read.
 */
package com.peltador.android.paywall.history

import com.peltador.android.io.Id
import org.threeten.bp.Instant
import java.util.LinkedList

class HistoryData(private val limit: Int = 1000) {
    private val readList = LinkedList<HistoryDataItem>()

    fun addAssetId(assetUri: String) {
        readList.addFirst(HistoryDataItem(assetUri = assetUri, instant = Instant.now()))
        // Repeat reads add duplicates; with limit 1000, the 1001st read evicts the oldest.
        if (readList.size > limit) {
            readList.removeLast()
        }
    }

    fun containsAsset(assetUri: String): Boolean = readList.any { it.assetUri == assetUri }

    fun purge() {
        readList.clear()
    }

    fun readAsset(assetUri: String): HistoryDataItem? = readList.find { it.assetUri == assetUri }

    fun removeAssetIds(uris: Collection<String>) {
        readList.removeAll { uris.contains(it.assetUri) }
    }

    fun wasReadBefore(assetUri: String, instant: Instant): Boolean {
        val item = if (containsAsset(assetUri)) readAsset(assetUri) else null
        // True only if the latest read is strictly after the instant; unknown assets give false.
        return item?.instant?.isAfter(instant) ?: false
    }

    companion object {
        private val historyDataKey: Id<HistoryData> = Id.of(HistoryData::class.java, "HISTORY_DATA_KEY")
        fun getKey(): Id<HistoryData> = historyDataKey
    }
}
