/*
 * Client-side Binder proxy for the Play in-app review service. launchReviewFlow writes the package
 * name, the extras bundle and the callback binder into a request parcel and sends it as
 * transaction code 2.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InAppReviewServiceProxy extends RemoteServiceProxy implements ReviewService {
   public InAppReviewServiceProxy(IBinder binder) {
      super(binder, "com.google.android.play.core.inappreview.protocol.IInAppReviewService");
   }

   @Override
   public final void launchReviewFlow(String packageName, Bundle extras, ReviewCallback callback) throws RemoteException {
      // The write order below must match the order in which the service reads the parcel.
      Parcel data = this.obtainRequestParcel();
      data.writeString(packageName);
      ParcelCodec.writeParcelable(data, extras);
      ParcelCodec.writeStrongInterface(data, callback);
      this.sendTransaction(2, data);
   }
}
