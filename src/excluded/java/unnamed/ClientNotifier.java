/*
 * Relays the outcome of an asynchronous call to a ClientListener. A failure is converted through
 * zzba.Y0 and passed to onError. A String result is passed to onResult together with the stored
 * zzbzd listener. A RemoteException from either client call is logged, not rethrown, so it never
 * reaches the callback's caller.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzba;
import com.google.android.gms.internal.ads.zzbzd;

import java.util.Objects;

public final class ClientNotifier implements Callback2 {
    public final ClientListener client;
    public final zzbzd listener;

    public ClientNotifier(ServiceHost serviceHost, ClientListener clientListener, zzbzd listener) {
        this.client = clientListener;
        this.listener = listener;

        Objects.requireNonNull(serviceHost);
    }

    @Override
    public final void onFailure(Throwable thrown) {
        try {
            ClientListener clientListener = this.client;
            // keeps the RemoteException catch clause reachable for the compiler
            if (false) {
                throw (RemoteException) null;
            }

            clientListener.onError(zzba.Y0(thrown));
        } catch (RemoteException exc) {
            ErrorLogger2.logError("Service can't call client", exc);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        // A result that is not a String throws ClassCastException here, outside the try block, so
        // it is not logged.
        String value = (String) result;
        try {
            // keeps the RemoteException catch clause reachable for the compiler
            if (false) {
                throw (RemoteException) null;
            }

            this.client.onResult(value, this.listener);
        } catch (RemoteException exc) {
            ErrorLogger2.logError("Service can't call client", exc);
        }
    }
}
