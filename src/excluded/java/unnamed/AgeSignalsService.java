/*
 * Declares a Binder interface for requesting age signals: the caller supplies a package name, a
 * request Bundle and a callback, and the request crosses a process boundary. Stub.asInterface
 * returns an implementation living in the same process when the binder has one registered under
 * the descriptor string, and otherwise wraps the binder in Proxy. Proxy packs the arguments into a
 * Parcel and sends them with transaction code 1.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AgeSignalsService extends IInterface {
   void requestAgeSignals(String packageName, Bundle request, AgeSignalsCallback callback) throws RemoteException;

   public abstract static class Stub extends BinderBase implements AgeSignalsService {
      public static AgeSignalsService asInterface(IBinder binder) {
         // A null binder yields null rather than a Proxy, so callers must check the result before
         // use.
         if (binder == null) {
            return null;
         }
         IInterface localInterface = binder.queryLocalInterface("com.google.android.play.agesignals.protocol.IAgeSignalsService");
         if (localInterface instanceof AgeSignalsService) {
            return (AgeSignalsService)localInterface;
         }
         return new Proxy(binder);
      }

      protected Stub() {
         super("com.google.android.play.agesignals.protocol.IAgeSignalsService");
      }

      public static class Proxy extends ProxyBase implements AgeSignalsService {
         public Proxy(IBinder binder) {
            super(binder, "com.google.android.play.agesignals.protocol.IAgeSignalsService");
         }

         @Override
         public void requestAgeSignals(String packageName, Bundle request, AgeSignalsCallback callback) throws RemoteException {
            // The write order (string, then Bundle, then binder) must match the order the
            // receiving Stub reads them, or the fields are misread.
            Parcel data = this.obtainParcel();
            data.writeString(packageName);
            ParcelUtils.writeBundle(data, request);
            IBinder callbackBinder;
            // A null callback is sent as a null binder, so the receiving side gets no callback to
            // answer on.
            if (callback == null) {
               callbackBinder = null;
            } else {
               callbackBinder = callback.asBinder();
            }

            data.writeStrongBinder(callbackBinder);
            this.transact(1, data);
         }
      }
   }
}
