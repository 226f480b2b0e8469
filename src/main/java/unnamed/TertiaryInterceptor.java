package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The third of the app's OkHttp interceptors (InterceptorChain): the sign-in. A signed-in user's NYT-S
 * cookie (from the sign-in client) goes out as a Cookie header, added to any cookie the request holds;
 * signed out, the request goes as it is.
 */
public final class TertiaryInterceptor implements Interceptor {
    private final SubauthClient subauthClient;

    public TertiaryInterceptor(SubauthClient subauthClient) {
        this.subauthClient = subauthClient;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String nytS = subauthClient.getNytSCookie();
        if (nytS == null || nytS.isEmpty()) {
            return chain.proceed(request);
        }
        String cookie = "NYT-S=" + nytS;
        String existing = request.header("Cookie");
        if (existing != null && !existing.isEmpty()) {
            cookie = existing + "; " + cookie;
        }
        return chain.proceed(request.newBuilder().header("Cookie", cookie).build());
    }
}
