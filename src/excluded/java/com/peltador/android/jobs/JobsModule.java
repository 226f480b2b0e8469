/*
 * Singleton module whose createJobScheduler returns a new AppJobSchedulerImpl on every call.
 */
package com.peltador.android.jobs;

import unnamed.AppJobScheduler;
import unnamed.AppJobSchedulerImpl;

public final class JobsModule {
    public static final JobsModule INSTANCE;


    /**
     * Private, so INSTANCE, built once in the static initializer, stays the only instance.
     */
    private JobsModule() {

    }

    public final AppJobScheduler createJobScheduler() {
        return new AppJobSchedulerImpl();
    }

    static {
        JobsModule module = new JobsModule();
        INSTANCE = module;
    }
}
