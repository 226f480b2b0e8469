/*
 * Runs a sign-in-intent request against a connected client. accept receives the client and a
 * completion source, wraps the stored callback and that source in a listener, and passes the
 * listener and the request to the client's service interface.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;

public final class SignInIntentRemoteCall implements RemoteCall {
    public final SignInCallback callback;
    public final GetSignInIntentRequest request;

    public SignInIntentRemoteCall(SignInCallback callback, GetSignInIntentRequest request) {
        this.callback = callback;
        this.request = request;
    }

    /**
     * A null request is rejected by checkNotNull only when the call runs, not at construction. A
     * RemoteException from the service call propagates to the caller.
     */
    @Override
    public final void accept(Object service, Object completionSource) throws RemoteException {
        BaseGmsClient client = (SignInClient) service;
        CompletionSource source = (CompletionSource) completionSource;
        SignInCallbackImpl listener = new SignInCallbackImpl(callback, source);
        ((SignInService) client.getService()).r3(listener, Preconditions.checkNotNull(request));
    }
}
