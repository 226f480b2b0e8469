/*
 * In-memory ad state store keyed by slot key, with one StateFlow per key so that observers see
 * each new state. Reading or observing an unknown key creates an EmptyAd entry stamped with the
 * current time. Writes replace the value with a fresh timestamp, and getCacheAge compares those
 * timestamps against maxAge.
 */
package com.peltador.android.ads.core.data.persistance

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import unnamed.AdState
import unnamed.Clock

class LocalAdCache(private val maxAge: Long) {

    internal val states = mutableMapOf<String, MutableStateFlow<CachedAdView>>()

    fun clear() = states.clear()

    fun hasAd(key: String): Boolean {
        val adState = getAdState(key)
        val hasAd = adState !is AdState.EmptyAd
        return hasAd
    }

    fun getAdState(key: String): AdState = getOrCreateState(key).value.adState

    fun setAdState(key: String, adState: AdState) {
        val cachedView = CachedAdView(adState = adState, timestamp = Clock.now())
        getOrCreateState(key).value = cachedView
    }

    fun observeItem(key: String): Flow<AdState> = getOrCreateState(key).map { adview ->
        adview.adState
    }

    fun getCacheAge(key: String): Long? {
        // Reads the map directly, so an unknown key stays absent and yields null.
        val mapItem = states[key]
        val adview = mapItem?.value
        val adState = adview?.adState
        return if (adState != null) {
            val timestamp = adview.timestamp
            val currentTime = Clock.now()
            val cacheAge = currentTime - timestamp
            // Only an expired age is returned: with maxAge 1000 and timestamp 5000, a current time
            // of 6500 gives 1500, while 5500 gives null.
            return if (cacheAge >= maxAge) cacheAge else null
        } else null
    }

    private fun getOrCreateState(key: String): MutableStateFlow<CachedAdView> {
        return states.getOrPut(key, {
            MutableStateFlow(
                CachedAdView(
                    adState = AdState.EmptyAd(key),
                    timestamp = Clock.now()
                )
            )
        })
    }

    data class CachedAdView(val adState: AdState, val timestamp: Long)
}
