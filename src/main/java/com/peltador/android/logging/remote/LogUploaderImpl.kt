/*
 * Uploads log files as zip archives to an S3 bucket, doing all work on the IO dispatcher.
 * uploadLogs zips the files from logSource into "<logId>.zip", sends the archive, then deletes it.
 * On failure it queues a retry through logTracker. retryUploadZippedLogs sends an archive that is
 * still on disk without zipping again. Each call returns an ErrorInfo result.
 */
package com.peltador.android.logging.remote

import android.app.Application
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.ObjectMetadata
import com.amazonaws.services.s3.model.PutObjectRequest
import java.io.File
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext
import unnamed.ErrorInfo
import unnamed.FileIoWrapper as LogFiles
import com.peltador.android.remotelogger.RemoteLogger as LogSource
import unnamed.Scheduler as LogTracker
import unnamed.LogUploader
import unnamed.PrefixedKey
import unnamed.UploadLogger as UploadEvents

class LogUploaderImpl(
    private val application: Application?,
    private val logSource: LogSource,
    private val logFiles: LogFiles,
    private val s3Client: AmazonS3Client,
    private val appId: String,
    private val bucketName: String,
    private val logTracker: LogTracker
) : LogUploader {

    /**
     * Does nothing if the archive is already gone.
     */
    override suspend fun deleteZippedLog(logId: PrefixedKey) {
        withContext(IO) {
            with(logFiles.getFile("$logId.zip")) {
                if (exists()) delete()
            }
        }
    }

    override suspend fun uploadLogs(logId: PrefixedKey) = withContext(IO) {
        try {
            if (logSource.getLogFiles().isEmpty()) {
                // With no log files, nothing is zipped and no retry is queued.
                ErrorInfo.Unknown()
            } else {
                val zipFile = logFiles.getFile("$logId.zip")
                logFiles.zipLogs(zipFile, logSource.getLogFiles())
                sendToS3(logId, zipFile)
                // The zip is deleted only after putObject returns, so a failed send leaves it on
                // disk for retryUploadZippedLogs.
                deleteZippedLog(logId)
                UploadEvents.log(application?.applicationContext, "$logId", "UPLOAD SUCCESS")
                ErrorInfo.Plain("$logId")
            }
        } catch (e: Exception) {
            // A retry is queued for any exception, whether it came from zipping or from the
            // upload.
            logTracker.enqueueRetry(logId)
            UploadEvents.log(
                application?.applicationContext,
                "$logId",
                "UPLOAD FAILED $e. RETRYING"
            )
            ErrorInfo.Detailed("$logId", e)
        }
    }

    override suspend fun retryUploadZippedLogs(logId: PrefixedKey) =
        withContext(IO) {
            with(logFiles.getFile("$logId.zip")) {
                if (!exists()) {
                    // With no archive left on disk, there is nothing to resend.
                    ErrorInfo.Unknown()
                } else {
                    try {
                        sendToS3(logId, this)
                        deleteZippedLog(logId)
                        ErrorInfo.Plain("$logId")
                    } catch (e: Exception) {
                        // Unlike uploadLogs, a failure here queues no retry and logs no upload
                        // event.
                        ErrorInfo.Detailed("$logId", e)
                    }
                }
            }
        }

    private suspend fun sendToS3(logId: PrefixedKey, zipFile: File) {
        withContext(IO) {
            // For example, appId "app1", prefix "p1" and file "k.zip" give
            // "mobile-android-logging/app1/internal/logging/app-logs/p1/k.zip".
            val objectKey =
                "mobile-android-logging/$appId/internal/logging/app-logs/${logId.prefix}/${zipFile.name}"

            val request =
                PutObjectRequest(bucketName, objectKey, zipFile)

            val metadata = ObjectMetadata()
            // This header asks S3 to give the bucket owner full control of the object.
            metadata.setHeader("x-amz-acl", "bucket-owner-full-control")
            s3Client.putObject(request.withMetadata(metadata))
        }
    }

    companion object
}
