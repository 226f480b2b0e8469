/*
 * Adds the stored app version as a request header, then passes the rebuilt request down the OkHttp
 * chain.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AppVersionInterceptor implements Interceptor {
    public final String appVersion;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // addHeader appends, so a header of the same name already on the request stays alongside
        // this one.
        Request request = chain.request().newBuilder().addHeader("nyt-app-version", this.appVersion).build();
        return chain.proceed(request);
    }

    public AppVersionInterceptor(String str) {
        this.appVersion = str;
    }
}
