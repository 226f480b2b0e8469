/*
 * Retrofit call factory that obtains the OkHttpClient from a Dagger Lazy inside each newCall, so
 * the client is not created until a request is made.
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
        // Dagger's Lazy creates the client on the first get and returns that same instance
        // afterwards.
        return ((OkHttpClient) this.clientProvider.get()).newCall(request);
    }
}
