package unnamed;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;

/**
 * The app graph's provider of the page tracker (case 212), in Dagger's generated form.
 */
public final class PageTrackerFactory {
  private PageTrackerFactory() {
  }

  public static PageTracker provide(ET2Scope et2Scope) {
    return new PageTracker(et2Scope);
  }
}
