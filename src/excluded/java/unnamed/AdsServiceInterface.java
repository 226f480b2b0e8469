/*
 * Binder interface for an ads service: interstitial, native and banner loads and ad-info requests
 * reply through an AdsFileBinder callback, while showing an ad uses a ClientListener.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbzd;
import com.google.android.gms.internal.ads.zzbzu;

public interface AdsServiceInterface extends IInterface {
    void loadInterstitial(zzbzu request, AdsFileBinder callback);

    void loadNative(zzbzu request, AdsFileBinder callback);

    void loadBanner(zzbzu request, AdsFileBinder callback);

    void requestAdInfo(String str, AdsFileBinder callback);

    void showAd(zzbzd request, ClientListener listener);

    void setAdUnitId(String str);
}
