package unnamed;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The first of the app's OkHttp interceptors (InterceptorChain): every request goes out with the app's
 * user agent (TabletChecker.getUserAgent: app name and version, device and OS), set over OkHttp's own.
 */
public final class PrimaryInterceptor implements Interceptor {
    private final Context context;

    public PrimaryInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("User-Agent", TabletChecker.getUserAgent(context))
                .build();
        return chain.proceed(request);
    }
}
