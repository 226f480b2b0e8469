package unnamed

/** The tracker ids of the app's tracked screens, by screen. */
object Pages {
    enum class Onboarding(val trackerId: String) {
        SELECTION("regi-onboarding-selection"),
    }

    /** The Shows tab's page. */
    class ShowsTab private constructor() {
        companion object {
            @JvmField
            val INSTANCE = PageEventAsset(EventParams("type" to "shows tab"))
        }
    }

    /** The page of all shows. */
    class AllShows private constructor() {
        companion object {
            @JvmField
            val INSTANCE = PageEventAsset(EventParams("type" to "all shows"))
        }
    }
}
