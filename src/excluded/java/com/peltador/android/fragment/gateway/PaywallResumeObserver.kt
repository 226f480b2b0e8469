/*
 * Tracks a gateway view again with the item's asset, resolved URL and tracking context each time
 * the observed lifecycle resumes, skipping items whose meter is overridden.
 */
package com.peltador.android.fragment.gateway

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.peltador.android.HybridItem
import unnamed.GatewayTracker

class PaywallResumeObserver(
    private val hybridItem: HybridItem,
    private val tracker: GatewayTracker,
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        if (!hybridItem.isOverrideMeter) {
            tracker.track(
                hybridItem.asset,
                hybridItem.resolvedUrl,
                hybridItem.commonData.trackingContext,
            )
        }
    }
}
