/*
 * Supplies the bug report OkHttpClient to the Dagger graph with no inputs. Each get() or provide()
 * call asks BugReportingProvider again and throws NullPointerException if the result is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * The graph's factory of the bug report HTTP client: BugReportingProvider.createHttpClient.
 */
public final class BugReportHttpModule implements Factory<OkHttpClient> {

  @Override
  public OkHttpClient get() {
    return provide();
  }

  public static BugReportHttpModule create() {
    return new BugReportHttpModule();
  }

  public static OkHttpClient provide() {
    return Preconditions.checkNotNullFromProvides(BugReportingProvider.INSTANCE.createHttpClient());
  }
}
