package unnamed

import android.content.Intent

/** Reports an intent that lacks an extra its screen needs. */
object MissingExtraReporter {
    fun report(message: String, intent: Intent) {
        Logger.logErrorMessage(message + intent + " extras: " + intent.extras?.keySet())
    }
}
