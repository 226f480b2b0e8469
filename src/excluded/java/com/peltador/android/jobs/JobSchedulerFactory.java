/*
 * Dagger factory that supplies an AppJobScheduler by delegating to the JobsModule singleton and
 * failing fast on a null result.
 */
package com.peltador.android.jobs;

import unnamed.AppJobScheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobSchedulerFactory implements Factory<AppJobScheduler> {

    @Override
    public AppJobScheduler get() {
        return provideJobScheduler();
    }

    public static AppJobScheduler provideJobScheduler() {
        // Each call yields a new scheduler, because createJobScheduler constructs a fresh instance
        // every time.
        return Preconditions.checkNotNull(JobsModule.INSTANCE.createJobScheduler());
    }

}
