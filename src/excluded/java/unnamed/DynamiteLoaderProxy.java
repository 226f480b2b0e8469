/*
 * Client-side binder proxy for the com.google.android.gms.dynamite.IDynamiteLoader interface.
 * Every method follows the same sequence: obtain a parcel that already carries the interface token
 * from BaseProxy, write the arguments in a fixed order, and transact with a fixed numeric code. It
 * then reads back either an int or a strong binder, which it wraps with
 * AdRequest.Stub.asInterface, and recycles the reply. The argument order and the codes must match
 * the remote stub exactly, because the receiver reads fields positionally and dispatches on the
 * code.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy
extends BaseProxy
implements IInterface {

    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Transaction 8 writes two interface arguments around the module name and version, and returns
     * the reply binder as an AdRequest.
     */
    public final AdRequest createModuleContext(AdRequest adRequest, String moduleName, int version, AdRequest adRequest2) throws RemoteException {
        Parcel parcel = this.obtainAndWriteInterfaceToken();
        ParcelUtils.writeStrongInterface(parcel, adRequest);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        ParcelUtils.writeStrongInterface(parcel, adRequest2);
        // transactAndReadException surfaces a remote failure as a thrown exception before any
        // reply field is read.
        Parcel reply = this.transactAndReadException(8, parcel);
        AdRequest result = AdRequest.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after its binder has been read out, since reading from a
        // recycled parcel is invalid.
        reply.recycle();
        return result;
    }

    /**
     * Transaction 2 has the same layout as code 4 (interface, name, int version); only the code
     * differs, so swapping them calls a different remote method.
     */
    public final AdRequest loadModule(AdRequest adRequest, String moduleName, int version) throws RemoteException {
        Parcel parcel = this.obtainAndWriteInterfaceToken();
        ParcelUtils.writeStrongInterface(parcel, adRequest);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        Parcel reply = this.transactAndReadException(2, parcel);
        AdRequest result = AdRequest.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final int getModuleVersion(AdRequest adRequest, String moduleName, boolean flag) throws RemoteException {
        Parcel parcel = this.obtainAndWriteInterfaceToken();
        ParcelUtils.writeStrongInterface(parcel, adRequest);
        parcel.writeString(moduleName);
        // The boolean is sent as the int 1 or 0, so the remote side must read an int at this
        // position.
        parcel.writeInt(flag ? 1 : 0);
        Parcel reply = this.transactAndReadException(3, parcel);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    /**
     * Transaction 7 writes the interface, the name, the boolean-as-int and then the long, in that
     * order.
     */
    public final AdRequest loadModuleWithRetry(AdRequest adRequest, String moduleName, boolean flag, long value) throws RemoteException {
        Parcel parcel = this.obtainAndWriteInterfaceToken();
        ParcelUtils.writeStrongInterface(parcel, adRequest);
        parcel.writeString(moduleName);
        parcel.writeInt(flag ? 1 : 0);
        parcel.writeLong(value);
        Parcel reply = this.transactAndReadException(7, parcel);
        AdRequest result = AdRequest.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Transaction 5 uses the same argument layout as code 3 and also reads back a single int.
     */
    public final int getRemoteVersion(AdRequest adRequest, String moduleName, boolean flag) throws RemoteException {
        Parcel parcel = this.obtainAndWriteInterfaceToken();
        ParcelUtils.writeStrongInterface(parcel, adRequest);
        parcel.writeString(moduleName);
        parcel.writeInt(flag ? 1 : 0);
        Parcel reply = this.transactAndReadException(5, parcel);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    public final AdRequest loadModuleContext(AdRequest adRequest, String moduleName, int version) throws RemoteException {
        Parcel parcel = this.obtainAndWriteInterfaceToken();
        ParcelUtils.writeStrongInterface(parcel, adRequest);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        Parcel reply = this.transactAndReadException(4, parcel);
        AdRequest result = AdRequest.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final int getApiVersion() throws RemoteException {
        // Transaction 6 sends only the interface token and reads a single int from the reply.
        Parcel parcel = this.transactAndReadException(6, this.obtainAndWriteInterfaceToken());
        int result = parcel.readInt();
        parcel.recycle();
        return result;
    }
}
