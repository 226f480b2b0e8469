/*
 * Gives the shared UpdateWorker logic the morning tag and the schedule from
 * UpdateWorker.morningSchedule().
 */
package com.peltador.android.jobs

import android.content.Context
import androidx.work.WorkerParameters

class UpdateMorningWorker(context: Context, workerParams: WorkerParameters) : UpdateWorker(
    UpdateMorningWorker::class.java, "morning_update_job_tag", context, workerParams
) {

    override val schedule: UpdateSchedule
        get() = UpdateWorker.morningSchedule()
}
