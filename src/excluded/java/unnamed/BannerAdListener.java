/*
 * Listener for banner ad events; every method receives the MediationBannerAdapter involved,
 * failures also carry an AdError2, and app events carry two extra strings.
 */
package unnamed;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

public interface BannerAdListener {
    void onAdClicked(MediationBannerAdapter mediationBannerAdapter);

    void onAdClosed(MediationBannerAdapter mediationBannerAdapter);

    void onAdFailedToLoad(MediationBannerAdapter mediationBannerAdapter, AdError2 adError2);

    void onAdLoaded(MediationBannerAdapter mediationBannerAdapter);

    void onAdOpened(MediationBannerAdapter mediationBannerAdapter);

    void onAppEvent(MediationBannerAdapter mediationBannerAdapter, String str, String str2);
}
