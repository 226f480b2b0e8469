/*
 * Supplies the bug report Retrofit to the Dagger graph from two providers, the OkHttpClient and a
 * Context. get() resolves both on every call and passes them to the static provide.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The graph's factory of the bug report Retrofit: BugReportingProvider.createRetrofit over the bug report
 * client and the application (the graph passes the application context).
 */
public final class BugReportRetrofitModule implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<Context> contextProvider;

  public BugReportRetrofitModule(Provider<OkHttpClient> clientProvider, Provider<Context> contextProvider) {
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    return provide(clientProvider.get(), contextProvider.get());
  }

  public static BugReportRetrofitModule create(Provider<OkHttpClient> clientProvider, Provider<Context> contextProvider) {
    return new BugReportRetrofitModule(clientProvider, contextProvider);
  }

  public static Retrofit provide(OkHttpClient client, Context context) {
    // The cast throws ClassCastException unless getApplicationContext() returns an Application.
    // Any Context of the app may be passed, since only its application context is used. A null
    // Retrofit fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(BugReportingProvider.INSTANCE.createRetrofit(client, (Application) context.getApplicationContext()));
  }
}
