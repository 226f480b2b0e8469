/*
 * Callback contract that reports either success or a RemoteException from a remote call.
 */
package unnamed;

import android.os.RemoteException;

public interface RemoteCallback {
    void onRemoteFailure(RemoteException exception);

    void onSuccess();
}
