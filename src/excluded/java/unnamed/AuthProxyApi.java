/*
 * Static holder that creates one client key and one client builder when the class loads. It
 * combines them into the named PROXY_API and exposes a ProxyDefaultImpl as PROXY_DEFAULT.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

public abstract class AuthProxyApi {

    public static final Api.ClientKey CLIENT_KEY;
    public static final Api.AbstractClientBuilder CLIENT_BUILDER;
    public static final Api PROXY_API;
    public static final ProxyDefault PROXY_DEFAULT;

    static {
        Api.ClientKey _CLIENT_KEY = new Api.ClientKey();
        CLIENT_KEY = _CLIENT_KEY;
        Api.AbstractClientBuilder _CLIENT_BUILDER = new ClientBuilder();
        CLIENT_BUILDER = _CLIENT_BUILDER;
        // PROXY_API is built from the same key and builder instances that CLIENT_KEY and
        // CLIENT_BUILDER expose.
        PROXY_API = new Api("Auth.PROXY_API", _CLIENT_BUILDER, _CLIENT_KEY);
        PROXY_DEFAULT = new ProxyDefaultImpl();
    }
}
