package com.peltador.android.features.discovery.discoverytab

import com.peltador.android.unfear.core.composable.UnfearInterceptor

/** Reports each module the browse tab's layouts show as an impression of the tab's tracker. */
class ImpressionUnfearInterceptor(private val tracker: DiscoveryEventTracker) : UnfearInterceptor {
    override fun onShown(moduleName: String) = tracker.trackImpression(moduleName)
}
