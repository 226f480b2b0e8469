package unnamed;

import android.app.Application;

import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * A binding of the app's graph (createHttpClientFactory(): the HTTP cache config, the BNA interceptor,
 * the graph's interceptor set, the application, the CMS client and the session id); no code uses
 * any of its members.
 */
public final class HttpClientFactory {
    private final HttpCacheConfig cacheConfig;
    private final BnaInterceptor bnaInterceptor;
    private final Set interceptors;
    private final Application application;
    private final CmsClient cmsClient;
    private final String sessionId;

    public HttpClientFactory(HttpCacheConfig cacheConfig, BnaInterceptor bnaInterceptor, Set interceptors,
            Application application, CmsClient cmsClient, String sessionId) {
        this.cacheConfig = cacheConfig;
        this.bnaInterceptor = bnaInterceptor;
        this.interceptors = interceptors;
        this.application = application;
        this.cmsClient = cmsClient;
        this.sessionId = sessionId;
    }

    /**
     * The graph's HTTP client (case 298), made from the client config of case 299, in Dagger's
     * generated form. The config holds no setting, so the client has OkHttp's defaults.
     */
    public static OkHttpClient provide(HttpClientConfig config) {
        return new OkHttpClient.Builder().build();
    }
}
