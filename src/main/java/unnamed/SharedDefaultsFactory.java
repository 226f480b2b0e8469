package unnamed;

import com.squareup.moshi.Moshi;

/**
 * Dagger's factory of the graph's shared default JSON parser: a Moshi with the library's default
 * adapters, which the Retrofit builders and the request handler parse with.
 */
public final class SharedDefaultsFactory {
    private static final Moshi INSTANCE = new Moshi.Builder().build();

    private SharedDefaultsFactory() {
    }

    public static Moshi provide() {
        return INSTANCE;
    }
}
