/*
 * Schedules and runs the update work as a reactive worker: the scheduling params give the delay
 * before the next run, and the completable creator builds the work.
 */
package com.peltador.android.jobs

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.Single
import unnamed.DelayedWorker

class UpdateWorker(
    private val appContext: Context,
    workerParams: WorkerParameters,
    private val completableCreator: UpdateWorkerCompletableCreator,
    private val schedulingParams: UpdateWorkerSchedulingParams
) : RxWorker(appContext, workerParams), DelayedWorker {
    /**
     * Each call recomputes the delay, so the remote config and the random jitter are read again.
     */
    override fun getDelayMillis() = schedulingParams.computeDelayFromConfig()
    override fun createWork(): Single<Result> = completableCreator.runAndReschedule(this)

    companion object
}
