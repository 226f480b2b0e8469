/*
 * A Retrofit call factory that delays building the OkHttp client. The Lazy is resolved on the
 * first newCall rather than at construction, and each request becomes a call on that client.
 */
package unnamed;

import dagger.Lazy;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class OkHttpCallFactory implements Call.Factory {

    public final Lazy clientProvider;

    public OkHttpCallFactory(Lazy clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public Call newCall(Request request) {
        request.getClass();
        // Dagger's Lazy returns the same client on every later get, so all calls share one client.
        return ((OkHttpClient)clientProvider.get()).newCall(request);
    }
}
