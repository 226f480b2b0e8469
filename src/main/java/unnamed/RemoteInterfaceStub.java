/*
 * Binder base class for service stubs. It registers itself as the local interface for its
 * descriptor and routes incoming transactions to dispatchTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteInterfaceStub extends Binder implements IInterface {
   public RemoteInterfaceStub(String descriptor) {
      this.attachInterface(this, descriptor);
   }

   @Override
   public final IBinder asBinder() {
      return this;
   }

   public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);

   // Codes above the last user transaction go to Binder's own handling first.
   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // 16777215 is Binder.LAST_CALL_TRANSACTION. Higher codes are system transactions such as
      // interface queries, and when Binder handles one, no dispatch follows.
      if (code > 16777215) {
         boolean handled = super.onTransact(code, data, reply, flags);
         if (handled) {
            return true;
         }
      } else {
         // Throws SecurityException when the caller's parcel carries a different interface token.
         data.enforceInterface(this.getInterfaceDescriptor());
      }

      return this.dispatchTransaction(code, data, reply, flags);
   }
}
