package unnamed;

import android.app.Application;

import androidx.work.WorkManager;
import dagger.internal.Factory;

public abstract class WorkManagerFactory implements Factory {

    /**
     * Builds the WorkManager for the application from the given configuration.
     */
    public static WorkManager createWorkManager(Application application, WorkManagerConfig workManagerConfig) {
        return (WorkManager) yug.e(WorkManagerProvider.INSTANCE.create(application, workManagerConfig));
    }
}
