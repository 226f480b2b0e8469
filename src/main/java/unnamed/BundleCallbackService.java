/*
 * Binder interface for sending a named event or request with a Bundle of extras and a
 * ResultCallback. Either call can fail with RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallbackService extends IInterface {
   void reportEvent(String name, Bundle extras, ResultCallback callback) throws RemoteException;

   void reportRequest(String name, Bundle extras, ResultCallback callback) throws RemoteException;
}
