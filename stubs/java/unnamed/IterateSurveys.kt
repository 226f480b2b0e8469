package unnamed

/**
 * Stand-in for the Iterate in-app survey SDK, which can't be had here. At start-up the app readies
 * the survey prompts and then hands them the user's analytics tracking id; the stand-in keeps both
 * and shows no survey.
 */
class IterateSurveys : IterateSurveyPromptReporter {
    @Volatile
    var isPrepared: Boolean = false
        private set

    @Volatile
    var trackingId: String? = null
        private set

    override fun prepare() {
        isPrepared = true
    }

    override fun setTrackingId(trackingId: String) {
        this.trackingId = trackingId
    }
}
