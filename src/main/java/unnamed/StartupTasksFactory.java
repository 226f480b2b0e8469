package unnamed;

import android.app.Application;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.List;

/**
 * Dagger's factory of the start-up task list the graph builds over the Application and the watch
 * tab's video tracker (getStartupTasks()). No element of the list is bound, so it is the list's
 * empty form.
 */
public final class StartupTasksFactory {
  private StartupTasksFactory() {
  }

  public static List<AppInitializer> provide(Application application, WatchTabVideoTracker tracker) {
    return Preconditions.checkNotNullFromProvides(Collections.<AppInitializer>emptyList());
  }
}
