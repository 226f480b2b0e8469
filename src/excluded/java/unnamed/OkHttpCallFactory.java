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
        // Asks the provider for a client on each call instead of holding one from construction.
        return ((OkHttpClient)clientProvider.get()).newCall(request);
    }
}
