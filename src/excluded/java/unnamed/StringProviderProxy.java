/*
 * Binder proxy that ties the given IBinder to the measurement IStringProvider interface
 * descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class StringProviderProxy extends MeasurementBinderProxy implements RemoteService {
    public StringProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }
}
