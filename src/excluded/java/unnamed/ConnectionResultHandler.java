/*
 * Runnable that hands a connection result to the zabq registered in the owner's GoogleApiManager
 * under the owner's API key. A failure goes to that entry as is. On success the owner is marked
 * connected, then either starts sign-in or requests the remote service with the connectionless
 * scopes. A SecurityException there disconnects the client and reports a ConnectionResult with
 * code 10.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.zabq;

public final class ConnectionResultHandler implements Runnable {
    public final ApiConnectionCallbacks owner;
    public final ConnectionResult connectionResult;

    public ConnectionResultHandler(ApiConnectionCallbacks owner, ConnectionResult connectionResult) {
        this.owner = owner;
        this.connectionResult = connectionResult;
    }

    @Override
    public final void run() {
        zabq apiCall = (zabq) GoogleApiManager.zar(this.owner.apiManager).get(ApiConnectionCallbacks.getApiKey(this.owner));
        // With no entry for the key there is nothing to receive the result, so it is dropped.
        if (apiCall == null) {
            return;
        }
        if (!this.connectionResult.isSuccess()) {
            apiCall.zar(this.connectionResult, null);
            return;
        }
        ApiConnectionCallbacks.setConnected(this.owner, true);
        if (ApiConnectionCallbacks.getClient(this.owner).requiresSignIn()) {
            ApiConnectionCallbacks.requestSignIn(this.owner);
            return;
        }
        try {
            ApiConnectionCallbacks.getClient(this.owner).getRemoteService(null, ApiConnectionCallbacks.getClient(this.owner).getScopesForConnectionlessNonSignIn());
        } catch (SecurityException e) {
            Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
            ApiConnectionCallbacks.getClient(this.owner).disconnect("Failed to get service from broker.");
            apiCall.zar(new ConnectionResult(10), null);
        }
    }
}
