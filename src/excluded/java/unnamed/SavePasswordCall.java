/*
 * Sends a save-password request to a remote service. When accept runs with the connected client
 * and a task completion source, it wraps the stored client and that task in a callback, then calls
 * the service's savePassword with the callback and the non-null request.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.Preconditions;

public final class SavePasswordCall implements RemoteCall {

    public final CredentialSavingClient client;
    public final SavePasswordRequest request;

    public SavePasswordCall(CredentialSavingClient client, SavePasswordRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public final void accept(Object client, Object taskCompletionSource) throws RemoteException {
        // Both arguments arrive as Object and are cast, so a client or task of another type throws
        // ClassCastException.
        CredentialSavingGmsClient authClient = (CredentialSavingGmsClient) client;
        ResultTaskSource responseTask = (ResultTaskSource) taskCompletionSource;

        SavePasswordCallback callback = new SavePasswordCallback(this.client, responseTask);

        ((CredentialSavingService) authClient.getService()).savePassword(
                callback,
                Preconditions.checkNotNull(request)
        );
    }
}
