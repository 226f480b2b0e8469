/*
 * Runs as a WorkManager coroutine worker that sends one feedback ticket. It reads the subject,
 * email, description, tags and optional screenshot path from input data, identifies the user,
 * uploads the screenshot if its file exists, submits the ticket, then uploads the app log. Any
 * exception leads to a retry until the attempt limit, then to failure. The screenshot is deleted
 * unless a retry is pending.
 */
package com.peltador.android.feedback.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.peltador.android.feedback.zendesk.ZendeskSdk
import java.io.File
import unnamed.LogUploader
import unnamed.Logger
import unnamed.parsePrefixedKey

class FeedbackUploadJob(
    appContext: Context,
    private val workerParams: WorkerParameters,
    private val zendeskSdk: ZendeskSdk,
    private val logUploader: LogUploader
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): ListenableWorker.Result {
        val inputData = workerParams.inputData
        // Missing required keys throw here, before the try, so the retry handling below never sees
        // them.
        val subject = inputData.getString(KEY_SUBJECT)!!
        val email = inputData.getString(KEY_EMAIL_ADDRESS)!!
        val description = inputData.getString(KEY_DESCRIPTION)!!
        val tags = inputData.getStringArray(KEY_TAGS)!!
        val screenshotPath = inputData.getString(KEY_SCREENSHOT_PATH)

        // A path whose file no longer exists counts as no screenshot.
        val screenshot = screenshotPath?.let {
            val file = File(it)
            if (file.exists()) file else null
        }
        val appLogKey = inputData.getString(KEY_LOG_IDENTIFIER)!!
        var retrying = false

        return try {
            zendeskSdk.identify(email)
            val token = screenshot?.let { zendeskSdk.uploadFile(it.name, it, JPEG_MIME_TYPE) }
            // The upload token, if present, becomes the only attachment; otherwise null is passed.
            zendeskSdk.submitTicket(subject, description, tags.toList(), token?.let { listOf(it) })
            // Attach log after user's submission succeeds, so if user submission fails retry won't
            // result in multiple logs
            parsePrefixedKey(appLogKey)?.let { logUploader.upload(it) }
            ListenableWorker.Result.success(this.inputData)
        } catch (ex: Exception) {
            Logger.d("Failed to send. Retry $runAttemptCount", ex)
            // runAttemptCount starts at 0, so with MAX_ATTEMPTS 2, runs 0 and 1 retry and run 2
            // fails, giving three runs in all.
            if (runAttemptCount >= MAX_ATTEMPTS) {
                Logger.asWtf(ex)
                ListenableWorker.Result.failure()
            } else {
                retrying = true
                ListenableWorker.Result.retry()
            }
        } finally {
            // Deleted once the job finishes; kept while a retry is pending so the retried run can
            // attach it.
            if (!retrying) screenshot?.delete()
        }
    }

    companion object {
        private const val JPEG_MIME_TYPE = "image/jpeg"
        private const val MAX_ATTEMPTS = 2

        const val KEY_SUBJECT = "FeedbackUploadJob.KEY_SUBJECT"
        const val KEY_EMAIL_ADDRESS = "FeedbackUploadJob.KEY_EMAIL_ADDRESS"
        const val KEY_DESCRIPTION = "FeedbackUploadJob.KEY_DESCRIPTION"
        const val KEY_TAGS = "FeedbackUploadJob.KEY_TAGS"
        const val KEY_SCREENSHOT_PATH = "FeedbackUploadJob.KEY_SCREENSHOT_PATH"
        const val KEY_LOG_IDENTIFIER = "FeedbackUploadJob.KEY_LOG_IDENTIFIER"
    }
}
