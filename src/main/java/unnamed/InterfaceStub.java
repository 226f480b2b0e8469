/*
 * Binder base for a service interface. The constructor registers this object as the local
 * interface under the given descriptor. onTransact checks each call before handing it to
 * dispatchTransact, which subclasses implement.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterfaceStub extends Binder implements IInterface {
	public InterfaceStub(String interfaceName) {
		attachInterface(this, interfaceName);
	}

	@Override
	public final IBinder asBinder() {
		return this;
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// Codes above the user transaction range are offered to Binder first.
		if (code > 16777215) {
			if (super.onTransact(code, data, reply, flags)) {
				return true;
			}
		} else {
			// enforceInterface checks the caller's interface token against this stub's descriptor,
			// so calls written for a different interface are rejected before dispatch.
			data.enforceInterface(getInterfaceDescriptor());
		}

		return dispatchTransact(code, data, reply, flags);
	}

	public abstract boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags);
}
