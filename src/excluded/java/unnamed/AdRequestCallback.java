/*
 * Binder interface that hands a result parcel and a bundle to its implementer.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface AdRequestCallback extends IInterface {
    void sendResult(Bundle bundle, AdResultParcel result) throws RemoteException;
}
