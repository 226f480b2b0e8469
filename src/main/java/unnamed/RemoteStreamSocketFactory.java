package unnamed;

import com.peltador.android.logging.remote.stream.network.RemoteStreamSocket;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The graph's factory of the remote logging stream's socket (the logging stream module holds no state of its own).
 */
public final class RemoteStreamSocketFactory implements Factory<RemoteStreamSocket> {
  private final Provider<LoggingStreamModule> moduleProvider;

  public RemoteStreamSocketFactory(Provider<LoggingStreamModule> moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  @Override
  public RemoteStreamSocket get() {
    return provide(moduleProvider.get());
  }

  public static RemoteStreamSocketFactory create(Provider<LoggingStreamModule> moduleProvider) {
    return new RemoteStreamSocketFactory(moduleProvider);
  }

  public static RemoteStreamSocket provide(LoggingStreamModule module) {
    return Preconditions.checkNotNullFromProvides(new RemoteStreamSocket());
  }
}
