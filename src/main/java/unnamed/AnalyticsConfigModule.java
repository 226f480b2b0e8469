package unnamed;

import com.peltador.android.analytics.properties.AnalyticsConfig;

/**
 * The app graph's providers of the analytics config, in Dagger's generated form: a config over the application context (case 65), and the bound config handed on (case 528).
 */
public final class AnalyticsConfigModule {
  private AnalyticsConfigModule() {
  }

  public static AnalyticsConfig provide(android.app.Application application, AnalyticsChannels analyticsChannels) {
    AnalyticsConfig config = new AnalyticsConfig();
    config.setContext(application);
    return config;
  }

  public static AnalyticsConfig provide(AnalyticsConfig analyticsConfig) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(analyticsConfig);
  }
}
