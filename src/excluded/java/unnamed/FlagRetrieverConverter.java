/*
 * Turns an IBinder into a FlagRetrieverSupplierProxy. When the binder has a local interface of
 * that type it is reused; otherwise the binder is wrapped in a new proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class FlagRetrieverConverter implements OutOfContextCreatorFactory {
    public static final FlagRetrieverConverter INSTANCE = new FlagRetrieverConverter();
    @Override
    public final Object convert(Object obj) {
        FlagRetrieverSupplierProxy flagRetrieverSupplierProxy;
        IBinder iBinder = (IBinder) obj;
        // A null binder maps to null rather than to a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy");
        // The instanceof check handles both a null result and a local object of another type, and
        // either case falls back to wrapping.
        if (queryLocalInterface instanceof FlagRetrieverSupplierProxy) {
            flagRetrieverSupplierProxy = (FlagRetrieverSupplierProxy) queryLocalInterface;
        } else {
            flagRetrieverSupplierProxy = new FlagRetrieverSupplierProxy(iBinder);
        }
        return flagRetrieverSupplierProxy;
    }
}
