/*
 * Builds a ServiceClient for the Google Play services API framework, passing the context, looper,
 * client settings, options and both connection callbacks straight to its constructor.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class ServiceClientBuilder extends Api.AbstractClientBuilder<ServiceClient, ServiceClientOptions> {
    @Override
    public final ServiceClient buildClient(Context context, Looper looper, ClientSettings clientSettings, ServiceClientOptions options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        ServiceClientOptions clientOptions = options;
        // A new client is created on every call; nothing is cached or checked here.
        return new ServiceClient(context, looper, clientSettings, clientOptions, connectionCallbacks, onConnectionFailedListener);
    }
}
