/*
 * Adds request signals to the first bundle of a BundlePair. It writes an app_switched flag when
 * the config flag allows it, and an avo string chosen from the request info's orientation value.
 */
package unnamed;

import android.os.BaseBundle;

public final class AppSwitchBundleFiller implements ParamsFiller {
  public final com.google.android.gms.ads.internal.client.zzx adRequestInfo;
  public final boolean appSwitched;

  public AppSwitchBundleFiller(com.google.android.gms.ads.internal.client.zzx adRequestInfo, boolean appSwitched) {
    this.adRequestInfo = adRequestInfo;
    this.appSwitched = appSwitched;
  }

  @Override
  public void fill(Object input) {
    BundlePair bundle = (BundlePair) input;
    BaseBundle bundle2 = bundle.firstBundle;
    if (((Boolean) ConfigProvider2.getInstance().getValue(AdConfig.APP_SWITCHED_SIGNAL)).booleanValue()) {
      bundle2.putBoolean("app_switched", appSwitched);
    }
    com.google.android.gms.ads.internal.client.zzx requestInfo = adRequestInfo;
    if (requestInfo != null) {
      int orientation = requestInfo.zza;
      // Only values 1 and 2 write avo ("p" or "l"). Any other value, or null request info, leaves
      // the key unset.
      if (orientation == 1) {
        bundle2.putString("avo", "p");
      } else if (orientation == 2) {
        bundle2.putString("avo", "l");
      }
    }
  }
}
