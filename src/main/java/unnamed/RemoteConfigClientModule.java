/*
 * Supplies a RemoteConfigClient to the graph: get() reads the application from its provider on
 * each call and hands it to the static provider method, which builds a new client every time.
 */
package unnamed;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The graph's factory of the remote config service's client.
 */
public final class RemoteConfigClientModule implements Factory<RemoteConfigClient> {
  private final Provider<Application> applicationProvider;

  public RemoteConfigClientModule(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RemoteConfigClient get() {
    return provideRemoteConfigClient(applicationProvider.get());
  }

  public static RemoteConfigClientModule create(Provider<Application> applicationProvider) {
    return new RemoteConfigClientModule(applicationProvider);
  }

  public static RemoteConfigClient provideRemoteConfigClient(Application application) {
    // checkNotNullFromProvides throws on a null value; a freshly constructed client is never null,
    // so the client comes back as is.
    return Preconditions.checkNotNullFromProvides(new RemoteConfigClient());
  }
}
