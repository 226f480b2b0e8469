/*
 * Binder interface that registers a callback for a path and a data item URI.
 */
package unnamed;

import android.os.IInterface;

public interface CallbackInterface2 extends IInterface {
   void registerCallback(String path, String dataItemUri, RegistrationCallback callback);
}
