/*
 * Binder client proxy that passes a FlagRetrieverSupplier to the remote side in transaction 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class FlagRetrieverSupplierProxy extends ProxyBase implements IInterface {
    public FlagRetrieverSupplierProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy");
    }

    public final void sendSupplier(FlagRetrieverSupplier supplier) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelUtils.writeStrongInterface(parcel, supplier);
        // The receiving stub must dispatch on code 1; the supplier follows whatever
        // obtainAndWriteInterfaceToken wrote first.
        transact(1, parcel);
    }
}
