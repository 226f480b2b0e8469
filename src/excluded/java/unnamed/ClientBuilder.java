/*
 * Builds the platform service client. The untyped options object is cast to GmsServiceOptions and
 * passed, with the context, looper, client settings and both connection listeners, to a new
 * GmsServiceClient.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class ClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // Options of any other type fail here with ClassCastException.
        GmsServiceOptions serviceOptions = (GmsServiceOptions) options;
        return new GmsServiceClient(context, looper, serviceOptions, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
