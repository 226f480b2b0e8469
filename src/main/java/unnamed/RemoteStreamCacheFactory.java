package unnamed;

/**
 * The app graph's factory of the remote stream cache (case 289), in Dagger's generated form.
 */
public final class RemoteStreamCacheFactory {
  private RemoteStreamCacheFactory() {
  }

  public static RemoteStreamCache provide(LoggingStreamModule module, android.app.Application application, String streamName) {
    return new RemoteStreamCache(application, streamName);
  }
}
