/*
 * Forwards ad lifecycle callbacks from AdListenerBase to an AdEventListener. Each override calls
 * the matching listener method: the four zz methods map to opened, closed, impression and loaded,
 * and a load failure passes on the value from zzeVar.Y0().
 */
package unnamed;

public final class AdEventForwarder5 extends AdListenerBase {
    /**
     * May be null; every callback checks it first and does nothing when it is absent.
     */
    public final AdEventListener listener;

    public AdEventForwarder5(AdEventListener adEventListener) {
        this.listener = adEventListener;
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.internal.client.zze zzeVar) {
        // The field is copied to a local before the null check, and that same reference is then
        // used for the call.
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdFailed(zzeVar.Y0());
        }
    }

    @Override
    public final void zzc() {
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdOpened();
        }
    }

    @Override
    public final void zzd() {
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdClosed();
        }
    }

    @Override
    public final void zze() {
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdImpression();
        }
    }

    @Override
    public final void zzf() {
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdLoaded();
        }
    }
}
