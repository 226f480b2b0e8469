package unnamed

/**
 * The state of a screen's content load: not started, loading, loaded (Success, or Content for a
 * list shown as it stands), or failed with its cause.
 */
sealed class FeedbackStatus {
    object Initial : FeedbackStatus()

    object Loading : FeedbackStatus()

    data class Success(val data: Any?) : FeedbackStatus()

    data class Content(val data: Any?) : FeedbackStatus()

    data class Error(val error: Throwable) : FeedbackStatus()
}
