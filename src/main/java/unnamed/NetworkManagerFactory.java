/*
 * Builds the remote logging stream's NetworkManager over a RemoteStreamSocket for the dependency
 * graph. get draws both dependencies from their providers on every call and hands them to the
 * static provide, so each call makes a new manager. create is how the graph builds the factory
 * itself.
 */
package unnamed;

import com.peltador.android.logging.remote.stream.network.NetworkManager;
import com.peltador.android.logging.remote.stream.network.RemoteStreamSocket;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The graph's factory of the remote logging stream's network manager over its socket.
 */
public final class NetworkManagerFactory implements Factory<NetworkManager> {
  private final Provider<LoggingStreamModule> moduleProvider;
  private final Provider<RemoteStreamSocket> socketProvider;

  public NetworkManagerFactory(Provider<LoggingStreamModule> moduleProvider, Provider<RemoteStreamSocket> socketProvider) {
    this.moduleProvider = moduleProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public NetworkManager get() {
    return provide(moduleProvider.get(), socketProvider.get());
  }

  public static NetworkManagerFactory create(Provider<LoggingStreamModule> moduleProvider, Provider<RemoteStreamSocket> socketProvider) {
    return new NetworkManagerFactory(moduleProvider, socketProvider);
  }

  /**
   * checkNotNullFromProvides throws if the built value is null.
   */
  public static NetworkManager provide(LoggingStreamModule module, RemoteStreamSocket socket) {
    return Preconditions.checkNotNullFromProvides(new NetworkManager(socket));
  }
}
