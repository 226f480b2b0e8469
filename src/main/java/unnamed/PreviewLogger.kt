/*
 * Static helpers that write errors and warnings to the Android log under one fixed tag.
 */
package unnamed

import android.util.Log

internal abstract class PreviewLogger {

    companion object {

        fun logError(message: String, error: Throwable) {
            Log.e("PreviewLogger", message, error)
        }

        fun logWarning(message: String, error: Throwable? = null) {
            Log.w("PreviewLogger", message, error)
        }
    }
}
