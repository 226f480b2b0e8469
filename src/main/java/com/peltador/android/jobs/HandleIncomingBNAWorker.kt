/*
 * Rebuilds an Intent from the work request's input data and passes it to the messaging helper on
 * the worker's background thread; the work always reports success.
 */
package com.peltador.android.jobs

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.peltador.android.push.MessagingHelper

class HandleIncomingBNAWorker(
    private val appContext: Context,
    private val workerParams: WorkerParameters,
    private val messagingHelper: MessagingHelper
) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        val data = workerParams.inputData
        val intent = Intent()
        // Each value becomes a string extra through toString, and a null value stays null.
        data.keyValueMap.forEach { (key, value) ->
            intent.putExtra(key, value?.toString())
        }
        messagingHelper.onMessage(appContext, intent)
        return Result.success()
    }
}
