package unnamed;

import android.app.Application;

/**
 * The app graph's factory of the remote stream buffer, in Dagger's generated form.
 */
public final class RemoteStreamBufferFactory {
  private RemoteStreamBufferFactory() {
  }

  public static RemoteStreamBuffer provide(LoggingStreamModule module, Application application, String streamName) {
    return new RemoteStreamBuffer(application, streamName);
  }
}
