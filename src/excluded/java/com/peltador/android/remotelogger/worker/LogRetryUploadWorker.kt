/*
 * Uploads one log named by the "logId" input as a WorkManager coroutine job, turning the
 * uploader's Success, Failure or Retry into the matching work result, so WorkManager reschedules
 * only on Retry.
 */
package com.peltador.android.remotelogger.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.LogIdFactory
import unnamed.LogUploader
import unnamed.Logger
import unnamed.UploadResult

class LogRetryUploadWorker constructor (context: Context, params: WorkerParameters, private val logUploader: LogUploader) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val logId = inputData.getString("logId")?.let { LogIdFactory.from(it) }
        // Gives up and cleans up after three attempts.
        return if (runAttemptCount >= 3) {
            // runAttemptCount starts at 0, so runs 0, 1 and 2 upload and the fourth run only
            // cleans up, even when logId is null.
            Logger.error("Failed to upload logs for $logId. Cleaning up.")
            logUploader.cleanUp(logId)
            Result.failure()
        } else {
            Logger.info("Trying to upload $logId for $runAttemptCount time")
            // Without a readable logId there is nothing to upload, so the job fails instead of
            // retrying.
            logId?.let {
                when (logUploader.upload(it)) {
                    is UploadResult.Success -> Result.success()
                    is UploadResult.Failure -> Result.failure()
                    is UploadResult.Retry -> Result.retry()
                }
            } ?: Result.failure()
        }
    }
}
