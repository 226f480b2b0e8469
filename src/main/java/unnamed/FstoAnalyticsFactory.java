package unnamed;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;

/**
 * The app graph's provider of the free-trial offer analytics (case 488), in Dagger's generated form.
 */
public final class FstoAnalyticsFactory {
  private FstoAnalyticsFactory() {
  }

  public static FstoAnalytics provide(ET2Scope et2Scope) {
    return new FstoAnalytics(et2Scope);
  }
}
