/*
 * Provides an AdWebViewLoader by adapting a TrackingAdLoadedCallback through
 * AdLoadedCallbackFactory.INSTANCE; checkNotNull throws if the adapter returns null.
 */
package com.peltador.android.ad;

import com.peltador.android.ad.tracking.TrackingAdLoadedCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingAdViewFactory implements Factory<AdWebViewLoader> {
    public static AdWebViewLoader provide(TrackingAdLoadedCallback trackingAdLoadedCallback) {
        return Preconditions.checkNotNull(AdLoadedCallbackFactory.INSTANCE.adapt(trackingAdLoadedCallback));
    }
}
