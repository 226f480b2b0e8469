/*
 * A binder interface whose calls take an int and string arguments. They answer synchronously with
 * a Bundle or an int, or asynchronously through a listener or callback object. Every method except
 * runAsync declares RemoteException, which binder calls raise when the remote side cannot be
 * reached.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface PaymentService extends IInterface {
    Bundle fetchDetails(int i, String str, String str2, Bundle bundle) throws RemoteException;

    int isSupported(int i, String str, String str2) throws RemoteException;

    Bundle queryExtras(int i, String str, String str2, String str3, String str4, Bundle bundle) throws RemoteException;

    Bundle queryItems(int i, String str, String str2, String str3) throws RemoteException;

    Bundle queryStatus(int i, String str, String str2, String str3, String str4) throws RemoteException;

    Bundle requestAction(int i, String str, String str2, String str3, Bundle bundle) throws RemoteException;

    void runAsync(int i, String str, Bundle bundle, ResultListener listener);

    void runAsyncWithCallback(int i, String str, Bundle bundle, CallbackInterface callback) throws RemoteException;

    int submitRequest(int i, String str, String str2, Bundle bundle) throws RemoteException;

    Bundle startFlow(int i, String str, String str2, Bundle bundle, Bundle bundle2) throws RemoteException;
}
