/*
 * Supplies the scheduler held by SchedulerHolder.INSTANCE; Dagger's provides check throws if that
 * scheduler is null.
 */
package unnamed;

import io.reactivex.Scheduler;
import dagger.internal.Preconditions;

public abstract class SchedulerProvider2 implements DependencyModule {
    public static Scheduler provideScheduler() {
        return (Scheduler) Preconditions.checkNotNullFromProvides(SchedulerHolder.INSTANCE.getScheduler());
    }
}
