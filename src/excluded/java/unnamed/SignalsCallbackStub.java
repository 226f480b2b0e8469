/*
 * Binder stub that unpacks incoming transactions for the signals callback. Code 1 carries a
 * signals string for onSuccess, code 2 a message for onFailure, and code 3 a typed zze error for
 * onErrorParcel.
 */
package unnamed;

import android.os.Parcel;

public abstract class SignalsCallbackStub extends BinderStub implements SignalsCallback {
   public SignalsCallbackStub() {
      super("com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      if (code != 1) {
         if (code != 2) {
            if (code != 3) {
               // Any other code returns false, leaving the transaction unhandled.
               return false;
            }

            com.google.android.gms.ads.internal.client.zze error = (com.google.android.gms.ads.internal.client.zze) ParcelUtils.createTypedObject(data,
                  com.google.android.gms.ads.internal.client.zze.CREATOR);
            // In each case, enforceNoDataAvail runs before the callback to check that nothing is
            // left unread in the parcel.
            ParcelUtils.enforceNoDataAvail(data);
            this.onErrorParcel(error);
         } else {
            String message = data.readString();
            ParcelUtils.enforceNoDataAvail(data);
            this.onFailure(message);
         }
      } else {
         String signals = data.readString();
         ParcelUtils.enforceNoDataAvail(data);
         this.onSuccess(signals);
      }

      reply.writeNoException();
      return true;
   }
}
