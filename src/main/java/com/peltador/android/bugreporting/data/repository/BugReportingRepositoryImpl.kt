/*
 * Implements the bug-report repository on top of EmailContractApi, turning each HTTP response into
 * a Result. It can fetch presigned upload URLs and upload local files to them concurrently. It can
 * also send a report email whose body and attributes come from the same attribute map. Nothing
 * here enforces an order between these calls.
 */
package com.peltador.android.bugreporting.data.repository

import android.webkit.MimeTypeMap

import com.peltador.android.bugreporting.api.EmailContractApi
import com.peltador.android.bugreporting.api.Environment
import com.peltador.android.bugreporting.data.models.CreatePresignedUrlsRequest
import com.peltador.android.bugreporting.data.models.CreatePresignedUrlsResponse
import com.peltador.android.bugreporting.data.models.EmailContactInputRequest

import java.io.File

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

import unnamed.BugReportingRepository
import unnamed.BugReportingConfig as LocalStore
import unnamed.Logger
import unnamed.AttributesFacade as ReportDetailsSource
import unnamed.UserInfo
import unnamed.UserInfoSource

/**
 * instanceId only decides the email recipient and is forwarded in the request. Every other setting
 * comes from the injected sources.
 */
class BugReportingRepositoryImpl(
    private val api: EmailContractApi,
    private val reportDetails: ReportDetailsSource,
    private val userInfoSource: UserInfoSource,
    private val appInfo: LocalStore,
    private val instanceId: String,
    ): BugReportingRepository {

    /**
     * The name is later passed through orEmpty in sendBugReport, so a missing name is sent as an
     * empty customer name.
     */
    override suspend fun getUserInfo(): UserInfo {
        val name = userInfoSource.getName()
        val email = userInfoSource.getEmail()
        return UserInfo(email = email, name = name)
    }

    override suspend fun createPresignedUrls(request: CreatePresignedUrlsRequest): Result<CreatePresignedUrlsResponse> {
        val response = api.createPresignedUrls(request)
        // Any non-2xx status becomes a failure with a fixed message, so the status code and error
        // body are not passed on.
        return if (response.isSuccessful) {
            Result.success(response.body()!!)
        } else {
            Result.failure(Exception("Failed to create pre-signed URLs"))
        }
    }

    override suspend fun sendBugReport(
        description: String,
        fromEmail: String,
        attachments: List<String>
    ): Result<Unit> {
        // Attributes are read once and used twice: rendered into the text body and sent as
        // structured attributes.
        val details = reportDetails.provideAttributes()
        val body = buildEmailBody(details, description)
        // Only an instanceId equal to the DEV entry's id goes to the fixed dev mailbox. Any other
        // value, including the production id, uses the configured address.
        val to = when (instanceId) {
            Environment.DEV.instanceId -> "bugreports-dev@mail.example"
            else -> appInfo.getEmailAddress()
        }
        val subject = "[android] [${appInfo.getAppName()}] Bug Report"
        val request = EmailContactInputRequest(
            fromEmailAddress = fromEmail,
            toEmailAddress = to,
            subject = subject,
            body = body,
            customerName = getUserInfo().name.orEmpty(),
            description = description,
            contentType = "text/plain",
            attributes = details,
            attachments = attachments,
            instanceId = instanceId
        )

        // Exceptions thrown by the call are not caught here and reach the caller. Only HTTP error
        // statuses become a failure Result.
        val response = api.sendBugReport(request)

        return if (response.isSuccessful) {
            Result.success(Unit)
        } else {
            Result.failure(Exception("Failed to send bug report"))
        }
    }

    /**
     * The size check runs before the try block, so a mismatch throws IllegalArgumentException
     * instead of returning a failure.
     */
    override suspend fun uploadFilesToPresignedUrl(medias: List<String>, presignedUrls: List<String>): Result<Unit> {
        // Ensure the number of files matches the number of pre-signed URLs.
        require(medias.size == presignedUrls.size) {
            "The number of media files must match the number of pre-signed URLs."
        }

        return try {
            // coroutineScope returns only after every upload job finishes. Each job catches its
            // own exceptions, so one failed upload does not cancel the others.
            coroutineScope {
                // Files and URLs are paired by index. For example, files [a, b] with URLs [u1, u2]
                // start two jobs: a to u1 and b to u2.
                val uploadJobs = medias.zip(presignedUrls).map { (filePath, url) ->
                    // Launch a new coroutine for each file upload
                    async {
                        var success = false
                        try {
                            val file = File(filePath)
                            // Skip the file if it doesn't exist.
                            if (!file.exists()) {
                                // A missing file counts as a failed upload, so the overall result
                                // becomes a failure.
                                success = false
                            } else {
                                // The MIME type is looked up from the file extension. When none is
                                // found, generic binary is used for both the body and the header.
                                val mimeType = getMimeType(file) ?: "application/octet-stream"
                                val requestBody = file.asRequestBody(mimeType.toMediaTypeOrNull())

                                val response = api.uploadFilesToPresignedUrls(
                                    presignedUrl = url,
                                    file = requestBody,
                                    contentType = mimeType
                                )

                                if (!response.isSuccessful) {
                                    println("Failed to upload ${file.name}. Code: ${response.code()}, Message: ${response.errorBody()?.string()}")
                                }

                                success = response.isSuccessful
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Only a 2xx response yields true. A thrown exception leaves this false.
                        success // Return the success status of this job
                    }
                }

                // Wait for all upload jobs to complete
                val results = uploadJobs.awaitAll()

                // Check if all uploads were successful
                if (results.all { it }) {
                    // all() is true for an empty list, so empty inputs succeed without any upload.
                    // Results of [true, false] fail.
                    Result.success(Unit)
                } else {
                    Result.failure(Exception("One or more file uploads failed."))
                }
            }
        } catch (e: Exception) {
            // Catch any other exceptions that might occur outside the individual upload jobs
            Logger.d("Upload", "An unexpected error occurred during the upload process.", e)
            // Reached only by exceptions that escape the scope itself.
            Result.failure(e)
        }
    }

    /**
     * Helper to get the MIME type of a file.
     */
    private fun getMimeType(file: File): String? {
        // extension is the text after the last dot, or empty when there is none.
        val extension = file.extension
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    /**
     * Yields one line such as "os: 14".
     */
    private fun formatEntry(map: Map<String, String>, key: String): CharSequence = "$key: ${map[key]}"

    /**
     * Lays out the description, a dashed separator, then one "key: value" line per attribute in
     * map order. Description "Crash" with {a=1, b=2} gives "Crash", the separator, "a: 1" and "b:
     * 2" on separate lines.
     */
    fun buildEmailBody(map: Map<String, String>, description: String): String {
        val keys = map.keys.toTypedArray().toList()

        val reportInfoStr = keys.joinToString(
            separator = "\n",
            transform = { key -> formatEntry(map = map, key = key) }
        )

        return "$description\n---------------------\n$reportInfoStr"
    }
}
