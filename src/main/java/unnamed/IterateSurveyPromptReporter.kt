package unnamed

/**
 * The in-app survey (Iterate) side of start-up: [prepare] readies the survey prompts, and
 * [setTrackingId] hands them the user's analytics tracking id once it has been read.
 */
interface IterateSurveyPromptReporter {
    fun prepare()

    fun setTrackingId(trackingId: String)
}
