/*
 * Writes the message to Android's log at info level under the given tag.
 */
package unnamed

import android.util.Log

abstract class AppLog {
    companion object {
        fun log(tag: String, message: String) {
            Log.i(tag, message)
        }
    }
}
