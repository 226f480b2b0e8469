package unnamed

import com.peltador.android.analytics.AnalyticsTracker2
import com.peltador.android.analytics.event.EventBuilder
import javax.inject.Inject

/**
 * Reports the reader's comment actions from an article's comments screen, as named events through
 * [AnalyticsTracker2]. The event names are the comment events the app reports elsewhere
 * ("Comment Written", "Comment Reply Written", "Comment Recommended", "Comment Flagged"); where the
 * caller says whether the action went through, the event carries it as "1" or "0".
 */
class ActivityAnalytics @Inject constructor(
    private val analyticsTracker: AnalyticsTracker2,
) {

    /** The reader tapped write and the thread was open ([succeeded]) or could not be checked. */
    fun reportCommentWriteAttempt(succeeded: Boolean) {
        send(EVENT_COMMENT_WRITTEN, succeeded)
    }

    /** The reader tapped reply on a comment; false when the thread could not be checked. */
    fun reportWriteComment(succeeded: Boolean) {
        send(EVENT_COMMENT_REPLY_WRITTEN, succeeded)
    }

    fun reportRecommendComment() {
        analyticsTracker.sendEvent(EventBuilder.of(EVENT_COMMENT_RECOMMENDED))
    }

    /** A flag was sent ([succeeded]) or failed. */
    fun reportFlagComment(succeeded: Boolean) {
        send(EVENT_COMMENT_FLAGGED, succeeded)
    }

    private fun send(name: String, succeeded: Boolean) {
        analyticsTracker.sendEvent(
            EventBuilder.of(name).addAttribute(ATTRIBUTE_SUCCEEDED, if (succeeded) "1" else "0")
        )
    }

    companion object {
        const val EVENT_COMMENT_WRITTEN = "Comment Written"
        const val EVENT_COMMENT_REPLY_WRITTEN = "Comment Reply Written"
        const val EVENT_COMMENT_RECOMMENDED = "Comment Recommended"
        const val EVENT_COMMENT_FLAGGED = "Comment Flagged"
        const val ATTRIBUTE_SUCCEEDED = "Succeeded"
    }
}
