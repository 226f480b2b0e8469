/*
 * Creates a Retrofit from RetrofitFactory around the given OkHttpClient;
 * Preconditions.checkNotNull throws a NullPointerException if the factory returns null.
 */
package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class RetrofitProvider implements Factory {
  public static Retrofit createRetrofit(OkHttpClient client) {
    return (Retrofit) Preconditions.checkNotNull(RetrofitFactory.INSTANCE.create(client));
  }
}
