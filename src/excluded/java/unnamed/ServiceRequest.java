/*
 * Runs a sign-out call on a connected client. A failure result is the Status itself, and doExecute
 * passes the client's service a callback built around this request.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class ServiceRequest extends ApiCall {

    public ServiceRequest(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {

        // client must be a ServiceClient whose service is a SignInServiceProxy; otherwise either
        // cast throws ClassCastException.
        ServiceClient serviceClient =
                (ServiceClient) client;

        Object service =
                serviceClient.getService();

        SignInServiceProxy signInServiceProxy =
                (SignInServiceProxy) service;

        // The callback wraps this request, and the client's own SignInOptions are passed along
        // with the signOut call.
        ResultCallback2 resultCallback =
                new ResultCallback2(this);

        SignInOptions signInOptions =
                serviceClient.getSignInOptions();

        signInServiceProxy.signOut(
                resultCallback,
                signInOptions);
    }
}
