package unnamed;

/**
 * The app graph's factory of the remote stream settings (case 290), in Dagger's generated form.
 */
public final class RemoteStreamSettingsFactory {
  private RemoteStreamSettingsFactory() {
  }

  public static RemoteStreamSettings provide(LoggingStreamModule module, android.app.Application application, String streamName) {
    return new RemoteStreamSettings(application, streamName);
  }
}
