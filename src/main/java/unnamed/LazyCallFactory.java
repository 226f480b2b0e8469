/*
 * Creates calls through an OkHttpClient taken from a Dagger Lazy at call time, so the client is
 * not built until the first request.
 */
package unnamed;

import dagger.Lazy;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class LazyCallFactory implements Call.Factory {
    public final Lazy clientProvider;

    @Override
    public Call newCall(Request request) {
        return ((OkHttpClient) this.clientProvider.get()).newCall(request);
    }

    public LazyCallFactory(Lazy clientProvider) {
        this.clientProvider = clientProvider;
    }
}
