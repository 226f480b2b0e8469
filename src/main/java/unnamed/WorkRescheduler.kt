package unnamed

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/** Runs the work of a self-rescheduling worker and enqueues its next run. */
class WorkRescheduler(private val workManager: WorkManager) {

    /**
     * Runs [work], then enqueues [workerClass] again as the unique work [taskName], to start after
     * [worker]'s delay under the constraints [constraintBuilderAction] sets. The next run is
     * enqueued after a failure too (the failure is logged), so one failed attempt does not end the
     * schedule; the next run is appended, so it does not cancel the one still finishing.
     */
    fun AttemptCompletableNoArgReschedule(
        worker: DelayedWorker,
        workerClass: Class<out ListenableWorker>,
        taskName: String,
        constraintBuilderAction: (Constraints.Builder) -> Constraints.Builder,
        work: Completable,
    ): Single<ListenableWorker.Result> =
        work
            .toSingleDefault(ListenableWorker.Result.success())
            .onErrorReturn { error ->
                Logger.logError(error, "$taskName failed")
                ListenableWorker.Result.success()
            }
            .doOnSuccess {
                val request = OneTimeWorkRequest.Builder(workerClass)
                    .setInitialDelay(worker.getDelayMillis(), TimeUnit.MILLISECONDS)
                    .setConstraints(constraintBuilderAction(Constraints.Builder()).build())
                    .addTag(taskName)
                    .build()
                workManager.enqueueUniqueWork(taskName, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
            }
}
