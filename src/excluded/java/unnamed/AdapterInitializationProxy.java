/*
 * Forwards initialization callbacks over a binder to the remote object named by the descriptor
 * passed to the base class.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdapterInitializationProxy extends ProxyBase implements InitializationCallback {
    public AdapterInitializationProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
    }

    @Override // unnamed.InitializationCallback
    public final void onInitResult(String str) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        // The result string travels under transaction code 3, while onInitComplete sends an empty
        // parcel under code 2.
        sendTransaction(3, parcel);
    }

    @Override // unnamed.InitializationCallback
    public final void onInitComplete() {
        sendTransaction(2, obtainParcel());
    }
}
