package unnamed;

/**
 * The app graph's provider of the performance settings (case 267), in Dagger's generated form.
 */
public final class PerformanceSettingsFactory {
  private PerformanceSettingsFactory() {
  }

  public static PerformanceSettings provide(android.app.Application application, PerformanceTraceSink traceSink,
      boolean isPrimaryEnvironment) {
    return new PerformanceSettings(application, traceSink, isPrimaryEnvironment);
  }
}
