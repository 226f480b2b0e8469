package unnamed;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;

/**
 * The app graph's provider of the page event handler (case 262, pageEventHandlerProvider), in Dagger's generated form.
 */
public final class PageViewTrackerFactory {
  private PageViewTrackerFactory() {
  }

  public static PageEventHandler provide(ET2Scope et2Scope) {
    return new PageViewTracker(et2Scope);
  }
}
