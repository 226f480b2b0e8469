package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

/**
 * Opens the feedback screen (the feedback package's FeedbackActivity) from the application
 * context, as a new task. Where the screen is not there to open, the failure is logged and nothing
 * opens.
 */
class FeedbackLauncher(private val context: Context) {
    fun open() {
        val intent = Intent()
            .setClassName(context, FEEDBACK_ACTIVITY)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.logInfoThrowable(e)
        }
    }

    private companion object {
        const val FEEDBACK_ACTIVITY = "com.peltador.android.feedback.FeedbackActivity"
    }
}
