/*
 * Builds the reactive update work: it prepares the update config, then runs each prefetch job in
 * order and reports progress, success or failure for each tag, and hands that work to the
 * rescheduler with this worker class, task name and constraint builder.
 */
package com.peltador.android.jobs

import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxCompletable
import unnamed.JobProgressReporter
import unnamed.PrefetchJobProvider
import unnamed.UpdateJobConfig
import unnamed.WorkRescheduler

/**
 * This class creates the [Completable] to be executed by a [UpdateWorker].
 */
class UpdateWorkerCompletableCreator(
    private val repository: WorkRescheduler,
    private val constraints: UpdateJobConfig,
    private val progressTracker: JobProgressReporter,
    private val jobSource: PrefetchJobProvider
) {

    /**
     * The rxCompletable body runs only on subscription, so building it eagerly in runAndReschedule
     * does not start the jobs.
     */
    fun runUpdateJobs(): Completable = rxCompletable {
        constraints.prepare()

        jobSource.jobs().forEach { (tag, job) ->
            try {
                progressTracker.reportProgress(tag, "loading...")
                job.prefetch()
                progressTracker.reportSuccess(tag, "success")
            } catch (ex: Exception) {
                progressTracker.reportFailure(tag, ex)
                // Rethrowing skips the remaining jobs and fails the Completable once the failure
                // has been reported.
                throw ex
            }

        }
    }

    fun runAndReschedule(worker: UpdateWorker) =
        repository.AttemptCompletableNoArgReschedule(
            worker = worker,
            workerClass = UpdateWorker::class.java,
            taskName = "update_job_tag",
            constraintBuilderAction = constraints::constraints,
            work = runUpdateJobs()
        )
}
