/*
 * Shows an interstitial ad through an adapter's instance, choosing between showing with or without
 * a context by comparing the client jar version to a configured minimum. Its errors are rewrapped
 * as zzdmb. It also exposes the ad response it was built with.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzdmb;
import com.google.android.gms.internal.ads.zzfjr;

import java.util.Objects;

public final class InterstitialShower implements InterstitialPresenter {

    public final ClientInfo clientInfo;
    public final Adapter adapter;
    public final AdItem response;

    public InterstitialShower(ClientInfo clientInfo, Adapter adapter, AdItem response) {
        this.adapter = adapter;
        this.response = response;
        // Only clientInfo is null-checked; a null clientInfo throws NullPointerException here.
        this.clientInfo = Objects.requireNonNull(clientInfo);
    }

    @Override
    public final void showInterstitial(boolean immersive, Context context, Options options) throws zzdmb {
        try {
            // adapter.instance must be an InterstitialView, or the cast throws ClassCastException.
            InterstitialView ad = (InterstitialView) adapter.instance;
            ad.setImmersiveMode(immersive);
            // A client jar version equal to the configured minimum counts as new enough; the
            // config value must be an Integer.
            if (clientInfo.getVersionInfo().clientJarVersion >= ((Integer) ConfigProvider2.getInstance().read(AdConfig.minClientJarVersion)).intValue()) {
                ad.showWithContext(context);
            } else {
                ad.showWithoutContext();
            }
        } catch (zzfjr e) {
            int errorCode = ErrorLogger2.errorCode;
            AdsLog.info("Cannot show interstitial.");
            // The zzfjr's cause, not the zzfjr itself, becomes the cause of the thrown zzdmb.
            throw new zzdmb(e.getCause());
        }
    }

    @Override
    public final AdItem getResponse() {
        return response;
    }
}
