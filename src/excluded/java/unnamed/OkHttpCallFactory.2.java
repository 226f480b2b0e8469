package unnamed;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class OkHttpCallFactory implements Call.Factory {
    public final ClientProvider clientProvider;

    public OkHttpCallFactory(ClientProvider clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public Call newCall(Request request) {
        request.getClass();
        // The client is fetched per call, so the provider decides whether one client is reused.
        return ((OkHttpClient) this.clientProvider.get()).newCall(request);
    }
}
