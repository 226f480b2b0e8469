/*
 * Supplies the system's ConnectivityManager to the graph: get resolves both providers on each call
 * and hands them to the static provide, which looks the manager up as a system service of the
 * given context.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The graph's factory of the system's connectivity manager.
 */
public final class ConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final Provider<NetworkModule> moduleProvider;
  private final Provider<Context> contextProvider;

  public ConnectivityManagerFactory(Provider<NetworkModule> moduleProvider, Provider<Context> contextProvider) {
    this.moduleProvider = moduleProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // The providers are resolved at each get, not at construction.
    return provide(moduleProvider.get(), contextProvider.get());
  }

  public static ConnectivityManagerFactory create(Provider<NetworkModule> moduleProvider, Provider<Context> contextProvider) {
    return new ConnectivityManagerFactory(moduleProvider, contextProvider);
  }

  public static ConnectivityManager provide(NetworkModule module, Context context) {
    // checkNotNullFromProvides throws if getSystemService returns null, so callers never receive a
    // null manager.
    return Preconditions.checkNotNullFromProvides(context.getSystemService(ConnectivityManager.class));
  }
}
