package unnamed

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.peltador.android.jobs.UpdateWorker
import com.peltador.android.jobs.UpdateWorkerSchedulingParams
import java.util.concurrent.TimeUnit

/**
 * Starts the content update schedule: the first run of [UpdateWorker], at the next update time the
 * remote config gives, under the update job's constraints. Each run then enqueues the next one itself
 * (WorkRescheduler) under the same unique name, so a schedule already in place is kept.
 */
class SyncScheduler(
    private val workManager: WorkManager,
    private val schedulingParams: UpdateWorkerSchedulingParams,
    private val jobConfig: UpdateJobConfig,
) {
    fun schedule() {
        val request = OneTimeWorkRequest.Builder(UpdateWorker::class.java)
            .setInitialDelay(schedulingParams.computeDelayFromConfig(), TimeUnit.MILLISECONDS)
            .setConstraints(jobConfig.constraints(Constraints.Builder()).build())
            .addTag(UPDATE_JOB_TAG)
            .build()
        workManager.enqueueUniqueWork(UPDATE_JOB_TAG, ExistingWorkPolicy.KEEP, request)
    }

    companion object {
        /** The unique work name UpdateWorkerCompletableCreator reschedules under. */
        const val UPDATE_JOB_TAG = "update_job_tag"
    }
}
