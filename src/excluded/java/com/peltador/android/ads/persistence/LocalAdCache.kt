/*
 * Holds ad views in memory by string key, each in its own state flow with the view and the time it
 * was stored. Lookups through getOrCreateFlow create an empty entry, so a caller can observe a key
 * before putItem and receive the view later. getAge only reads and creates nothing. removeItem
 * drops the flow from the map, so a later put goes to a new flow.
 */
package com.peltador.android.ads.persistence

import com.peltador.android.ads.models.AdView

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class LocalAdCache(
    private val maxAgeMillis: Long
) {
    data class CachedAdView(
        val adView: AdView?,
        val timestamp: Long
    )

    /**
     * One flow per key; a null value means nothing has been put for that key yet.
     */
    private val cache: MutableMap<String, MutableStateFlow<CachedAdView?>> = mutableMapOf()

    private fun getOrCreateFlow(key: String): MutableStateFlow<CachedAdView?> {
        return cache.getOrPut(key) {
            MutableStateFlow(null)
        }
    }

    /**
     * Returns the age of the cached AdView if it is at least [maxAgeMillis] old, otherwise null.
     */
    fun getAge(key: String): Long? {
        val cachedAdView = cache[key]?.value
        val now = Clock.now()
        // Example with maxAgeMillis 1000 and a view stored at 5000: at now 5600 the age 600 gives
        // null; at 6200 it returns 1200. A missing key or a null adView also gives null.
        return if (cachedAdView?.adView == null || now - cachedAdView.timestamp < maxAgeMillis) {
            null
        } else {
            now - cachedAdView.timestamp
        }
    }

    fun hasAdView(key: String): Boolean {
        // A put with a null adView still counts as absent.
        return getOrCreateFlow(key).value?.adView != null
    }

    /**
     * AdView flow for the given key.
     */
    fun observeItem(key: String): Flow<AdView?> {
        return getOrCreateFlow(key).map { it?.adView }
    }

    fun removeItem(key: String) {
        cache.remove(key)
    }

    fun putItem(key: String, adView: AdView?) {
        // Uses the same Clock.now() that getAge measures against.
        getOrCreateFlow(key).value = CachedAdView(
            adView = adView,
            timestamp = Clock.now()
        )
    }
}
