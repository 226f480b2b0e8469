/*
 * Declares a Binder interface (it extends IInterface) for obtaining ad components: interstitial,
 * app-open, banner, rewarded, native and search ads, ad managers and loaders, an overlay, unit
 * signals, settings and version info. Every method takes an AdRequest first, and most also end
 * with an int.
 */
package unnamed;

import android.os.IInterface;

public interface CellularRadioApi extends IInterface {
    InterstitialAd createInterstitialAd(AdRequest adRequest, AdConfig adConfig, int i);

    /**
     * Takes a size spec and a string besides the request and config.
     */
    AdInfo createAdManager(AdRequest adRequest, com.google.android.gms.ads.internal.client.zzr sizeSpec, String str, AdConfig adConfig, int i);

    /**
     * The same arguments as createAdManager except that there is no AdConfig.
     */
    AdInfo createAdManagerWithoutSize(AdRequest adRequest, com.google.android.gms.ads.internal.client.zzr sizeSpec, String str, int i);

    AdInfo createAdSearchManager(AdRequest adRequest, com.google.android.gms.ads.internal.client.zzr sizeSpec, String str, AdConfig adConfig, int i);

    AdLoaderBuilder createAdLoaderBuilder(AdRequest adRequest, AdConfig adConfig, int i);

    AdOverlay createAdOverlay(AdRequest adRequest, int i);

    /**
     * Takes three AdRequest values and no int.
     */
    AdUnitSignals createAdUnitSignals(AdRequest adRequest, AdRequest adRequest2, AdRequest adRequest3);

    AppOpenAd createAppOpenAd(AdRequest adRequest, AdConfig adConfig, int i);

    /**
     * The only method with AdOptions, passed after the int.
     */
    BannerAd createBannerAd(AdRequest adRequest, AdConfig adConfig, int i, AdOptions adOptions);

    RewardedAd createRewardedAd(AdRequest adRequest, String str, AdConfig adConfig, int i);

    AdServiceInterface createRewardedInterstitialAd(AdRequest adRequest, String str, AdConfig adConfig, int i);

    /**
     * Takes two AdRequest values and no int.
     */
    MobileAdsSettings createMobileAdsSettings(AdRequest adRequest, AdRequest adRequest2);

    AdInfo createSearchAd(AdRequest adRequest, com.google.android.gms.ads.internal.client.zzr sizeSpec, String str, AdConfig adConfig, int i);

    NativeAd createNativeAd(AdRequest adRequest, AdConfig adConfig, int i);

    NativeAdLoader createNativeAdLoader(AdRequest adRequest, AdConfig adConfig, int i);

    VersionInfo getVersionInfo(AdRequest adRequest);
}
