package com.peltador.android.jobs;

import android.app.Application;

import androidx.work.q;

import unnamed.AppWorkerFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkManagerFactory implements Factory<q> {

    public static q provideWorkManager(Application application, AppWorkerFactory workerFactory) {
        // Each invocation calls initWorkManager with the given application and workerFactory;
        // nothing is cached here.
        return Preconditions.checkNotNull(WorkManagerSetup.instance.initWorkManager(application, workerFactory));
    }
}
