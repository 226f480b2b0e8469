/*
 * Client-side binder proxy base for the app update service interface. obtainRequestParcel starts a
 * parcel carrying the interface token, and transactAndRecycle sends it one-way and then recycles
 * it. Callers write their arguments into the parcel between the two calls.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AppUpdateServiceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public AppUpdateServiceProxy(IBinder iBinder, String str) {
        this.binder = iBinder;
        // The string argument is ignored; the token is always this fixed interface name.
        this.descriptor = "com.google.android.play.core.appupdate.protocol.IAppUpdateService";
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    // One-way transaction; the parcel is always recycled afterwards.
    public final void transactAndRecycle(int code, Parcel data) throws RemoteException {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so the call returns without waiting and no reply
            // parcel is passed.
            this.binder.transact(code, data, null, 1);
        } finally {
            data.recycle();
        }
    }
}
