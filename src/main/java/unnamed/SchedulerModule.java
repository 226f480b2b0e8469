package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * A module of the app's Dagger graph that the graph holds; its one binding is the
 * main-thread Rx scheduler the dock presenter observes on.
 */
public final class SchedulerModule {

  public static Scheduler provideMainScheduler() {
    return AndroidSchedulers.mainThread();
  }
}
