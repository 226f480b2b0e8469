/*
 * Dagger factory that yields the WorkManager built by WorkManagerSetup from the application and a
 * HiltWorkerFactory. It holds providers rather than values, so both dependencies are resolved only
 * when get() runs. Each get() call then delegates to the static provideWorkManager, which rejects
 * a null result.
 */
package com.peltador.android.jobs;

import android.app.Application;

import androidx.work.WorkManager;

import androidx.hilt.work.HiltWorkerFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WorkManagerFactory implements Factory<WorkManager> {
    private final Provider<Application> applicationProvider;
    private final Provider<HiltWorkerFactory> workerFactoryProvider;

    public WorkManagerFactory(Provider<Application> applicationProvider, Provider<HiltWorkerFactory> workerFactoryProvider) {
        this.applicationProvider = applicationProvider;
        this.workerFactoryProvider = workerFactoryProvider;
    }

    @Override
    public WorkManager get() {
        // Providers are queried on every call, the application first and then the worker factory.
        return provideWorkManager(applicationProvider.get(), workerFactoryProvider.get());
    }

    public static WorkManagerFactory create(Provider<Application> applicationProvider, Provider<HiltWorkerFactory> workerFactoryProvider) {
        return new WorkManagerFactory(applicationProvider, workerFactoryProvider);
    }

    public static WorkManager provideWorkManager(Application application, HiltWorkerFactory workerFactory) {
        return Preconditions.checkNotNull(WorkManagerSetup.INSTANCE.initWorkManager(application, workerFactory));
    }
}
