package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Starts an intent: from [withActivity]'s activity when one is given (in its task), else from the
 * context of [of] as a new task.
 */
class ActivityLauncher(private val context: Context) {
    private var activity: Activity? = null
    private var intent: Intent? = null

    fun withActivity(activity: Activity): ActivityLauncher = apply { this.activity = activity }

    fun withIntent(intent: Intent): ActivityLauncher = apply { this.intent = intent }

    /** Throws IllegalStateException when no intent was given. */
    fun launch() {
        val toStart = checkNotNull(intent) { "ActivityLauncher: no intent to launch" }
        val from = activity
        if (from != null) {
            from.startActivity(toStart)
        } else {
            context.startActivity(toStart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    companion object {
        fun of(context: Context): ActivityLauncher = ActivityLauncher(context)
    }
}
