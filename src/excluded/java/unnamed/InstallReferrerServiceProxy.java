/*
 * Client-side binder proxy for the install referrer service. It writes one Bundle into a parcel,
 * sends it as transaction 1 and reads a Bundle back from the reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class InstallReferrerServiceProxy extends MeasurementBinderProxy implements RemoteBundleService {
    public InstallReferrerServiceProxy(IBinder binder) {
        super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override
    public final Bundle callBundle(Bundle bundle) {
        Parcel data = obtainParcel();
        ParcelWriter.writeParcelable(data, bundle);
        Parcel reply = transact(1, data);
        Bundle result = (Bundle) ParcelWriter.createParcelable(reply, Bundle.CREATOR);
        // The reply is recycled only after the Bundle has been read out of it.
        reply.recycle();
        return result;
    }
}
