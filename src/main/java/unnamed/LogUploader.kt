package unnamed

/**
 * Uploads the app's log files under a [PrefixedKey] id. An upload zips the current logs first; a
 * failed upload leaves the zip on disk, so a retry can send that zip again.
 */
interface LogUploader {

    /** Zips the current logs and uploads them: Plain on success, Detailed on a failure, Unknown with no logs. */
    suspend fun uploadLogs(logId: PrefixedKey): ErrorInfo

    /** Uploads the zip that an earlier failed upload left behind: Unknown when there is none. */
    suspend fun retryUploadZippedLogs(logId: PrefixedKey): ErrorInfo

    /** Deletes the zip of [logId], if it is still on disk. */
    suspend fun deleteZippedLog(logId: PrefixedKey)

    /** Uploads the logs of [logId]. */
    suspend fun upload(logId: PrefixedKey): ErrorInfo = uploadLogs(logId)

    /** Drops what is left of an upload that will not be tried again; nothing without an id. */
    suspend fun cleanUp(logId: PrefixedKey?) {
        if (logId != null) deleteZippedLog(logId)
    }
}
