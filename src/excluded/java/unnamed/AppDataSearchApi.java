/*
 * Builds a set of shared static objects once, at class initialization: a client key, a client
 * builder, a lightweight Api made from both, and a search service provider.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

public abstract class AppDataSearchApi
{
    public static final Api.ClientKey CLIENT_KEY;

    public static final Api.AbstractClientBuilder CLIENT_BUILDER;

    public static final Api LIGHTWEIGHT_API;

    public static final SearchServiceProvider SERVICE_PROVIDER;

    static {
        final Api.ClientKey clientKey = new Api.ClientKey();
        CLIENT_KEY = clientKey;
        final ClientBuilder2 clientBuilder = new ClientBuilder2();
        CLIENT_BUILDER = clientBuilder;
        // The key and builder must be assigned first, because this constructor reads both static
        // fields.
        LIGHTWEIGHT_API = new Api("AppDataSearch.LIGHTWEIGHT_API", CLIENT_BUILDER, CLIENT_KEY);
        SERVICE_PROVIDER = new SearchServiceProviderImpl();
    }

}
