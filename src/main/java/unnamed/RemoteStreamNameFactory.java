package unnamed;

/**
 * The app graph's factory of the remote logging stream's name (case 286), which its buffer, cache and settings are made with, in Dagger's generated form.
 */
public final class RemoteStreamNameFactory {
  private RemoteStreamNameFactory() {
  }

  public static String provide(LoggingStreamModule module) {
    return "remote-log-stream";
  }
}
