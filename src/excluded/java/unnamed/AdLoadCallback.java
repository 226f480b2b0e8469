/*
 * Receives interstitial load results and records them on an AdTarget. Each update locks the
 * target, so storing the ad, copying the load time and notifying the listener happen as one step.
 */
package unnamed;

import java.util.Objects;

public final class AdLoadCallback implements AdLoadListener {
    public final AdTarget target;

    public AdLoadCallback(AdTarget adTarget) {
        this.target = (AdTarget) Objects.requireNonNull(adTarget);
    }

    @Override
    public final void zza() {
        synchronized (this.target) {
            this.target.setAd(null);
        }
    }

    @Override
    public final void zzb(Object obj) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        synchronized (this.target) {
            this.target.setAd(interstitialAd);
            // Only when the config flag under AdConfig.flagKey is true is the target's load time
            // copied into the ad's response info, and that happens before the listener is told.
            if (((Boolean) StaticConfig.getConfig().getValue(AdConfig.flagKey)).booleanValue()) {
                interstitialAd.getResponseInfo().loadTime = this.target.getLoadTime();
            }
            this.target.getListener().onAdLoaded();
        }
    }
}
