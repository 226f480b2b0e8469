/*
 * Binder interface of ad lifecycle callbacks: a click carrying a zze, a numeric error, open,
 * close, impression, leaving the app, and video start, end and play.
 */
package unnamed;

import android.os.IInterface;

public interface AdEventListener2 extends IInterface {
   void onAdClicked(com.google.android.gms.ads.internal.client.zze v);

   void onError(int v);

   void onAdOpened();

   void onAdClosed();

   void onAdImpression();

   void onAdLeftApplication();

   void onVideoStart();

   void onVideoEnd();

   void onVideoPlay();
}
