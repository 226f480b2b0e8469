/*
 * Wraps an IBinder together with the IFlagProvider interface descriptor through BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class FlagProviderProxy extends BaseBinderProxy implements FlagProvider {
   public FlagProviderProxy(IBinder binder) {
      super(binder, "com.google.android.gms.flags.IFlagProvider");
   }
}
