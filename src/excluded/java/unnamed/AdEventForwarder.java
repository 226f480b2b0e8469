/*
 * Relays ad load events to an optional callback. A load failure sends the error's g1() value to
 * onError, opening sends the stored tracker to onResult, and closing is ignored.
 */
package unnamed;

public final class AdEventForwarder extends AdLoadEventsBase {
    public final AdCallback adCallback;
    public final AdTracker adTracker;

    public AdEventForwarder(AdCallback adCallback, AdTracker adTracker) {
        this.adCallback = adCallback;
        this.adTracker = adTracker;
    }

    @Override
    public final void onAdClosed(int i) {
    }

    @Override
    public final void onAdLoadFailed(com.google.android.gms.ads.internal.client.zze error) {
        AdResultListener listener = this.adCallback;
        // When adCallback is null, the event is dropped silently; the same holds for onAdOpened
        // below.
        if (listener != null) {
            listener.onError(error.g1());
        }
    }

    @Override
    public final void onAdOpened() {
        AdResultListener listener = this.adCallback;
        if (listener != null) {
            listener.onResult(this.adTracker);
        }
    }
}
