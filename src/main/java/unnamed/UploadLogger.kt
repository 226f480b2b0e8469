package unnamed

import android.content.Context

/**
 * Keeps the last status line of each log upload (by log id) in the "log_upload_status"
 * preferences, stamped with the time it was written.
 */
object UploadLogger {

    private const val PREFS_NAME = "log_upload_status"

    @JvmStatic
    fun log(context: Context?, logId: String?, message: String) {
        if (context == null || logId == null) return
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(logId, "${System.currentTimeMillis()} $message")
            .apply()
    }
}
