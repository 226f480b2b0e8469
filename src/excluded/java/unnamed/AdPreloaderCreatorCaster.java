/*
 * Converts a raw IBinder into an AdPreloaderCreatorProxy, which means either reusing a
 * same-process implementation or wrapping the binder in a new proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AdPreloaderCreatorCaster implements OutOfContextCreatorFactory {
    public static final AdPreloaderCreatorCaster INSTANCE = new AdPreloaderCreatorCaster();

    @Override
    public Object create(Object obj) {
        IBinder iBinder = (IBinder) obj;
        // A null binder gives null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        // A non-null object comes back only when the binder is local and registered under this
        // exact descriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdPreloaderCreator");
        if (queryLocalInterface instanceof AdPreloaderCreatorProxy) {
            return (AdPreloaderCreatorProxy) queryLocalInterface;
        }
        return new AdPreloaderCreatorProxy(iBinder);
    }
}
