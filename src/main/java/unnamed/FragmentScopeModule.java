package unnamed;

import androidx.fragment.app.Fragment;
import com.peltador.android.eventtracker.context.PageContext;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;

/**
 * Dagger's factory of a fragment's page view id (the fragment component's pageContextIdProvider,
 * which the web view fragment takes): the id of the page ET2 tracks when the fragment is created,
 * or a new one when no page is tracked yet.
 */
public final class FragmentScopeModule {
  private FragmentScopeModule() {
  }

  public static String provide(Fragment fragment, ET2Scope et2Scope) {
    TrackingContext page = et2Scope.currentPage();
    return page != null ? page.pageview().pageviewId() : new PageContext().pageviewId();
  }
}
