/*
 * Runs the feedback upload worker directly, with a recording Zendesk SDK and a recording log
 * uploader, to check the order of its steps and how it ends. A good run identifies the reporter,
 * uploads the screenshot and submits the ticket with the upload token. It then uploads the logs
 * and deletes the screenshot. A failing submit returns Retry on run attempts 0 and 1 and Failure
 * on attempt 2, and never reaches the log upload.
 */
package com.peltador.android.feedback.workmanager

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.peltador.android.feedback.zendesk.ZendeskSdk
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ErrorInfo
import unnamed.LogUploader
import unnamed.PrefixedKey

@RunWith(RobolectricTestRunner::class)
class FeedbackUploadJobTest {

    /**
     * Records each call as a line of text. With failSubmit, submitTicket throws before recording
     * anything. uploadFile always returns token-1.
     */
    private class RecordingSdk(private val failSubmit: Boolean) : ZendeskSdk {
        val calls = mutableListOf<String>()
        override fun isInitialized() = true
        override fun initialize(appId: String) {}
        override fun identify(email: String) { calls += "identify $email" }
        override fun reset() {}
        override suspend fun uploadFile(fileName: String, file: File, contentType: String): String {
            calls += "upload $fileName $contentType"
            return "token-1"
        }
        override suspend fun submitTicket(subject: String, description: String, tags: List<String>, attachmentTokens: List<String>?): String {
            if (failSubmit) throw IllegalStateException("offline")
            calls += "submit $subject $description $tags $attachmentTokens"
            return "ticket-1"
        }
    }

    /**
     * Records each log id passed to uploadLogs and reports it as a plain ok; the retry and delete
     * calls record nothing.
     */
    private class RecordingUploader : LogUploader {
        val uploaded = mutableListOf<String>()
        override suspend fun uploadLogs(logId: PrefixedKey): ErrorInfo { uploaded += logId.toString(); return ErrorInfo.Plain("ok") }
        override suspend fun retryUploadZippedLogs(logId: PrefixedKey): ErrorInfo = ErrorInfo.Unknown()
        override suspend fun deleteZippedLog(logId: PrefixedKey) {}
    }

    /**
     * A fixed prefix followed by 36 characters, passed as the log identifier and expected back
     * unchanged in the uploader.
     */
    private val logKey = "202612_" + "a".repeat(36)

    /**
     * attempt becomes the worker's run attempt count, which decides between Retry and Failure when
     * submitting fails; a null screenshot passes a null path.
     */
    private fun job(sdk: ZendeskSdk, uploader: LogUploader, screenshot: File?, attempt: Int): FeedbackUploadJob {
        val input = Data.Builder()
            .putString(FeedbackUploadJob.KEY_SUBJECT, "Subject")
            .putString(FeedbackUploadJob.KEY_EMAIL_ADDRESS, "reader@example.com")
            .putString(FeedbackUploadJob.KEY_DESCRIPTION, "It broke")
            .putStringArray(FeedbackUploadJob.KEY_TAGS, arrayOf("android", "beta"))
            .putString(FeedbackUploadJob.KEY_SCREENSHOT_PATH, screenshot?.path)
            .putString(FeedbackUploadJob.KEY_LOG_IDENTIFIER, logKey)
            .build()
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), attempt, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
            },
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        return FeedbackUploadJob(RuntimeEnvironment.getApplication(), params, sdk, uploader)
    }

    @Test
    fun ticketIsSentWithScreenshotThenLogsUploadedAndScreenshotDeleted() = runBlocking {
        val screenshot = File.createTempFile("shot", ".jpg")
        val sdk = RecordingSdk(failSubmit = false)
        val uploader = RecordingUploader()

        val result = job(sdk, uploader, screenshot, attempt = 0).doWork()

        assertTrue(result is ListenableWorker.Result.Success)
        assertEquals(
            listOf(
                "identify reader@example.com",
                "upload ${screenshot.name} image/jpeg",
                "submit Subject It broke [android, beta] [token-1]",
            ),
            sdk.calls,
        )
        assertEquals(listOf(logKey), uploader.uploaded)
        // After a successful submit and log upload, the screenshot file is gone.
        assertFalse(screenshot.exists())
    }

    @Test
    fun failedSubmitRetriesTwiceThenFailsWithoutUploadingLogs() = runBlocking {
        val uploader = RecordingUploader()
        val first = File.createTempFile("shot", ".jpg")
        assertTrue(job(RecordingSdk(failSubmit = true), uploader, first, attempt = 0).doWork() is ListenableWorker.Result.Retry)
        // A run that ends in Retry leaves the screenshot file in place.
        assertTrue(first.exists())
        assertTrue(job(RecordingSdk(failSubmit = true), uploader, null, attempt = 1).doWork() is ListenableWorker.Result.Retry)
        // The third attempt, count 2, gives up with Failure instead of Retry.
        assertTrue(job(RecordingSdk(failSubmit = true), uploader, null, attempt = 2).doWork() is ListenableWorker.Result.Failure)
        // No attempt uploaded logs, since every submit failed.
        assertTrue(uploader.uploaded.isEmpty())
    }
}
