package unnamed;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class WorkManagerFactory implements Factory {

    /**
     * Builds the WorkManager for the application from the given configuration.
     */
    public static WorkManager createWorkManager(Application application, Configuration workManagerConfig) {
        return Preconditions.checkNotNullFromProvides(WorkManagerProvider.INSTANCE.create(application, workManagerConfig));
    }

    /**
     * The form the application graph calls: the WorkManager the application set up at its start.
     */
    public static WorkManager provide() {
        return Preconditions.checkNotNullFromProvides(WorkManager.getInstance());
    }
}
