package unnamed

import androidx.activity.ComponentActivity

/**
 * The tracker used where no [ActivityTracker] is bound for a screen's config id: it tracks and
 * logs nothing, so callers need no null checks.
 */
object NoOpActivityTracker : ActivityTracker {
    override fun attach(activity: ComponentActivity) = Unit

    override fun detach() = Unit

    override fun logInfo(message: String) = Unit

    override fun logWarning(message: String) = Unit
}
