package unnamed

/**
 * Whether the Iterate survey prompts are held back for now. One instance for the process; while
 * isSuppressed is set, IterateEventTracker sends no survey events.
 */
class HomeFeedSurveys private constructor() {
    @Volatile
    var isSuppressed: Boolean = false

    companion object {
        private val instance = HomeFeedSurveys()

        @JvmStatic
        fun get(): HomeFeedSurveys = instance
    }
}
