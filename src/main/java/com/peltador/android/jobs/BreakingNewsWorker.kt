/*
 * Background job that hands the expiration of one breaking news alert to the alert manager from
 * the application's object graph. The id, message and expiration time are read from the work input
 * data. A missing key yields -1, an empty string or -1 instead. The job reports success in every
 * case.
 */
package com.peltador.android.jobs

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.Worker
import com.peltador.android.NYTApplication

class BreakingNewsWorker(private val context: Context, private val workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    private fun getAlertMessage() = workerParameters.inputData.getString(BnaAlertFields.FLD_ALERT_MSG) ?: ""

    private fun getExpirationTime() = workerParameters.inputData.getLong(BnaAlertFields.FLD_ALERT_EXPIRATION, -1L)

    private fun getAlertId() = workerParameters.inputData.getInt(BnaNotifications.EXTRA_KEY, -1)

    override fun doWork(): Result {
        val objectGraph = (context.applicationContext as NYTApplication).objectGraph
        objectGraph.breakingNewsAlertManager().onBnaAlertExpiration(getAlertId(), getAlertMessage(), getExpirationTime())
        return Result.success()
    }
}
