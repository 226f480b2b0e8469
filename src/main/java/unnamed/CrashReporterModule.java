package unnamed;

import android.app.Application;
import com.peltador.android.crashlytics.CrashlyticsLogger;
import dagger.internal.Preconditions;

/**
 * The graph's factory of the app's crash reporter (case 22), in Dagger's generated form: a Crashlytics
 * logger from CrashlyticsLogger's factory.
 */
public final class CrashReporterModule {
  private CrashReporterModule() {
  }

  public static CrashlyticsLogger provideCrashReporter(Application application) {
    return Preconditions.checkNotNullFromProvides(CrashlyticsLogger.factory.create());
  }
}
