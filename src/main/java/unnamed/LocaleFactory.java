/*
 * Supplies the graph's Locale by reading the application's current configuration each time get()
 * runs; nothing is cached in this factory, so each call reflects the configuration at that moment.
 */
package unnamed;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Locale;
import javax.inject.Provider;

/**
 * The graph's factory of the app's locale: the first locale of the application's configuration.
 */
public final class LocaleFactory implements Factory<Locale> {
  private final Provider<Application> applicationProvider;

  public LocaleFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Locale get() {
    return provide(applicationProvider.get());
  }

  public static LocaleFactory create(Provider<Application> applicationProvider) {
    return new LocaleFactory(applicationProvider);
  }

  public static Locale provide(Application application) {
    // Index 0 is the primary locale of the configuration's LocaleList; checkNotNullFromProvides
    // throws instead of handing null to the graph.
    return Preconditions.checkNotNullFromProvides(application.getResources().getConfiguration().getLocales().get(0));
  }
}
