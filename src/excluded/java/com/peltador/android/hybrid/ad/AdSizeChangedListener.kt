/*
 * Relays each ad size event to the manager by launching a coroutine on its scope that sends the ad
 * id, paired with the size converted by toHtmlAdSize, to adSizeEvents.
 */
package com.peltador.android.hybrid.ad

import kotlinx.coroutines.launch

class AdSizeChangedListener(private val manager: HybridAdManager) : HybridAdController.AdListener {
    override fun onAdEvent(adId: String, size: Pair<Int, Int>) {
        manager.scope
            .launch {
                manager.adSizeEvents.send(adId to manager.toHtmlAdSize(size))
            }
    }
}
