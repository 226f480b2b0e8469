package unnamed;

import retrofit2.Retrofit;

/**
 * Dagger's factory of the graph's plain Retrofit (the ads targeting API's): the builder pointed at the
 * ads targeting service, which can't be had here, so at a local server (system property
 * {@code als.baseUrl}).
 */
public final class RetrofitFactory {
    private RetrofitFactory() {
    }

    public static Retrofit provide(Retrofit.Builder builder) {
        return builder.baseUrl(System.getProperty("als.baseUrl", "http://localhost:8093/")).build();
    }
}
