/*
 * Base for a binder service object. It registers itself as the local interface under the given
 * descriptor, so in-process lookups get this object directly. Each incoming transaction first
 * passes through handleInternalTransaction, and only a false result from it reaches the subclass's
 * dispatchTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub2 extends Binder implements IInterface {
    public BinderStub2(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        if (!this.handleInternalTransaction(code, data, reply, flags)) {
            return this.dispatchTransaction(code, data, reply, flags);
        }
        return true;
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);

    @Override
    public IBinder asBinder() {
        return this;
    }

    public void reportLeftoverData(Parcel parcel) {
        int byteLimit = BinderLimits.DEFAULT;
        int dataAvail = parcel.dataAvail();
        // Reports only when unread bytes remain after reading.
        if (dataAvail <= 0) {
            return;
        }
        LeftoverReporter.report(dataAvail);
    }

    public final boolean handleInternalTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0x00FFFFFF, Binder's last user call code, are system transactions handled by
        // the framework; a false result from it still falls through to dispatchTransaction.
        if (code > 16777215) {
            return super.onTransact(code, data, reply, flags);
        }

        // User codes must carry this interface's descriptor; a mismatch throws SecurityException
        // before any dispatch happens.
        data.enforceInterface(this.getInterfaceDescriptor());

        return false;
    }

}
