/*
 * Binder stub base for the IH5AdsEventListener descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class H5AdsEventListenerStub extends BinderStub implements aas {
   /**
    * A null binder gives null, a same-process aas implementation is returned directly, and any
    * other binder is wrapped in a new y9s.
    */
   public static aas asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
         return (aas)(iInterface instanceof aas ? (aas)iInterface : new y9s(binder));
      }
   }

   protected H5AdsEventListenerStub() {
      super("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
   }
}
