/*
 * Client-side binder proxy for the app update service. Each call writes a string, a bundle and the
 * callback binder into a request parcel, in that order, and sends it under its own transaction
 * code: 2 for reportEvent and 3 for reportRequest.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy2 extends AppUpdateServiceProxy implements BundleCallbackService {
    public AppUpdateServiceProxy2(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.appupdate.protocol.IAppUpdateService");
    }

    @Override
    public final void reportEvent(String str, Bundle bundle, ReportCallback callback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        ParcelHelper.writeBundle(obtainRequestParcel, bundle);
        // The cast requires the callback to be a binder object; any other callback throws
        // ClassCastException here.
        obtainRequestParcel.writeStrongBinder((IBinder) callback);
        transactAndRecycle(2, obtainRequestParcel);
    }

    @Override
    public final void reportRequest(String str, Bundle bundle, ReportCallback callback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        ParcelHelper.writeBundle(obtainRequestParcel, bundle);
        obtainRequestParcel.writeStrongBinder((IBinder) callback);
        transactAndRecycle(3, obtainRequestParcel);
    }
}
