/*
 * Builds the bug report e-mail API for the Dagger graph: get() takes a Retrofit from the injected
 * provider on each call and hands it to the static provide, which the graph may also call
 * directly.
 */
package unnamed;

import com.peltador.android.bugreporting.api.EmailContractApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * The graph's factory of the bug report e-mail API: BugReportingProvider.createEmailContractApi over the
 * bug report Retrofit.
 */
public final class BugReportApiModule implements Factory<EmailContractApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BugReportApiModule(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmailContractApi get() {
    return provide(retrofitProvider.get());
  }

  public static BugReportApiModule create(Provider<Retrofit> retrofitProvider) {
    return new BugReportApiModule(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the created API is null, so this
   * binding never hands null to its users.
   */
  public static EmailContractApi provide(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BugReportingProvider.INSTANCE.createEmailContractApi(retrofit));
  }
}
