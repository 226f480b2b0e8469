/*
 * Client for saving a password through the identity credential-saving API, tagging each save with
 * one session id fixed when the client is built. Each savePassword call rebuilds the request with
 * that id. It then submits the request as a read call that requires the credential-saving feature.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;

public final class CredentialSavingClient extends GoogleApi implements SavePasswordClient {
    public static final Api.ClientKey CLIENT_KEY = new Api.ClientKey();
    public static final Api.AbstractClientBuilder clientBuilder;

    static {
        // The builder is set in this static block before API is declared below, because static
        // initializers run in textual order and API must receive a non-null builder.
        ClientBuilder clientBuilder2 = new ClientBuilder();
        clientBuilder = clientBuilder2;
    }

    public static final Api API = new Api("Auth.Api.Identity.CredentialSaving.API", clientBuilder, CLIENT_KEY);
    public final String sessionId;

    public CredentialSavingClient(Context context, CredentialSavingOptions options) {
        super(context, API, options, GoogleApi.Settings.DEFAULT_SETTINGS);
        // Generated once per client, so all saves from one instance share the same session id.
        this.sessionId = SessionIdGenerator.generate();
    }

    @Override // unnamed.SavePasswordClient
    public final Task savePassword(SavePasswordRequest request) {
        Preconditions.checkNotNull(request);
        // The incoming request is turned back into a builder and given this client's session id,
        // so the request sent carries that id.
        SavePasswordRequest.a builder = SavePasswordRequest.m1(request);
        builder.c(this.sessionId);
        SavePasswordRequest request2 = builder.a();
        // Automatic resolution of missing features is turned off for this call.
        return doRead(TaskApiCall.builder().setFeatures(IdentityFeatures.CREDENTIAL_SAVING).run(new SavePasswordCall(this, request2)).setAutoResolveMissingFeatures(false).setMethodKey(1536).build());
    }
}
