package unnamed;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Hands jobs to WorkManager and logs them: each job is unique work under its name, run by its
 * worker class after a delay in seconds, once its constraints hold. Scheduling keeps a job already
 * waiting under that name; a job with params (its own data) runs after it; a retry replaces it.
 */
public class JobLogger {
    public static final String TAG = "Jobs";

    public final WorkManager workManager;

    public JobLogger(WorkManager workManager) {
        this.workManager = workManager;
    }

    public void log(String name) {
        Logger.tag(TAG).info(name);
    }

    public void schedule(Class jobClass, String jobName, long delaySeconds, JobCallback callback) {
        enqueue(jobClass, jobName, delaySeconds, null, callback, ExistingWorkPolicy.KEEP);
    }

    public void scheduleWithParams(Class jobClass, String jobName, long delaySeconds, Map params, JobCallback callback) {
        enqueue(jobClass, jobName, delaySeconds, params, callback, ExistingWorkPolicy.APPEND_OR_REPLACE);
    }

    public void retry(Class jobClass, String jobName, long delaySeconds, JobCallback callback) {
        enqueue(jobClass, jobName, delaySeconds, null, callback, ExistingWorkPolicy.REPLACE);
    }

    @SuppressWarnings("unchecked")
    private void enqueue(Class jobClass, String jobName, long delaySeconds, Map params, JobCallback callback,
            ExistingWorkPolicy policy) {
        OneTimeWorkRequest.Builder builder =
                new OneTimeWorkRequest.Builder((Class<? extends ListenableWorker>) jobClass)
                        .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                        .setConstraints(callback.getConstraints())
                        .addTag(jobName);
        if (params != null) {
            builder.setInputData(new Data.Builder().putAll((Map<String, Object>) params).build());
        }
        Logger.tag(TAG).info("Scheduling " + jobName + " (" + jobClass.getSimpleName() + ") in " + delaySeconds + "s");
        workManager.enqueueUniqueWork(jobName, policy, builder.build());
    }
}
