/*
 * Relays ad callbacks to the listener of the held AdRequestController, tagging each with that
 * controller's timestamp. onAdFailedToLoad passes the error's zza value to onFailure, zzf passes
 * its int code to onFailure, and zze reports onOpened.
 */
package unnamed;

import java.util.Objects;

public final class AdEventForwarder2 extends AdListenerAdapter {
    public final AdRequestController delegate;

    public AdEventForwarder2(AdRequestController controller) {
        super();
        // requireNonNull makes a null controller fail at construction rather than at the first
        // callback.
        this.delegate = Objects.requireNonNull(controller);
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.internal.client.zze error) {
        AdRequestController controller = this.delegate;
        controller.getListener().onFailure(controller.getTimestamp(), error.zza);
    }

    @Override
    public final void zze() {
        AdRequestController controller = this.delegate;
        controller.getListener().onOpened(controller.getTimestamp());
    }

    @Override
    public final void zzf(int code) {
        AdRequestController controller = this.delegate;
        controller.getListener().onFailure(controller.getTimestamp(), code);
    }
}
