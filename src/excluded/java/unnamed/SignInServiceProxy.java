/*
 * Client-side Binder proxy for the ISignInService descriptor passed to BaseProxy. Each call fills
 * a parcel from obtainParcel with the callback and then the options. It sends the parcel with
 * transaction code 102 for signOut or 103 for revokeAccess.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInServiceProxy extends BaseProxy implements IInterface {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
    }

    public final void signOut(SignInCallback signInCallback, GoogleSignInOptions googleSignInOptions) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The remote side reads arguments in the order they are written, so the callback must stay
        // before the options.
        ParcelUtils.writeCallback(obtainParcel, signInCallback);
        ParcelUtils.writeParcelable(obtainParcel, googleSignInOptions);
        transact(102, obtainParcel);
    }

    public final void revokeAccess(SignInCallback signInCallback, GoogleSignInOptions googleSignInOptions) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeCallback(obtainParcel, signInCallback);
        ParcelUtils.writeParcelable(obtainParcel, googleSignInOptions);
        transact(103, obtainParcel);
    }
}
