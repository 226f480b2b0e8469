package unnamed;

import android.app.Activity;
import android.view.MenuInflater;

/**
 * Dagger's factory of the activity's menu inflater, which the activity graph provides for its
 * menus.
 */
public final class ActivityMenuModule {
  private ActivityMenuModule() {
  }

  public static MenuInflater provide(Activity activity) {
    return activity.getMenuInflater();
  }
}
