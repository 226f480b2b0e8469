/*
 * Runs as a WorkManager job that retries uploading the zipped logs for the "logId" input and gives
 * up after three attempts. Each run parses the id, calls retryUploadZippedLogs and maps the
 * ErrorInfo variant to retry, success or failure, recording the outcome through UploadLogger. Once
 * runAttemptCount reaches 3, it calls cleanUp and fails for good.
 */
package com.peltador.android.logging.remote.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import unnamed.ErrorInfo
import unnamed.LogUploader
import unnamed.Logger as RemoteLogger
import unnamed.UploadLogger
import unnamed.parsePrefixedKey as parseLogId

class LogRetryUploadWorker(
    val context: Context,
    params: WorkerParameters,
    val logUploader: LogUploader
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val logId = inputData.getString("logId")
        // This is null when the input has no logId.
        val parsedLogId = logId?.run { parseLogId(this) }

        // runAttemptCount starts at 0, so runs 0, 1 and 2 try the upload, and run 3 goes to
        // cleanup.
        if (runAttemptCount < 3) {
            RemoteLogger.logErrorMessage("Trying to upload $parsedLogId for $runAttemptCount time")
            // A missing or unparsable id fails at once, with no retry.
            parsedLogId ?: return Result.failure()
            return when (val result = logUploader.retryUploadZippedLogs(parsedLogId)) {
                is ErrorInfo.Detailed -> {
                    // Try again later
                    UploadLogger.log(context, logId, "UPLOAD ERROR: ${result.cause?.message}. RETRYING")
                    // Returning retry lets WorkManager reschedule the job and raises
                    // runAttemptCount.
                    Result.retry()
                }
                is ErrorInfo.Plain -> {
                    UploadLogger.log(context, logId, "UPLOAD SUCCESS")
                    Result.success()
                }
                is ErrorInfo.Unknown -> {
                    UploadLogger.log(context, logId, "NO LOGS TO UPLOAD")
                    Result.failure()
                }
            }
        } else {
            RemoteLogger.logVerboseMessage("Failed to upload logs for $parsedLogId. Cleaning up.")
            // parsedLogId may still be null here.
            logUploader.cleanUp(parsedLogId)
            logId?.run { UploadLogger.log(context, this, "Failed. 3 attempts failed.") }
            return Result.failure()
        }
    }
}
