/*
 * get() reads the activity from its provider anew on each call and passes it through provide,
 * which returns that same object typed as Context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The graph's factory of the activity-scoped Context: the activity itself, as Hilt binds @ActivityContext.
 */
public final class ActivityContextModule implements Factory<Context> {
  private final Provider<Activity> activityProvider;

  public ActivityContextModule(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return provide(activityProvider.get());
  }

  public static ActivityContextModule create(Provider<Activity> activityProvider) {
    return new ActivityContextModule(activityProvider);
  }

  public static Context provide(Activity activity) {
    // A null activity throws NullPointerException here rather than being handed to the graph.
    return Preconditions.checkNotNullFromProvides(activity);
  }
}
