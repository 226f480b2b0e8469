package unnamed;

import com.peltador.android.dimodules.InterceptorProvider;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The graph's factory of the HTTP client that the Retrofit builder and the video sources take lazily
 * (case 10), in Dagger's generated form: an OkHttp client with the request config's interceptors added
 * in their order.
 */
public final class RequestConfigModule {
  private RequestConfigModule() {
  }

  public static OkHttpClient provide(InterceptorProvider requestConfig) {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    for (Interceptor interceptor : requestConfig.getInterceptors()) {
      builder.addInterceptor(interceptor);
    }
    return Preconditions.checkNotNullFromProvides(builder.build());
  }
}
