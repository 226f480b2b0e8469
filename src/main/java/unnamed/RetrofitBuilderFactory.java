package unnamed;

import android.content.res.Resources;

import com.squareup.moshi.Moshi;

import dagger.Lazy;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Dagger's factory of the app's Retrofit builders: JSON bodies are read and written with the shared
 * Moshi, and, where the graph hands one over, calls go through the app's HTTP client, which is only
 * built when the first call is made. The APIs set their own base URLs.
 */
public final class RetrofitBuilderFactory {
    private RetrofitBuilderFactory() {
    }

    /** The plain builder: the library's own client. */
    public static Retrofit.Builder provide() {
        return new Retrofit.Builder().addConverterFactory(MoshiConverterFactory.create(SharedDefaultsFactory.provide()));
    }

    public static Retrofit.Builder provide(Lazy httpClient, NetworkConfig networkConfig, Resources resources, Moshi moshi) {
        return new Retrofit.Builder()
                .callFactory(request -> ((OkHttpClient) httpClient.get()).newCall(request))
                .addConverterFactory(MoshiConverterFactory.create(moshi));
    }
}
