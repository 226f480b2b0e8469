/*
 * Binder interface (it extends IInterface) that receives an event listener, an ad size parcel, and
 * ad events: click, leaving the app, failure with an error code, opening and impression.
 */
package unnamed;

import android.os.IInterface;

public interface AdServiceCallback extends IInterface {
    void setListener(AdEventListener listener);

    void setAdSize(com.google.android.gms.ads.internal.client.zze parcel);

    void onAdClicked();

    void onAdLeftApplication();

    void onAdFailed(int errorCode);

    void onAdOpened();

    void onAdImpression();
}
