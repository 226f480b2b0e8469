/*
 * Forwards instream ad load callbacks across a Binder to a remote object named by the given
 * interface descriptor. Each method writes its one argument into a parcel from obtainParcel and
 * sends it with a fixed transaction code: 1 for loaded, 2 for an error code and 3 for a load
 * failure.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class InstreamAdLoadCallbackProxy extends ProxyBase implements IInstreamAdLoadCallback {
  public InstreamAdLoadCallbackProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
  }

  @Override
  public final void onAdLoaded(AdLoaderInterface adLoader) {
    Parcel parcel = obtainParcel();
    ParcelUtils.writeInterface(parcel, adLoader);
    transact(1, parcel);
  }

  @Override
  public final void onAdFailedToLoad(com.google.android.gms.ads.internal.client.zze error) {
    Parcel parcel = obtainParcel();
    ParcelUtils.writeParcelable(parcel, error);
    transact(3, parcel);
  }

  @Override
  public final void onErrorCode(int i) {
    Parcel parcel = obtainParcel();
    parcel.writeInt(i);
    transact(2, parcel);
  }
}
