package unnamed;

import dagger.internal.Preconditions;
import java.util.List;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The graph's factory of the app's OkHttp client (case 527), in Dagger's generated form: a client with the app's
 * OkHttp interceptors (the InterceptorChain's user agent, gzip and sign-in cookie interceptors) added in their order.
 */
public final class NetworkClientFactory {
  private NetworkClientFactory() {
  }

  public static OkHttpClient provide(NetworkModule module, List<? extends Interceptor> interceptors) {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    for (Interceptor interceptor : interceptors) {
      builder.addInterceptor(interceptor);
    }
    return Preconditions.checkNotNullFromProvides(builder.build());
  }
}
