/*
 * Passes load callbacks on to a LoadCallbackImpl. An available ad is handed over as the stored
 * LoadedAd, a zze failure is passed on as the value of its g1(), and numeric error codes are
 * ignored.
 */
package unnamed;

public final class AdEventForwarder3 extends LoadCallbackStub {
    public final LoadCallbackImpl listener;
    public final LoadedAd adTarget;

    public AdEventForwarder3(
            final LoadCallbackImpl listener, final LoadedAd adTarget) {
        this.listener = listener;
        this.adTarget = adTarget;
    }

    @Override
    public final void onAdAvailable() {
        // The event is dropped silently unless both the listener and the ad are present.
        if (listener == null) {
            return;
        }
        if (adTarget == null) {
            return;
        }
        listener.onLoaded(adTarget);
    }

    @Override
    public final void onErrorCode(final int errorCode) {
    }

    @Override
    public final void onAdLoaded(final com.google.android.gms.ads.internal.client.zze adRequest) {
        if (listener == null) {
            return;
        }
        listener.onFailed(adRequest.g1());
    }
}
