/*
 * Returns the given TrackingAdLoadedCallback unchanged as an AdWebViewLoader, so it must already
 * be one.
 */
package com.peltador.android.ad

import com.peltador.android.ad.tracking.TrackingAdLoadedCallback

object AdLoadedCallbackFactory {

    fun adapt(trackingAdLoadedCallback: TrackingAdLoadedCallback): AdWebViewLoader {
        return trackingAdLoadedCallback
    }
}
