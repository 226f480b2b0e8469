/*
 * Gives the shared UpdateWorker logic the afternoon tag and the schedule from
 * UpdateWorker.afternoonSchedule().
 */
package com.peltador.android.jobs

import android.content.Context
import androidx.work.WorkerParameters

class UpdateAfternoonWorker(context: Context, workerParams: WorkerParameters) : UpdateWorker(
    UpdateAfternoonWorker::class.java, "afternoon_update_job_tag", context, workerParams
) {

    override val schedule: UpdateSchedule
        get() = UpdateWorker.afternoonSchedule()
}
