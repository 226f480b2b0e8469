package unnamed

import com.peltador.android.bugreporting.data.models.CreatePresignedUrlsRequest
import com.peltador.android.bugreporting.data.models.CreatePresignedUrlsResponse

/**
 * The bug-report service as the report form uses it: who is reporting, upload URLs for the
 * attachments, the uploads themselves, and the report. Failures come back as failed Results.
 */
interface BugReportingRepository {
    suspend fun getUserInfo(): UserInfo

    suspend fun createPresignedUrls(request: CreatePresignedUrlsRequest): Result<CreatePresignedUrlsResponse>

    /** [attachments] are the uploaded files' keys as the presign call returned them. */
    suspend fun sendBugReport(description: String, fromEmail: String, attachments: List<String>): Result<Unit>

    /** Uploads each local file path in [medias] to the URL at the same index of [presignedUrls]. */
    suspend fun uploadFilesToPresignedUrl(medias: List<String>, presignedUrls: List<String>): Result<Unit>
}
