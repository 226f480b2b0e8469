package unnamed;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.network.OkHttpExtensionsKt;
import com.peltador.android.apolloschema.util.InlineTextAdapter;
import com.peltador.android.apolloschema.util.JSONAdapter;
import com.peltador.android.internal.auth.scoop.ScoopHeaderInterceptor;
import com.peltador.android.internal.graphql.apollo.InstantAdapter;
import dagger.Lazy;
import dagger.internal.Preconditions;
import java.util.Map;
import java.util.Set;
import kotlin.LazyKt;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import type.DateTime;
import type.InlineText;
import type.SpacingScale;
import type.TrackingEventPayload;

/**
 * The graph's GraphQL network layer (case 34): the app's Apollo client over the app's OkHttp client, with the request
 * interceptors, the auth interceptors and the scoop header interceptor added in that order, and the custom scalar
 * adapters its operations read (the JSON tracking payload of the feed's and views' events, the feed texts' inline
 * text, the DateTime instants, the spacing-scale sizes). The OkHttp client is
 * taken lazily and built on the first request, so building the Apollo client does not build the HTTP client.
 * The server address is the {@code graphql.baseUrl} system property (the environment strings hold no
 * address), this machine's {@code http://localhost:8094/graphql} (the content server of stubs/server) when it is unset.
 */
public final class InterceptorsModule {
  public static final String BASE_URL_PROPERTY = "graphql.baseUrl";
  public static final String DEFAULT_BASE_URL = "http://localhost:8094/graphql";

  private InterceptorsModule() {
  }

  public static ApolloClient provideGraphQlNetwork(final Lazy<OkHttpClient> okHttpClient,
      final ScoopHeaderInterceptor scoopInterceptor, final Set<Interceptor> requestInterceptors,
      final Map<?, Interceptor> authInterceptors) {
    final kotlin.Lazy<OkHttpClient> client = LazyKt.lazy(() -> {
      OkHttpClient.Builder builder = okHttpClient.get().newBuilder();
      for (Interceptor interceptor : requestInterceptors) {
        builder.addInterceptor(interceptor);
      }
      for (Interceptor interceptor : authInterceptors.values()) {
        builder.addInterceptor(interceptor);
      }
      builder.addInterceptor(scoopInterceptor);
      return builder.build();
    });
    ApolloClient.Builder builder = new ApolloClient.Builder().serverUrl(serverUrl());
    builder.addCustomScalarAdapter(TrackingEventPayload.Companion.getType(), JSONAdapter.INSTANCE);
    builder.addCustomScalarAdapter(InlineText.Companion.getType(), new InlineTextAdapter());
    builder.addCustomScalarAdapter(DateTime.Companion.getType(), new InstantAdapter());
    builder.addCustomScalarAdapter(SpacingScale.Companion.getType(), new SpacingScaleAdapter());
    OkHttpExtensionsKt.okHttpCallFactory(builder, () -> request -> client.getValue().newCall(request));
    return Preconditions.checkNotNullFromProvides(builder.build());
  }

  public static String serverUrl() {
    return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
  }
}
