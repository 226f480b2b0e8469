/*
 * Base for Binder client proxies. The caller gets a parcel from createRequestParcel, already
 * stamped with the interface descriptor, writes its arguments, then calls transactAndReadReply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteServiceProxy implements IInterface {
   public final IBinder remote;
   public final String descriptor;

   public RemoteServiceProxy(IBinder remote, String descriptor) {
      this.remote = remote;
      this.descriptor = descriptor;
   }

   /**
    * Sends synchronously (flags 0); readException rethrows any exception the remote side reported.
    * Both parcels are recycled in finally, so the caller must not touch data afterwards, and the
    * reply's contents are discarded.
    */
   public void transactAndReadReply(int code, Parcel data) throws RemoteException {
      Parcel reply = Parcel.obtain();
      try {
         this.remote.transact(code, data, reply, 0);
         reply.readException();
      } finally {
         data.recycle();
         reply.recycle();
      }
   }


   public Parcel createRequestParcel() {
      Parcel data = Parcel.obtain();
      data.writeInterfaceToken(this.descriptor);
      return data;
   }

   @Override
   public IBinder asBinder() {
      return this.remote;
   }
}
