/*
 * Base binder for the flag provider service. It registers itself under a fixed flag provider
 * descriptor and sends incoming transactions to the subclass's dispatchTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class FlagProviderStub extends Binder implements IInterface {
    public FlagProviderStub(String descriptor) {
        attachInterface(this, "com.google.android.gms.flags.IFlagProvider");
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // codes above the user transaction range go to Binder first
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Ordinary calls must carry the matching interface token, which enforceInterface
            // checks before dispatch.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply, flags);
    }
}
