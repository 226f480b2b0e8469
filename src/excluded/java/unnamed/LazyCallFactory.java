package unnamed;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class LazyCallFactory implements Call.Factory {
    public final ClientProvider clientProvider;

    @Override
    public Call newCall(Request request) {
        // The client is taken from the provider on every request, not when this factory is built.
        return ((OkHttpClient) this.clientProvider.get()).newCall(request);
    }

    public LazyCallFactory(ClientProvider clientProvider) {
        this.clientProvider = clientProvider;
    }
}
