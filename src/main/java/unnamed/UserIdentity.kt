package unnamed

/**
 * Gives IterateEventTracker the value it stores when a survey is shown: a time in milliseconds,
 * which the home tab later reads back as the time the survey was seen.
 */
fun interface UserIdentity {
    fun userId(): Long
}
