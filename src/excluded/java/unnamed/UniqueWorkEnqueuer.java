/*
 * Implements WorkEnqueuer by passing the unique work name, existing-work policy and request
 * unchanged to the held WorkManager and returning its LoadResult.
 */
package unnamed;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkManager;

public final class UniqueWorkEnqueuer implements WorkEnqueuer {
    public final WorkManager workManager;

    @Override
    public LoadResult enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy existingWorkPolicy, androidx.work.c workRequest) {
        return this.workManager.f(uniqueWorkName, existingWorkPolicy, workRequest);
    }

    public UniqueWorkEnqueuer(WorkManager workManager) {
        this.workManager = workManager;
    }
}
